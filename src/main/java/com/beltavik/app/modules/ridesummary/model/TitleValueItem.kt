package com.beltavik.app.modules.ridesummary.model

/** A labelled value, such as one field read off a scanned document. */
class TitleValueItem(var title: String, var value: String?)
