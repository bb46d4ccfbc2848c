package com.beltavik.app.modules.sync.model

import android.content.Context
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.modules.dispute.api.DisputeCategoryItem
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.app.modules.signin.api.SignInResp

/**
 * Reply of the sync call: what changed since the last sync (categories and masters, with the ids
 * deleted meanwhile), the app settings, the rider, and the ride in progress or awaiting payment.
 */
class SyncApiRespo : BaseApiResponse() {
    var data: Data? = null

    class Data {
        var consentCategory: ConsentCategory? = null
        var disputeCategory: DisputeCategory? = null
        var masters: Masters? = null
        var reportCategory: Masters? = null
        var setting: Setting? = null
        var user: SignInResp.UserDetails? = null
        var activeRide: RideStartResp.Data? = null
        var pendingPaymentRide: RideStartResp.Data? = null
        var zones: List<RideStartResp.ZoneId>? = null
    }

    class ConsentCategory {
        var consentItems: List<ConsentItem>? = null
        var deletedIds: List<String>? = null
    }

    class DisputeCategory {
        var disputeItems: List<DisputeCategoryItem>? = null
        var deletedIds: List<String>? = null
    }

    class Masters {
        var list: List<MastersItem>? = null
    }

    /** One consent category; its keys match DisputeCategoryItem's. */
    class ConsentItem {
        var id: String? = null
        var name: String? = null
        var isActive: Boolean? = null
    }

    class MobilesItem {
        var mobile: String? = null
        var countryCode: String? = null
    }

    /** App settings. Time limits are minutes, basicRadius metres. */
    class Setting {
        var mobileConfig: MobileConfig? = null
        var walletConfig: WalletConfig? = null
        var referralConfig: ReferralConfig? = null
        var basicRadius: Double? = null
        var rideReserveTimeLimit: Int? = null
        var rideReserveTimeFreeLimit: Int? = null
        var pauseTimeLimit: Int? = null
    }

    class MobileConfig {
        var riderCanAddCards: Boolean = false
        var isBookingPassFeatureActive: Boolean? = null
        var showGeoFenceInApp: Boolean? = null
    }

    class WalletConfig {
        var walletDenominationList: List<WalletDenominationItem>? = null
        var minWalletAmountForRide: Double? = null
    }

    /**
     * What a referral earns: the inviting rider (sender) and the invited one (receiver) each get a
     * benefit of a REFERRAL_BENIFIT_TYPE, an amount, a ride count or minutes.
     */
    class ReferralConfig {
        var senderBenefitType: Int? = null
        var senderBenefit: Double? = null
        var receiverBenefitType: Int? = null
        var receiverBenefit: Double? = null

        /** The invitation text: what the friend gets and what the rider gets. */
        fun getReferralMessage(context: Context): String? {
            val formatter = ReferralMessageFormatter(context)
            return context.getString(
                R.string.msg_referral_invite,
                formatter(receiverBenefitType ?: 0, receiverBenefit ?: 0.0),
                formatter(senderBenefitType ?: 0, senderBenefit ?: 0.0)
            )
        }

        /** The text shown once an invitation code has been applied. */
        fun getApplied(context: Context): String? =
            context.getString(
                R.string.msg_referral_applied,
                ReferralMessageFormatter(context)(receiverBenefitType ?: 0, receiverBenefit ?: 0.0)
            )
    }
}
