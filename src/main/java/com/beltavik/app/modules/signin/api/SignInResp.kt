package com.beltavik.app.modules.signin.api

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.util.CREDIT_CARD_PREFIX
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.app.modules.sync.model.ExpireDate
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.google.gson.annotations.SerializedName
import java.util.Locale

/** Reply of a sign-in: the session token and the rider. */
class SignInResp : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var token: Token? = null
        var user: UserDetails? = null
    }

    class Token {
        var jwt: String? = null
    }

    /** The rider's profile as the server keeps it; the app also saves it between runs. */
    class UserDetails {
        var id: String? = null
        var uniqueId: String? = null
        var name: String? = null
        var email: String? = null
        var mobile: String? = null
        var countryCode: String? = null
        var dob: String? = null
        var profileImage: String? = null
        var primaryLoggedInType: Int? = null
        var referralCode: String? = null
        var senderReferralCode: String? = null
        var referralLink: String? = null
        var isGuestUser: Boolean? = null
        var isRegisteredFirstTime: Boolean = false
        var walletAmount: Double? = null
        var expireDate: ExpireDate? = null
        var currentBookingPlanInvoiceId: String? = null
        var documents: Document? = null
        var emails: ArrayList<EmailsItem>? = null
        var mobiles: ArrayList<SyncApiRespo.MobilesItem>? = null
        var cards: List<CardItem>? = null

        @SerializedName("isReferralBenefitAdd")
        private var referralBenefitAdd: Boolean? = null

        @JvmName("checkGuestUser")
        fun isGuestUser(): Boolean? = isGuestUser

        /** true once an invitation code earned this rider a benefit. */
        fun isReferralBenefitAdd(): Boolean? = referralBenefitAdd

        /** e.g. "(+974) 5551234", or "" without a mobile. */
        fun getFormattedMobile(): String =
            if (mobile.isNullOrEmpty()) "" else String.format(Locale.ENGLISH, "(%s) %s", countryCode ?: "", mobile)
    }

    class Document(var drivingLicence: DocumentItem?)

    class EmailsItem {
        var email: String? = null
    }

    /** A saved payment card; only the last digits travel. A row of the cards screen. */
    class CardItem : BaseRowModel(R.layout.row_card_item) {
        var id: String? = null
        var last4: String? = null
        var brand: String? = null
        var isDefault: Boolean? = null

        /** e.g. "XXXX 4242". */
        fun getMaskedNumber(): String = CREDIT_CARD_PREFIX + (last4 ?: "")
    }
}
