package com.beltavik.app.appconfig

/** Posted once money has reached the wallet. */
class OnAddMoneySuccess(val amount: Double)
