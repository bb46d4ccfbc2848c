/*
 * Turns a layout resource id into the matching row view holder for the app's recycler lists. A
 * caller passes the already inflated row view together with the layout id it was inflated from.
 * getViewHolder picks the holder class by that id, wraps the view in it and returns it cast to
 * BaseViewHolder<T>. Any id not listed here goes to the base factory's getViewHolder, so layouts
 * handled there still resolve. T is only bounded by BaseRowModel and is not checked by any of the
 * casts.
 */
package com.beltavik.app.appconfig.base

import android.view.View
import com.beltavik.app.R
import com.beltavik.app.modules.billdetails.view.CardViewHolder
import com.beltavik.app.modules.dispute.holder.DisputeHistoryViewHolder
import com.beltavik.app.modules.dispute.holder.DisputeUploadedImageViewHolder
import com.beltavik.app.modules.dispute.holder.DisputeViewHolder
import com.beltavik.app.modules.document.holder.DocumentScanDetailsVH
import com.beltavik.app.modules.documents.holder.DocumentViewHolder
import com.beltavik.app.modules.faqs.holder.FaqViewHolder
import com.beltavik.app.modules.findride.holders.InstructionZoneViewHolder
import com.beltavik.app.modules.findride.holders.RecentRideViewHolder
import com.beltavik.app.modules.findride.holders.SafetyInstructionViewHolder
import com.beltavik.app.modules.findride.holders.ScooterDetailViewHolder
import com.beltavik.app.modules.main.holder.DrawerViewHolder
import com.beltavik.app.modules.myplan.holder.InvoiceViewHolder
import com.beltavik.app.modules.myplan.holder.PackageViewHolder
import com.beltavik.app.modules.myplan.holder.UserPlanViewHolder
import com.beltavik.app.modules.mywallet.holder.WalletDenominationsVH
import com.beltavik.app.modules.mywallet.holder.WalletListItemVH
import com.beltavik.app.modules.notifications.holder.NotificationViewHolder
import com.beltavik.app.modules.offerandrewards.holder.OffersViewHolder
import com.beltavik.app.modules.points.holder.PointHistoryViewHolder
import com.beltavik.app.modules.points.holder.PointViewHolder
import com.beltavik.app.modules.points.holder.RoadMilePointFaqViewHolder
import com.beltavik.app.modules.procedure.view.ProcedureViewHolder
import com.beltavik.app.modules.profile.holder.AccountViewHolder
import com.beltavik.app.modules.qrscane.holder.SimpleQrImageViewHolder
import com.beltavik.app.modules.referal.holder.ReferralViewHolder
import com.beltavik.app.modules.reportissue.holder.ReportIssueViewHolder
import com.beltavik.app.modules.reportissue.holder.ReportUploadedImageViewHolder
import com.beltavik.app.modules.ridehistory.holder.RideHistoryDetailsVH
import com.beltavik.app.modules.ridehistory.holder.RideHistoryViewHolder
import com.beltavik.app.modules.ridehistory.holder.SelectionDialogVH
import com.beltavik.app.modules.signin.viewholder.SocialAuthViewHolder
import com.beltavik.baselibrary.custom.recycler.BaseRowModel
import com.beltavik.baselibrary.custom.recycler.BaseViewHolder
import com.beltavik.baselibrary.custom.recycler.BaseViewHolderFactory
import unnamed.TransactionViewHolder

/**
 * T is chosen by the adapter, not by the layout, so the row model an adapter supplies must suit
 * the holder its layout id selects; a mismatch only surfaces later, when the holder binds the
 * model.
 */
class AppViewHolderFactory<T : BaseRowModel> : BaseViewHolderFactory<T>() {


