package com.beltavik.app.modules.card.api

/** Makes a saved card the one charged by default. */
class SetPrimaryCard(var cardId: String?)
