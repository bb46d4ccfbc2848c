package com.beltavik.app.appconfig.util.local

import com.beltavik.app.modules.ridehistory.model.SelectionItem

/** A language the app offers: its code and its name as shown in the list. */
class LocaleConfigJson(var id: String?, var name: String?) : SelectionItem(title = name ?: "")
