package com.beltavik.app.modules.ridesummary.model

import android.view.View
import com.beltavik.app.appconfig.base.BaseModel

/** The promo-code row of a ride: whether it shows, and the code applied to the ride, if any. */
class PromoCodeModel(view: View.OnClickListener) : BaseModel(view) {

    var showPromoCode: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    @get:JvmName("isApplied")
    var applied: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    var promoCode: String? = null
        set(value) {
            field = value
            notifyChange()
        }
}