    /**
     * The layout id is the only key: the view itself is not inspected, so the id passed must be
     * the one the view was inflated from. Example: a view inflated from row_faq_item, passed with
     * that id, comes back wrapped in a new FaqViewHolder.
     */
    override fun getViewHolder(view: View, layoutId: Int): BaseViewHolder<T> {
        // Each branch builds a fresh holder on every call; nothing is cached or reused between
        // rows.
        return when (layoutId) {
            // The cast to BaseViewHolder<T> is unchecked because generics are erased at runtime,
            // so it cannot fail at this point whatever T is.
            R.layout.row_drawer -> DrawerViewHolder(view) as BaseViewHolder<T>
            R.layout.row_dispute_item -> DisputeViewHolder(view) as BaseViewHolder<T>
            R.layout.row_dispute_history -> DisputeHistoryViewHolder(view) as BaseViewHolder<T>
            R.layout.row_dispute_uploaded_img -> DisputeUploadedImageViewHolder(view) as BaseViewHolder<T>
            R.layout.row_faq_item -> FaqViewHolder(view) as BaseViewHolder<T>
            R.layout.row_notification -> NotificationViewHolder(view) as BaseViewHolder<T>
            // Ride history has two row layouts with different holders: this list-item layout uses
            // RideHistoryDetailsVH, while row_ride_history further down uses
            // RideHistoryViewHolder.
            R.layout.row_ride_history_list_item -> RideHistoryDetailsVH(view) as BaseViewHolder<T>
            R.layout.row_account_options -> AccountViewHolder(view) as BaseViewHolder<T>
            R.layout.row_raise_issue_img -> ReportUploadedImageViewHolder(view) as BaseViewHolder<T>
            R.layout.row_instructions_zone -> InstructionZoneViewHolder(view) as BaseViewHolder<T>
            R.layout.row_instructions_popup -> SafetyInstructionViewHolder(view) as BaseViewHolder<T>
            R.layout.row_ride_history -> RideHistoryViewHolder(view) as BaseViewHolder<T>
            R.layout.row_qr_simple_image -> SimpleQrImageViewHolder(view) as BaseViewHolder<T>
            R.layout.row_document_info -> DocumentScanDetailsVH(view) as BaseViewHolder<T>
            R.layout.row_card_item -> CardViewHolder(view) as BaseViewHolder<T>
            R.layout.row_report_issue_item -> ReportIssueViewHolder(view) as BaseViewHolder<T>
            R.layout.row_transaction -> TransactionViewHolder(view) as BaseViewHolder<T>
            R.layout.row_invoice_item -> InvoiceViewHolder(view) as BaseViewHolder<T>
            R.layout.row_package_item -> PackageViewHolder(view) as BaseViewHolder<T>
            R.layout.row_user_plan -> UserPlanViewHolder(view) as BaseViewHolder<T>
            R.layout.row_wallet_denomination_amounts -> WalletDenominationsVH(view) as BaseViewHolder<T>
            // Two layout ids share one holder class: both the denomination amounts row above and
            // this wallet amounts row are bound by WalletDenominationsVH, so that holder has to
            // handle views inflated from either layout.
            R.layout.row_wallet_amounts -> WalletDenominationsVH(view) as BaseViewHolder<T>
            R.layout.row_wallet_item -> WalletListItemVH(view) as BaseViewHolder<T>
            R.layout.row_document_item -> DocumentViewHolder(view) as BaseViewHolder<T>
            R.layout.row_recent_ride -> RecentRideViewHolder(view) as BaseViewHolder<T>
            R.layout.row_procedure -> ProcedureViewHolder(view) as BaseViewHolder<T>
            R.layout.row_offer_item -> OffersViewHolder(view) as BaseViewHolder<T>
            R.layout.row_scooter_detail -> ScooterDetailViewHolder(view) as BaseViewHolder<T>
            R.layout.row_social_auth -> SocialAuthViewHolder(view) as BaseViewHolder<T>
            R.layout.row_referral_history -> ReferralViewHolder(view) as BaseViewHolder<T>
            R.layout.row_point -> PointViewHolder(view) as BaseViewHolder<T>
            R.layout.row_point_history -> PointHistoryViewHolder(view) as BaseViewHolder<T>
            R.layout.row_faq_roadmile_points -> RoadMilePointFaqViewHolder(view) as BaseViewHolder<T>
            // This is the last app-specific case. A new row type needs its own branch above the
            // fallback; otherwise its id reaches the base factory instead.
            R.layout.row_dialog_selection -> SelectionDialogVH(view) as BaseViewHolder<T>
            else -> super.getViewHolder(view, layoutId)
        }
    }
}
