/*
 * Maps the Android layouts of this module to their generated ViewDataBinding classes, so the data
 * binding runtime can build a binding for an inflated view. A layout id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id. A switch on that local id compares the root
 * view's tag with the one expected string and constructs the matching BindingImpl, and an id this
 * module does not own yields null. Two lazily built tables answer the reverse questions:
 * InnerLayoutIdLookup turns a tag back into its R.layout id, and InnerBrLookup turns a BR id into
 * a property name. The local ids, lookup entries, switch cases and tag strings must stay in step
 * for a layout to bind.
 */
package com.beltavik.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltavik.app.databinding.ActivityAddMoneyContainerBindingImpl;
import com.beltavik.app.databinding.ActivityEditProfileBindingImpl;
import com.beltavik.app.databinding.ActivityFragmentContainerBindingImpl;
import com.beltavik.app.databinding.ActivityIntroBindingImpl;
import com.beltavik.app.databinding.ActivityMainBindingImpl;
import com.beltavik.app.databinding.ActivityMultiItemSliderBindingImpl;
import com.beltavik.app.databinding.ActivityOtpBindingImpl;
import com.beltavik.app.databinding.ActivitySigninBindingImpl;
import com.beltavik.app.databinding.ActivitySplashAltToVisibleBindingImpl;
import com.beltavik.app.databinding.ActivitySplashBindingImpl;
import com.beltavik.app.databinding.ActivityUploadDrivingLicenseBindingImpl;
import com.beltavik.app.databinding.ActivityWelcomeBindingImpl;
import com.beltavik.app.databinding.BottomSheetItemRideDetailsBindingImpl;
import com.beltavik.app.databinding.BottomsheetAddMoneyBindingImpl;
import com.beltavik.app.databinding.BottomsheetCompleteProfileBindingImpl;
import com.beltavik.app.databinding.BottomsheetFilterDateBindingImpl;
import com.beltavik.app.databinding.BottomsheetFilterVehicleBindingImpl;
import com.beltavik.app.databinding.BottomsheetOutStnadingFragmentBindingImpl;
import com.beltavik.app.databinding.BottomsheetReportIssueFragmentBindingImpl;
import com.beltavik.app.databinding.BottomsheetSelectDocumentTypeBindingImpl;
import com.beltavik.app.databinding.DialogInstractionsBindingImpl;
import com.beltavik.app.databinding.DialogParkingInstractionsBindingImpl;
import com.beltavik.app.databinding.DialogSelectBindingImpl;
import com.beltavik.app.databinding.FragmentAddCardBindingImpl;
import com.beltavik.app.databinding.FragmentAddDisputeBindingImpl;
import com.beltavik.app.databinding.FragmentAgeVerifyBindingImpl;
import com.beltavik.app.databinding.FragmentCardListBindingImpl;
import com.beltavik.app.databinding.FragmentChangePasswordLayoutBindingImpl;
import com.beltavik.app.databinding.FragmentDisputeBindingImpl;
import com.beltavik.app.databinding.FragmentDisputeDetailsBindingImpl;
import com.beltavik.app.databinding.FragmentDocumentValidatorBindingImpl;
import com.beltavik.app.databinding.FragmentDocumentsBindingImpl;
import com.beltavik.app.databinding.FragmentFareEstimationBindingImpl;
import com.beltavik.app.databinding.FragmentFeedbackBindingImpl;
import com.beltavik.app.databinding.FragmentFindRideBindingImpl;
import com.beltavik.app.databinding.FragmentGdprBindingImpl;
import com.beltavik.app.databinding.FragmentHelpBindingImpl;
import com.beltavik.app.databinding.FragmentInvoiceListBindingImpl;
import com.beltavik.app.databinding.FragmentLocationBindingImpl;
import com.beltavik.app.databinding.FragmentMyPlansBindingImpl;
import com.beltavik.app.databinding.FragmentNotificationsBindingImpl;
import com.beltavik.app.databinding.FragmentOffersBindingImpl;
import com.beltavik.app.databinding.FragmentPackageDetailsBindingImpl;
import com.beltavik.app.databinding.FragmentPackageListBindingImpl;
import com.beltavik.app.databinding.FragmentPlansBindingImpl;
import com.beltavik.app.databinding.FragmentPointHistoryBindingImpl;
import com.beltavik.app.databinding.FragmentPointsBindingImpl;
import com.beltavik.app.databinding.FragmentPointsInfoBindingImpl;
import com.beltavik.app.databinding.FragmentProcedureBindingImpl;
import com.beltavik.app.databinding.FragmentProfileBindingImpl;
import com.beltavik.app.databinding.FragmentReferralBindingImpl;
import com.beltavik.app.databinding.FragmentReferralHistoryBindingImpl;
import com.beltavik.app.databinding.FragmentRideHistoryBindingImpl;
import com.beltavik.app.databinding.FragmentRideSummaryLayoutBindingImpl;
import com.beltavik.app.databinding.FragmentScaneQrCodeBindingImpl;
import com.beltavik.app.databinding.FragmentScooterDetailsBindingImpl;
import com.beltavik.app.databinding.FragmentSettingsBindingImpl;
import com.beltavik.app.databinding.FragmentTransactionBindingImpl;
import com.beltavik.app.databinding.FragmentTransferPointsBindingImpl;
import com.beltavik.app.databinding.FragmentUploadDrivingLicenseBindingImpl;
import com.beltavik.app.databinding.FragmentUserPlanListBindingImpl;
import com.beltavik.app.databinding.FragmentVoucherCodeBindingImpl;
import com.beltavik.app.databinding.FragmentWalletListBindingImpl;
import com.beltavik.app.databinding.FragmentWalletTopupsBindingImpl;
import com.beltavik.app.databinding.FragmentWebViewBindingImpl;
import com.beltavik.app.databinding.FragmentZoneInstractionsBindingImpl;
import com.beltavik.app.databinding.ItemFindRideActionsBindingImpl;
import com.beltavik.app.databinding.ItemRideTimerBindingImpl;
import com.beltavik.app.databinding.ItemScooterDetailsBindingImpl;
import com.beltavik.app.databinding.LayoutAppAlertBindingImpl;
import com.beltavik.app.databinding.LayoutBillDetailsFragmentBindingImpl;
import com.beltavik.app.databinding.LayoutDistanceViewBindingImpl;
import com.beltavik.app.databinding.LayoutGifDialogBindingImpl;
import com.beltavik.app.databinding.LayoutGiftPointBindingImpl;
import com.beltavik.app.databinding.LayoutIntroBindingImpl;
import com.beltavik.app.databinding.LayoutParkingScooterViewBindingImpl;
import com.beltavik.app.databinding.LayoutPauseTimerBindingImpl;
import com.beltavik.app.databinding.LayoutPaymentDetailsFragmentBindingImpl;
import com.beltavik.app.databinding.LayoutPaymentSuccessBindingImpl;
import com.beltavik.app.databinding.LayoutPaymentTypeSelectionBindingImpl;
import com.beltavik.app.databinding.LayoutPromocodeViewBindingImpl;
import com.beltavik.app.databinding.LayoutQrCameraPermissionBindingImpl;
import com.beltavik.app.databinding.LayoutReservationTimerBindingImpl;
import com.beltavik.app.databinding.LayoutScooterDamageBindingImpl;
import com.beltavik.app.databinding.LayoutScratchCardViewBindingImpl;
import com.beltavik.app.databinding.LayoutSideMenuBindingImpl;
import com.beltavik.app.databinding.PaymentReceptFragmentBindingImpl;
import com.beltavik.app.databinding.ProfileHeaderBindingImpl;
import com.beltavik.app.databinding.RowAccountOptionsBindingImpl;
import com.beltavik.app.databinding.RowCardItemBindingImpl;
import com.beltavik.app.databinding.RowDialogSelectionBindingImpl;
import com.beltavik.app.databinding.RowDisputeHistoryBindingImpl;
import com.beltavik.app.databinding.RowDisputeItemBindingImpl;
import com.beltavik.app.databinding.RowDisputeUploadedImgBindingImpl;
import com.beltavik.app.databinding.RowDocumentInfoBindingImpl;
import com.beltavik.app.databinding.RowDocumentItemBindingImpl;
import com.beltavik.app.databinding.RowDrawerBindingImpl;
import com.beltavik.app.databinding.RowFaqItemBindingImpl;
import com.beltavik.app.databinding.RowFaqRoadmilePointsBindingImpl;
import com.beltavik.app.databinding.RowFilterVehicleBindingImpl;
import com.beltavik.app.databinding.RowInstructionsPopupBindingImpl;
import com.beltavik.app.databinding.RowInstructionsZoneBindingImpl;
import com.beltavik.app.databinding.RowInvoiceItemBindingImpl;
import com.beltavik.app.databinding.RowNotificationBindingImpl;
import com.beltavik.app.databinding.RowOfferItemBindingImpl;
import com.beltavik.app.databinding.RowPackageItemBindingImpl;
import com.beltavik.app.databinding.RowPagerInstructionsBindingImpl;
import com.beltavik.app.databinding.RowPointBindingImpl;
import com.beltavik.app.databinding.RowPointHistoryBindingImpl;
import com.beltavik.app.databinding.RowProcedureBindingImpl;
import com.beltavik.app.databinding.RowQrSimpleImageBindingImpl;
import com.beltavik.app.databinding.RowRaiseIssueImgBindingImpl;
import com.beltavik.app.databinding.RowRecentRideBindingImpl;
import com.beltavik.app.databinding.RowReferralHistoryBindingImpl;
import com.beltavik.app.databinding.RowReportIssueItemBindingImpl;
import com.beltavik.app.databinding.RowRideHistoryBindingImpl;
import com.beltavik.app.databinding.RowRideHistoryListItemBindingImpl;
import com.beltavik.app.databinding.RowScooterDetailBindingImpl;
import com.beltavik.app.databinding.RowSocialAuthBindingImpl;
import com.beltavik.app.databinding.RowToggleSelectionBindingImpl;
import com.beltavik.app.databinding.RowTransactionBindingImpl;
import com.beltavik.app.databinding.RowUserPlanBindingImpl;
import com.beltavik.app.databinding.RowWalletAmountsBindingImpl;
import com.beltavik.app.databinding.RowWalletDenominationAmountsBindingImpl;
import com.beltavik.app.databinding.RowWalletItemBindingImpl;
import com.beltavik.app.databinding.ScooterFareInfoBindingImpl;
import com.beltavik.app.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends androidx DataBinderMapper and overrides five of its methods. It keeps no instance
 * fields, so every instance answers the same way from the static tables. The first use of the
 * class runs the static block that fills INTERNAL_LAYOUT_ID_LOOKUP. The two nested tables are
 * built later, on the first use of the methods that read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 161, one per layout, in the same order as the layout names. 0
   * is never used, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDMONEYCONTAINER = 1;

  /**
   * Paired with R.layout.activity_edit_profile in the static block, and used as the case label
   * that accepts only the tag layout/activity_edit_profile_0. Renaming the layout means changing
   * the put, the tag literal and the HashMap key together.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 2;

  /**
   * 4 follows 2, with no 3 in this class. Nothing here reads the spacing between values. Each
   * value only has to be above 0, for the test in getDataBinder, and unlike every other label, for
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 4;

  /**
   * Kept apart from LAYOUT_LAYOUTINTRO (94). A view tagged layout/activity_intro_0 but passed with
   * R.layout.layout_intro lands in case 94, fails its equals test and throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYINTRO = 7;

  /**
   * Trace: getDataBinder(c, v, R.layout.activity_main) reads 8 from INTERNAL_LAYOUT_ID_LOOKUP and
   * passes the > 0 test. In case 8 it returns a new ActivityMainBindingImpl when v's tag is
   * exactly layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  /**
   * Every LAYOUT_ field is private static final with a literal value, which makes it a
   * compile-time constant. Java accepts only such constants as case labels, so giving one a
   * computed value would stop the switch compiling.
   */
  private static final int LAYOUT_ACTIVITYMULTIITEMSLIDER = 9;

  /**
   * Local id 10 exists only inside this class. Callers pass R.layout.activity_otp and never see
   * 10, so the value can change freely as long as the put and the case keep using this same
   * constant.
   */
  private static final int LAYOUT_ACTIVITYOTP = 10;

  /**
   * Case 12 is the only path to ActivitySigninBindingImpl in this mapper. The multi-view
   * getDataBinder has no case for it and returns null.
   */
  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  /**
   * The two splash layouts, 14 and 15, carry tags that share the prefix layout/activity_splash.
   * equals compares whole strings, so case 14 rejects layout/activity_splash_alt_to_visible_0 and
   * case 15 rejects layout/activity_splash_0.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYSPLASHALTTOVISIBLE = 15;

  /**
   * Distinct from LAYOUT_FRAGMENTUPLOADDRIVINGLICENSE (77). The activity_ and fragment_ upload
   * layouts have their own R ids, tags and binding classes, and neither case accepts the other's
   * tag.
   */
  private static final int LAYOUT_ACTIVITYUPLOADDRIVINGLICENSE = 16;

  /**
   * For each activity_ layout listed here, the tag has the form layout/<resource>_0. The binding
   * class is the resource name in upper camel case with BindingImpl appended, for example
   * activity_welcome becomes ActivityWelcomeBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  /**
   * The resource is bottom_sheet_item_ride_details, with an underscore that the bottomsheet_
   * layouts below lack. The constant name drops all underscores, but the R.layout field and the
   * tag literal must keep the resource's spelling.
   */
  private static final int LAYOUT_BOTTOMSHEETITEMRIDEDETAILS = 19;

  /**
   * bottomsheet_add_money (20) and activity_add_money_container (1) are different layouts with
   * different tags. A view from one passed with the other's id reaches the wrong case and throws.
   */
  private static final int LAYOUT_BOTTOMSHEETADDMONEY = 20;

  private static final int LAYOUT_BOTTOMSHEETCOMPLETEPROFILE = 21;

  /**
   * The jump from 21 to 25 has no effect on lookup. SparseIntArray stores whatever value is put,
   * and the switch dispatches on the exact number.
   */
  private static final int LAYOUT_BOTTOMSHEETFILTERDATE = 25;

  private static final int LAYOUT_BOTTOMSHEETFILTERVEHICLE = 26;

  /**
   * Used with R.layout.bottomsheet_out_stnading_fragment and the tag
   * layout/bottomsheet_out_stnading_fragment_0. The spelling must be identical in the put, the
   * case literal and the HashMap key, or the round trip from tag to binding breaks.
   */
  private static final int LAYOUT_BOTTOMSHEETOUTSTNADINGFRAGMENT = 27;

  private static final int LAYOUT_BOTTOMSHEETREPORTISSUEFRAGMENT = 28;

  private static final int LAYOUT_BOTTOMSHEETSELECTDOCUMENTTYPE = 29;

  /**
   * Case 31 builds DialogInstractionsBindingImpl. DIALOGPARKINGINSTRACTIONS (32) and
   * FRAGMENTZONEINSTRACTIONS (84) are separate layouts with their own tags.
   */
  private static final int LAYOUT_DIALOGINSTRACTIONS = 31;

  private static final int LAYOUT_DIALOGPARKINGINSTRACTIONS = 32;

  /**
   * Case 33 accepts only layout/dialog_select_0. row_dialog_selection (114) is a different layout,
   * so a row view passed with R.layout.dialog_select throws instead of binding.
   */
  private static final int LAYOUT_DIALOGSELECT = 33;

  private static final int LAYOUT_FRAGMENTADDCARD = 34;

  private static final int LAYOUT_FRAGMENTADDDISPUTE = 35;

  /**
   * Duplicate case labels are a compile error, so two LAYOUT_ constants with the same value would
   * be caught at build time. Two puts sharing an R.layout key are not caught: the later put
   * silently overwrites the earlier one.
   */
  private static final int LAYOUT_FRAGMENTAGEVERIFY = 36;

  private static final int LAYOUT_FRAGMENTCARDLIST = 37;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTDISPUTE = 39;

  private static final int LAYOUT_FRAGMENTDISPUTEDETAILS = 40;

  private static final int LAYOUT_FRAGMENTDOCUMENTVALIDATOR = 41;

  /**
   * LAYOUT_FRAGMENTDOCUMENTS (42) and LAYOUT_FRAGMENTDOCUMENTVALIDATOR (41) are neighbours. Their
   * tags differ after layout/fragment_document, and case 42 needs the trailing s before _0.
   */
  private static final int LAYOUT_FRAGMENTDOCUMENTS = 42;

  /**
   * Trace of a wrong-tag failure: R.layout.fragment_fare_estimation maps to 44. If the root view's
   * tag is layout/fragment_feedback_0, case 44 throws IllegalArgumentException, and the message
   * ends with that received tag.
   */
  private static final int LAYOUT_FRAGMENTFAREESTIMATION = 44;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 45;

  private static final int LAYOUT_FRAGMENTFINDRIDE = 46;

  private static final int LAYOUT_FRAGMENTGDPR = 47;

  /**
   * Case 49 returns FragmentHelpBindingImpl. getDataBinder does no caching, so each call with the
   * same view builds a new binding object.
   */
  private static final int LAYOUT_FRAGMENTHELP = 49;

  private static final int LAYOUT_FRAGMENTINVOICELIST = 51;

  private static final int LAYOUT_FRAGMENTLOCATION = 52;

  private static final int LAYOUT_FRAGMENTMYPLANS = 53;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 54;

  private static final int LAYOUT_FRAGMENTOFFERS = 55;

  /**
   * A binding constructor runs only after the tag test passes, so a view with the wrong tag is
   * never handed to FragmentPackageDetailsBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTPACKAGEDETAILS = 58;

  private static final int LAYOUT_FRAGMENTPACKAGELIST = 59;

  private static final int LAYOUT_FRAGMENTPLANS = 60;

  private static final int LAYOUT_FRAGMENTPOINTHISTORY = 61;

  private static final int LAYOUT_FRAGMENTPOINTS = 62;

  private static final int LAYOUT_FRAGMENTPOINTSINFO = 63;

  private static final int LAYOUT_FRAGMENTPROCEDURE = 64;

  private static final int LAYOUT_FRAGMENTPROFILE = 65;

  /**
   * fragment_referral (67) and fragment_referral_history (68) share a prefix. The _0 suffix in
   * each tag literal ends the name, so layout/fragment_referral_0 cannot match the history case.
   */
  private static final int LAYOUT_FRAGMENTREFERRAL = 67;

  private static final int LAYOUT_FRAGMENTREFERRALHISTORY = 68;

  /**
   * Distinct from LAYOUT_ROWRIDEHISTORY (142) and LAYOUT_ROWRIDEHISTORYLISTITEM (143). The three
   * ride history layouts each have their own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTRIDEHISTORY = 70;

  private static final int LAYOUT_FRAGMENTRIDESUMMARYLAYOUT = 71;

  /**
   * The resource name fragment_scane_qr_code is used as spelled in the put, the case tag and the
   * HashMap key, and all three must agree.
   */
  private static final int LAYOUT_FRAGMENTSCANEQRCODE = 72;

  private static final int LAYOUT_FRAGMENTSCOOTERDETAILS = 73;

  private static final int LAYOUT_FRAGMENTSETTINGS = 74;

  private static final int LAYOUT_FRAGMENTTRANSACTION = 75;

  private static final int LAYOUT_FRAGMENTTRANSFERPOINTS = 76;

  private static final int LAYOUT_FRAGMENTUPLOADDRIVINGLICENSE = 77;

  private static final int LAYOUT_FRAGMENTUSERPLANLIST = 78;

  /**
   * Case 80 is reached for R.layout.fragment_voucher_code. A null view tag throws RuntimeException
   * before the switch, so case 80 never sees a null.
   */
  private static final int LAYOUT_FRAGMENTVOUCHERCODE = 80;

  private static final int LAYOUT_FRAGMENTWALLETLIST = 81;

  private static final int LAYOUT_FRAGMENTWALLETTOPUPS = 82;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 83;

  private static final int LAYOUT_FRAGMENTZONEINSTRACTIONS = 84;

  /**
   * The item_ layouts start at 86. item_scooter_details (88) is separate from
   * fragment_scooter_details (73) and row_scooter_detail (144), so scooter views must be passed
   * with the id they were inflated from.
   */
  private static final int LAYOUT_ITEMFINDRIDEACTIONS = 86;

  private static final int LAYOUT_ITEMRIDETIMER = 87;

  private static final int LAYOUT_ITEMSCOOTERDETAILS = 88;

  private static final int LAYOUT_LAYOUTAPPALERT = 89;

  private static final int LAYOUT_LAYOUTBILLDETAILSFRAGMENT = 90;

  private static final int LAYOUT_LAYOUTDISTANCEVIEW = 91;

  private static final int LAYOUT_LAYOUTGIFDIALOG = 92;

  private static final int LAYOUT_LAYOUTGIFTPOINT = 93;

  /**
   * Counterpart of LAYOUT_ACTIVITYINTRO (7): layout_intro has its own tag, layout/layout_intro_0,
   * and builds LayoutIntroBindingImpl.
   */
  private static final int LAYOUT_LAYOUTINTRO = 94;

  private static final int LAYOUT_LAYOUTPARKINGSCOOTERVIEW = 95;

  private static final int LAYOUT_LAYOUTPAUSETIMER = 96;

  private static final int LAYOUT_LAYOUTPAYMENTDETAILSFRAGMENT = 97;

  private static final int LAYOUT_LAYOUTPAYMENTSUCCESS = 98;

  private static final int LAYOUT_LAYOUTPAYMENTTYPESELECTION = 99;

  /**
   * Case 100 yields LayoutPromocodeViewBindingImpl. As in every case, the component argument is
   * handed unchanged to the binding constructor together with the view.
   */
  private static final int LAYOUT_LAYOUTPROMOCODEVIEW = 100;

  private static final int LAYOUT_LAYOUTQRCAMERAPERMISSION = 101;

  private static final int LAYOUT_LAYOUTRESERVATIONTIMER = 102;

  private static final int LAYOUT_LAYOUTSCOOTERDAMAGE = 103;

  private static final int LAYOUT_LAYOUTSCRATCHCARDVIEW = 104;

  private static final int LAYOUT_LAYOUTSIDEMENU = 105;

  /**
   * Spelled payment_recept_fragment in the put, the tag literal and the HashMap key. All three
   * must agree for getLayoutId and getDataBinder to refer to the same layout.
   */
  private static final int LAYOUT_PAYMENTRECEPTFRAGMENT = 106;

  private static final int LAYOUT_PROFILEHEADER = 107;

  /**
   * The row_ layouts start at 108. A row view passed with a screen layout's id fails that screen's
   * tag test and throws.
   */
  private static final int LAYOUT_ROWACCOUNTOPTIONS = 108;

  private static final int LAYOUT_ROWCARDITEM = 110;

  private static final int LAYOUT_ROWDIALOGSELECTION = 114;

  private static final int LAYOUT_ROWDISPUTEHISTORY = 115;

  private static final int LAYOUT_ROWDISPUTEITEM = 116;

  private static final int LAYOUT_ROWDISPUTEUPLOADEDIMG = 117;

  private static final int LAYOUT_ROWDOCUMENTINFO = 118;

  private static final int LAYOUT_ROWDOCUMENTITEM = 119;

  private static final int LAYOUT_ROWDRAWER = 120;

  private static final int LAYOUT_ROWFAQITEM = 121;

  /**
   * row_faq_roadmile_points keeps its own spelling in the tag layout/row_faq_roadmile_points_0 and
   * in the binding class RowFaqRoadmilePointsBindingImpl.
   */
  private static final int LAYOUT_ROWFAQROADMILEPOINTS = 122;


  private static final int LAYOUT_ROWFILTERVEHICLE = 124;

  private static final int LAYOUT_ROWINSTRUCTIONSPOPUP = 125;

  private static final int LAYOUT_ROWINSTRUCTIONSZONE = 126;

  private static final int LAYOUT_ROWINVOICEITEM = 127;

  private static final int LAYOUT_ROWNOTIFICATION = 128;

  private static final int LAYOUT_ROWOFFERITEM = 129;

  private static final int LAYOUT_ROWPACKAGEITEM = 130;

  private static final int LAYOUT_ROWPAGERINSTRUCTIONS = 131;

  /**
   * row_point (133) and row_point_history (134) are separate layouts. The tag layout/row_point_0
   * ends at point_0, so it cannot be confused with layout/row_point_history_0.
   */
  private static final int LAYOUT_ROWPOINT = 133;

  private static final int LAYOUT_ROWPOINTHISTORY = 134;

  private static final int LAYOUT_ROWPROCEDURE = 135;

  private static final int LAYOUT_ROWQRSIMPLEIMAGE = 136;

  private static final int LAYOUT_ROWRAISEISSUEIMG = 137;

  private static final int LAYOUT_ROWRECENTRIDE = 138;

  private static final int LAYOUT_ROWREFERRALHISTORY = 139;

  private static final int LAYOUT_ROWREPORTISSUEITEM = 140;

  private static final int LAYOUT_ROWRIDEHISTORY = 142;

  private static final int LAYOUT_ROWRIDEHISTORYLISTITEM = 143;

  private static final int LAYOUT_ROWSCOOTERDETAIL = 144;

  private static final int LAYOUT_ROWSOCIALAUTH = 145;

  private static final int LAYOUT_ROWTOGGLESELECTION = 147;

  private static final int LAYOUT_ROWTRANSACTION = 148;

  private static final int LAYOUT_ROWUSERPLAN = 149;

  /**
   * row_wallet_amounts (152) and row_wallet_denomination_amounts (153) are separate layouts with
   * separate tags and binding classes.
   */
  private static final int LAYOUT_ROWWALLETAMOUNTS = 152;

  private static final int LAYOUT_ROWWALLETDENOMINATIONAMOUNTS = 153;

  private static final int LAYOUT_ROWWALLETITEM = 154;

  /**
   * scooter_fare_info has no prefix such as row_ or layout_, so its tag is simply
   * layout/scooter_fare_info_0.
   */
  private static final int LAYOUT_SCOOTERFAREINFO = 155;

  /**
   * The largest local id, 161. The SparseIntArray capacity below is one more than this value.
   */
  private static final int LAYOUT_TOOLBAR = 161;

  /**
   * Translates the app-wide R.layout id into the local id used as the switch key. 162 is
   * only the initial capacity, so adding a layout past it still works and just grows the array.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(162);

  static {
    // Runs once, when DataBinderMapperImpl is initialized, so the table is full before the first
    // getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_money_container, LAYOUT_ACTIVITYADDMONEYCONTAINER);
    // Keys are R.layout ids and values are local ids. SparseIntArray keeps keys sorted and finds
    // them by binary search, so the order of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    // After this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 8. Any layout
    // id that was never put returns the default 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_item_slider, LAYOUT_ACTIVITYMULTIITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_alt_to_visible, LAYOUT_ACTIVITYSPLASHALTTOVISIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_driving_license, LAYOUT_ACTIVITYUPLOADDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // This R field keeps the resource's underscores (bottom_sheet_...), whereas the next put uses
    // bottomsheet_. The two refer to distinct R.layout fields.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_item_ride_details, LAYOUT_BOTTOMSHEETITEMRIDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_add_money, LAYOUT_BOTTOMSHEETADDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_complete_profile, LAYOUT_BOTTOMSHEETCOMPLETEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_filter_date, LAYOUT_BOTTOMSHEETFILTERDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_filter_vehicle, LAYOUT_BOTTOMSHEETFILTERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_out_stnading_fragment, LAYOUT_BOTTOMSHEETOUTSTNADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_report_issue_fragment, LAYOUT_BOTTOMSHEETREPORTISSUEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_document_type, LAYOUT_BOTTOMSHEETSELECTDOCUMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_instractions, LAYOUT_DIALOGINSTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_parking_instractions, LAYOUT_DIALOGPARKINGINSTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select, LAYOUT_DIALOGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_dispute, LAYOUT_FRAGMENTADDDISPUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_age_verify, LAYOUT_FRAGMENTAGEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_list, LAYOUT_FRAGMENTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_layout, LAYOUT_FRAGMENTCHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute, LAYOUT_FRAGMENTDISPUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispute_details, LAYOUT_FRAGMENTDISPUTEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_validator, LAYOUT_FRAGMENTDOCUMENTVALIDATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_documents, LAYOUT_FRAGMENTDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fare_estimation, LAYOUT_FRAGMENTFAREESTIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    // fragment_find_ride maps to 46. The view passed with this id must carry the tag
    // layout/fragment_find_ride_0, or getDataBinder throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_ride, LAYOUT_FRAGMENTFINDRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gdpr, LAYOUT_FRAGMENTGDPR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_list, LAYOUT_FRAGMENTINVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_plans, LAYOUT_FRAGMENTMYPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offers, LAYOUT_FRAGMENTOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_details, LAYOUT_FRAGMENTPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_package_list, LAYOUT_FRAGMENTPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_point_history, LAYOUT_FRAGMENTPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points, LAYOUT_FRAGMENTPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_info, LAYOUT_FRAGMENTPOINTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_procedure, LAYOUT_FRAGMENTPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral, LAYOUT_FRAGMENTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_history, LAYOUT_FRAGMENTREFERRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_history, LAYOUT_FRAGMENTRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ride_summary_layout, LAYOUT_FRAGMENTRIDESUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scane_qr_code, LAYOUT_FRAGMENTSCANEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scooter_details, LAYOUT_FRAGMENTSCOOTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction, LAYOUT_FRAGMENTTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_points, LAYOUT_FRAGMENTTRANSFERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_driving_license, LAYOUT_FRAGMENTUPLOADDRIVINGLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_plan_list, LAYOUT_FRAGMENTUSERPLANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_code, LAYOUT_FRAGMENTVOUCHERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_list, LAYOUT_FRAGMENTWALLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_topups, LAYOUT_FRAGMENTWALLETTOPUPS);
    // Each R.layout id is put once. A second put with the same key would replace the value, and
    // only the last local id would be reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_instractions, LAYOUT_FRAGMENTZONEINSTRACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_ride_actions, LAYOUT_ITEMFINDRIDEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ride_timer, LAYOUT_ITEMRIDETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scooter_details, LAYOUT_ITEMSCOOTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_alert, LAYOUT_LAYOUTAPPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bill_details_fragment, LAYOUT_LAYOUTBILLDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_distance_view, LAYOUT_LAYOUTDISTANCEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gif_dialog, LAYOUT_LAYOUTGIFDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_point, LAYOUT_LAYOUTGIFTPOINT);
    // layout_intro maps to 94, not to LAYOUT_ACTIVITYINTRO (7). Swapping the two values here would
    // send each layout to the other's case, whose tag test would then throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_intro, LAYOUT_LAYOUTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parking_scooter_view, LAYOUT_LAYOUTPARKINGSCOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pause_timer, LAYOUT_LAYOUTPAUSETIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_details_fragment, LAYOUT_LAYOUTPAYMENTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_success, LAYOUT_LAYOUTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_type_selection, LAYOUT_LAYOUTPAYMENTTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_promocode_view, LAYOUT_LAYOUTPROMOCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qr_camera_permission, LAYOUT_LAYOUTQRCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reservation_timer, LAYOUT_LAYOUTRESERVATIONTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scooter_damage, LAYOUT_LAYOUTSCOOTERDAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_scratch_card_view, LAYOUT_LAYOUTSCRATCHCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_side_menu, LAYOUT_LAYOUTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_recept_fragment, LAYOUT_PAYMENTRECEPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_header, LAYOUT_PROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_account_options, LAYOUT_ROWACCOUNTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_item, LAYOUT_ROWCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dialog_selection, LAYOUT_ROWDIALOGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dispute_history, LAYOUT_ROWDISPUTEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dispute_item, LAYOUT_ROWDISPUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dispute_uploaded_img, LAYOUT_ROWDISPUTEUPLOADEDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_info, LAYOUT_ROWDOCUMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_document_item, LAYOUT_ROWDOCUMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer, LAYOUT_ROWDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_item, LAYOUT_ROWFAQITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_roadmile_points, LAYOUT_ROWFAQROADMILEPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_vehicle, LAYOUT_ROWFILTERVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_instructions_popup, LAYOUT_ROWINSTRUCTIONSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_instructions_zone, LAYOUT_ROWINSTRUCTIONSZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invoice_item, LAYOUT_ROWINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_offer_item, LAYOUT_ROWOFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_package_item, LAYOUT_ROWPACKAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pager_instructions, LAYOUT_ROWPAGERINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_point, LAYOUT_ROWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_point_history, LAYOUT_ROWPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_procedure, LAYOUT_ROWPROCEDURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_qr_simple_image, LAYOUT_ROWQRSIMPLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_raise_issue_img, LAYOUT_ROWRAISEISSUEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_ride, LAYOUT_ROWRECENTRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_referral_history, LAYOUT_ROWREFERRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_report_issue_item, LAYOUT_ROWREPORTISSUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ride_history, LAYOUT_ROWRIDEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ride_history_list_item, LAYOUT_ROWRIDEHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_scooter_detail, LAYOUT_ROWSCOOTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_social_auth, LAYOUT_ROWSOCIALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_toggle_selection, LAYOUT_ROWTOGGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user_plan, LAYOUT_ROWUSERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_amounts, LAYOUT_ROWWALLETAMOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_denomination_amounts, LAYOUT_ROWWALLETDENOMINATIONAMOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_wallet_item, LAYOUT_ROWWALLETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scooter_fare_info, LAYOUT_SCOOTERFAREINFO);
    // The last put. The table then holds one entry per LAYOUT_ constant, 127 in all, and each
    // value has a matching case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts and checks the root
   * view's tag against that layout's expected string. Returns null for ids this module does not
   * own. Throws RuntimeException for an untagged view of a known layout, and
   * IllegalArgumentException when the tag is a different string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // R.layout ids are large values that are not contiguous, so they are first reduced to the
    // 1..161 range the switch is written against.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // get returns 0 for any id not put in the static block. Such ids skip the tag read entirely,
    // so an untagged view of a foreign layout gives null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts of this module, and only from the root view passed in.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException is used here, not IllegalArgumentException, so a caller that catches
        // only IllegalArgumentException for a wrong tag will not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 127 cases either returns a new binding or throws, so for a known layout
      // control never falls out of the switch.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // compares unequal and reaches the throw instead of raising ClassCastException.
        case  LAYOUT_ACTIVITYADDMONEYCONTAINER: {
          if ("layout/activity_add_money_container_0".equals(tag)) {
            return new ActivityAddMoneyContainerBindingImpl(component, view);
          }
          // The message is built by string concatenation, which calls the tag's toString, so the
          // message shows the tag the view actually carried.
          throw new IllegalArgumentException("The tag for activity_add_money_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new ActivityFragmentContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        // Example: a view tagged layout/layout_intro_0 passed with R.layout.activity_intro reaches
        // this case and throws, with "Received: layout/layout_intro_0" in the message.
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIITEMSLIDER: {
          if ("layout/activity_multi_item_slider_0".equals(tag)) {
            return new ActivityMultiItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_item_slider is invalid. Received: " + tag);
        }
        // equals is case-sensitive, so a tag differing only in letter case from
        // layout/activity_otp_0 fails here and throws.
        case  LAYOUT_ACTIVITYOTP: {
          if ("layout/activity_otp_0".equals(tag)) {
            return new ActivityOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_signin_0".equals(tag)) {
            return new ActivitySigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
        }
        // Only the exact string layout/activity_splash_0 passes. The tag of the alt_to_visible
        // splash shares the prefix but is longer, so equals returns false.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHALTTOVISIBLE: {
          if ("layout/activity_splash_alt_to_visible_0".equals(tag)) {
            return new ActivitySplashAltToVisibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_alt_to_visible is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADDRIVINGLICENSE: {
          if ("layout/activity_upload_driving_license_0".equals(tag)) {
            return new ActivityUploadDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The tag here keeps the underscore in bottom_sheet_, unlike the bottomsheet_ tags in the
        // next cases.
        case  LAYOUT_BOTTOMSHEETITEMRIDEDETAILS: {
          if ("layout/bottom_sheet_item_ride_details_0".equals(tag)) {
            return new BottomSheetItemRideDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_item_ride_details is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETADDMONEY: {
          if ("layout/bottomsheet_add_money_0".equals(tag)) {
            return new BottomsheetAddMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_add_money is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMPLETEPROFILE: {
          if ("layout/bottomsheet_complete_profile_0".equals(tag)) {
            return new BottomsheetCompleteProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_complete_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERDATE: {
          if ("layout/bottomsheet_filter_date_0".equals(tag)) {
            return new BottomsheetFilterDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter_date is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETFILTERVEHICLE: {
          if ("layout/bottomsheet_filter_vehicle_0".equals(tag)) {
            return new BottomsheetFilterVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_filter_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETOUTSTNADINGFRAGMENT: {
          if ("layout/bottomsheet_out_stnading_fragment_0".equals(tag)) {
            return new BottomsheetOutStnadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_out_stnading_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPORTISSUEFRAGMENT: {
          if ("layout/bottomsheet_report_issue_fragment_0".equals(tag)) {
            return new BottomsheetReportIssueFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_report_issue_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSELECTDOCUMENTTYPE: {
          if ("layout/bottomsheet_select_document_type_0".equals(tag)) {
            return new BottomsheetSelectDocumentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_select_document_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINSTRACTIONS: {
          if ("layout/dialog_instractions_0".equals(tag)) {
            return new DialogInstractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_instractions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPARKINGINSTRACTIONS: {
          if ("layout/dialog_parking_instractions_0".equals(tag)) {
            return new DialogParkingInstractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_parking_instractions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECT: {
          if ("layout/dialog_select_0".equals(tag)) {
            return new DialogSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCARD: {
          if ("layout/fragment_add_card_0".equals(tag)) {
            return new FragmentAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDISPUTE: {
          if ("layout/fragment_add_dispute_0".equals(tag)) {
            return new FragmentAddDisputeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_dispute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGEVERIFY: {
          if ("layout/fragment_age_verify_0".equals(tag)) {
            return new FragmentAgeVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_age_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDLIST: {
          if ("layout/fragment_card_list_0".equals(tag)) {
            return new FragmentCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDLAYOUT: {
          if ("layout/fragment_change_password_layout_0".equals(tag)) {
            return new FragmentChangePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPUTE: {
          if ("layout/fragment_dispute_0".equals(tag)) {
            return new FragmentDisputeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispute is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISPUTEDETAILS: {
          if ("layout/fragment_dispute_details_0".equals(tag)) {
            return new FragmentDisputeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dispute_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTVALIDATOR: {
          if ("layout/fragment_document_validator_0".equals(tag)) {
            return new FragmentDocumentValidatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_validator is invalid. Received: " + tag);
        }
        // Case 42 compares against layout/fragment_documents_0. A tag of
        // layout/fragment_document_validator_0 fails here and belongs to case 41.
        case  LAYOUT_FRAGMENTDOCUMENTS: {
          if ("layout/fragment_documents_0".equals(tag)) {
            return new FragmentDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAREESTIMATION: {
          if ("layout/fragment_fare_estimation_0".equals(tag)) {
            return new FragmentFareEstimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fare_estimation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDRIDE: {
          if ("layout/fragment_find_ride_0".equals(tag)) {
            return new FragmentFindRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGDPR: {
          if ("layout/fragment_gdpr_0".equals(tag)) {
            return new FragmentGdprBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gdpr is invalid. Received: " + tag);
        }
        // A new FragmentHelpBindingImpl is built on every successful call, and this mapper keeps
        // no reference to it.
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVOICELIST: {
          if ("layout/fragment_invoice_list_0".equals(tag)) {
            return new FragmentInvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCATION: {
          if ("layout/fragment_location_0".equals(tag)) {
            return new FragmentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPLANS: {
          if ("layout/fragment_my_plans_0".equals(tag)) {
            return new FragmentMyPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new FragmentNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFERS: {
          if ("layout/fragment_offers_0".equals(tag)) {
            return new FragmentOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGEDETAILS: {
          if ("layout/fragment_package_details_0".equals(tag)) {
            return new FragmentPackageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPACKAGELIST: {
          if ("layout/fragment_package_list_0".equals(tag)) {
            return new FragmentPackageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_package_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLANS: {
          if ("layout/fragment_plans_0".equals(tag)) {
            return new FragmentPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTHISTORY: {
          if ("layout/fragment_point_history_0".equals(tag)) {
            return new FragmentPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTS: {
          if ("layout/fragment_points_0".equals(tag)) {
            return new FragmentPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTSINFO: {
          if ("layout/fragment_points_info_0".equals(tag)) {
            return new FragmentPointsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_points_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCEDURE: {
          if ("layout/fragment_procedure_0".equals(tag)) {
            return new FragmentProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_procedure is invalid. Received: " + tag);
        }
        // Trace: R.layout.fragment_profile leads to 65 and this case. The tag
        // layout/fragment_profile_0 returns FragmentProfileBindingImpl. The tag
        // layout/profile_header_0 throws, since profile_header has its own case (107).
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // layout/fragment_referral_0 passes here; layout/fragment_referral_history_0 fails,
        // because the comparison is of whole strings, not prefixes.
        case  LAYOUT_FRAGMENTREFERRAL: {
          if ("layout/fragment_referral_0".equals(tag)) {
            return new FragmentReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFERRALHISTORY: {
          if ("layout/fragment_referral_history_0".equals(tag)) {
            return new FragmentReferralHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_referral_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDEHISTORY: {
          if ("layout/fragment_ride_history_0".equals(tag)) {
            return new FragmentRideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIDESUMMARYLAYOUT: {
          if ("layout/fragment_ride_summary_layout_0".equals(tag)) {
            return new FragmentRideSummaryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ride_summary_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANEQRCODE: {
          if ("layout/fragment_scane_qr_code_0".equals(tag)) {
            return new FragmentScaneQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scane_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCOOTERDETAILS: {
          if ("layout/fragment_scooter_details_0".equals(tag)) {
            return new FragmentScooterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scooter_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTION: {
          if ("layout/fragment_transaction_0".equals(tag)) {
            return new FragmentTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERPOINTS: {
          if ("layout/fragment_transfer_points_0".equals(tag)) {
            return new FragmentTransferPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_points is invalid. Received: " + tag);
        }
        // Distinct from case 16. Only layout/fragment_upload_driving_license_0 passes here, and
        // layout/activity_upload_driving_license_0 throws.
        case  LAYOUT_FRAGMENTUPLOADDRIVINGLICENSE: {
          if ("layout/fragment_upload_driving_license_0".equals(tag)) {
            return new FragmentUploadDrivingLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_driving_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPLANLIST: {
          if ("layout/fragment_user_plan_list_0".equals(tag)) {
            return new FragmentUserPlanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_plan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOUCHERCODE: {
          if ("layout/fragment_voucher_code_0".equals(tag)) {
            return new FragmentVoucherCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETLIST: {
          if ("layout/fragment_wallet_list_0".equals(tag)) {
            return new FragmentWalletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETTOPUPS: {
          if ("layout/fragment_wallet_topups_0".equals(tag)) {
            return new FragmentWalletTopupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_topups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONEINSTRACTIONS: {
          if ("layout/fragment_zone_instractions_0".equals(tag)) {
            return new FragmentZoneInstractionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_instractions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDRIDEACTIONS: {
          if ("layout/item_find_ride_actions_0".equals(tag)) {
            return new ItemFindRideActionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_ride_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDETIMER: {
          if ("layout/item_ride_timer_0".equals(tag)) {
            return new ItemRideTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ride_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOOTERDETAILS: {
          if ("layout/item_scooter_details_0".equals(tag)) {
            return new ItemScooterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scooter_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPALERT: {
          if ("layout/layout_app_alert_0".equals(tag)) {
            return new LayoutAppAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBILLDETAILSFRAGMENT: {
          if ("layout/layout_bill_details_fragment_0".equals(tag)) {
            return new LayoutBillDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bill_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDISTANCEVIEW: {
          if ("layout/layout_distance_view_0".equals(tag)) {
            return new LayoutDistanceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_distance_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFDIALOG: {
          if ("layout/layout_gif_dialog_0".equals(tag)) {
            return new LayoutGifDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gif_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTPOINT: {
          if ("layout/layout_gift_point_0".equals(tag)) {
            return new LayoutGiftPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_point is invalid. Received: " + tag);
        }
        // Counterpart of case 7 for the layout_intro resource. Each intro layout accepts only its
        // own tag.
        case  LAYOUT_LAYOUTINTRO: {
          if ("layout/layout_intro_0".equals(tag)) {
            return new LayoutIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARKINGSCOOTERVIEW: {
          if ("layout/layout_parking_scooter_view_0".equals(tag)) {
            return new LayoutParkingScooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_parking_scooter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAUSETIMER: {
          if ("layout/layout_pause_timer_0".equals(tag)) {
            return new LayoutPauseTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pause_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTDETAILSFRAGMENT: {
          if ("layout/layout_payment_details_fragment_0".equals(tag)) {
            return new LayoutPaymentDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_details_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTSUCCESS: {
          if ("layout/layout_payment_success_0".equals(tag)) {
            return new LayoutPaymentSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAYMENTTYPESELECTION: {
          if ("layout/layout_payment_type_selection_0".equals(tag)) {
            return new LayoutPaymentTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_payment_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROMOCODEVIEW: {
          if ("layout/layout_promocode_view_0".equals(tag)) {
            return new LayoutPromocodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_promocode_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQRCAMERAPERMISSION: {
          if ("layout/layout_qr_camera_permission_0".equals(tag)) {
            return new LayoutQrCameraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qr_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESERVATIONTIMER: {
          if ("layout/layout_reservation_timer_0".equals(tag)) {
            return new LayoutReservationTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reservation_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCOOTERDAMAGE: {
          if ("layout/layout_scooter_damage_0".equals(tag)) {
            return new LayoutScooterDamageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scooter_damage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSCRATCHCARDVIEW: {
          if ("layout/layout_scratch_card_view_0".equals(tag)) {
            return new LayoutScratchCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_scratch_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSIDEMENU: {
          if ("layout/layout_side_menu_0".equals(tag)) {
            return new LayoutSideMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_side_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTRECEPTFRAGMENT: {
          if ("layout/payment_recept_fragment_0".equals(tag)) {
            return new PaymentReceptFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_recept_fragment is invalid. Received: " + tag);
        }
        // profile_header has no activity_, fragment_ or row_ prefix. Its tag is
        // layout/profile_header_0, and it builds ProfileHeaderBindingImpl.
        case  LAYOUT_PROFILEHEADER: {
          if ("layout/profile_header_0".equals(tag)) {
            return new ProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWACCOUNTOPTIONS: {
          if ("layout/row_account_options_0".equals(tag)) {
            return new RowAccountOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_account_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARDITEM: {
          if ("layout/row_card_item_0".equals(tag)) {
            return new RowCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIALOGSELECTION: {
          if ("layout/row_dialog_selection_0".equals(tag)) {
            return new RowDialogSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dialog_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISPUTEHISTORY: {
          if ("layout/row_dispute_history_0".equals(tag)) {
            return new RowDisputeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dispute_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISPUTEITEM: {
          if ("layout/row_dispute_item_0".equals(tag)) {
            return new RowDisputeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dispute_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISPUTEUPLOADEDIMG: {
          if ("layout/row_dispute_uploaded_img_0".equals(tag)) {
            return new RowDisputeUploadedImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dispute_uploaded_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTINFO: {
          if ("layout/row_document_info_0".equals(tag)) {
            return new RowDocumentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOCUMENTITEM: {
          if ("layout/row_document_item_0".equals(tag)) {
            return new RowDocumentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWER: {
          if ("layout/row_drawer_0".equals(tag)) {
            return new RowDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAQITEM: {
          if ("layout/row_faq_item_0".equals(tag)) {
            return new RowFaqItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_faq_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFAQROADMILEPOINTS: {
          if ("layout/row_faq_roadmile_points_0".equals(tag)) {
            return new RowFaqRoadmilePointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_faq_roadmile_points is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFILTERVEHICLE: {
          if ("layout/row_filter_vehicle_0".equals(tag)) {
            return new RowFilterVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_filter_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSTRUCTIONSPOPUP: {
          if ("layout/row_instructions_popup_0".equals(tag)) {
            return new RowInstructionsPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_instructions_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSTRUCTIONSZONE: {
          if ("layout/row_instructions_zone_0".equals(tag)) {
            return new RowInstructionsZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_instructions_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVOICEITEM: {
          if ("layout/row_invoice_item_0".equals(tag)) {
            return new RowInvoiceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFERITEM: {
          if ("layout/row_offer_item_0".equals(tag)) {
            return new RowOfferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPACKAGEITEM: {
          if ("layout/row_package_item_0".equals(tag)) {
            return new RowPackageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_package_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAGERINSTRUCTIONS: {
          if ("layout/row_pager_instructions_0".equals(tag)) {
            return new RowPagerInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pager_instructions is invalid. Received: " + tag);
        }
        // row_point and row_point_history are separate cases. The literal layout/row_point_0 is
        // not a prefix test, so layout/row_point_history_0 is rejected here.
        case  LAYOUT_ROWPOINT: {
          if ("layout/row_point_0".equals(tag)) {
            return new RowPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPOINTHISTORY: {
          if ("layout/row_point_history_0".equals(tag)) {
            return new RowPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROCEDURE: {
          if ("layout/row_procedure_0".equals(tag)) {
            return new RowProcedureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_procedure is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQRSIMPLEIMAGE: {
          if ("layout/row_qr_simple_image_0".equals(tag)) {
            return new RowQrSimpleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_qr_simple_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRAISEISSUEIMG: {
          if ("layout/row_raise_issue_img_0".equals(tag)) {
            return new RowRaiseIssueImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_raise_issue_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECENTRIDE: {
          if ("layout/row_recent_ride_0".equals(tag)) {
            return new RowRecentRideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recent_ride is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREFERRALHISTORY: {
          if ("layout/row_referral_history_0".equals(tag)) {
            return new RowReferralHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_referral_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREPORTISSUEITEM: {
          if ("layout/row_report_issue_item_0".equals(tag)) {
            return new RowReportIssueItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_report_issue_item is invalid. Received: " + tag);
        }
        // Case 142. row_ride_history_list_item (143) and fragment_ride_history (70) have their own
        // cases and tags.
        case  LAYOUT_ROWRIDEHISTORY: {
          if ("layout/row_ride_history_0".equals(tag)) {
            return new RowRideHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ride_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRIDEHISTORYLISTITEM: {
          if ("layout/row_ride_history_list_item_0".equals(tag)) {
            return new RowRideHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ride_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSCOOTERDETAIL: {
          if ("layout/row_scooter_detail_0".equals(tag)) {
            return new RowScooterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_scooter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSOCIALAUTH: {
          if ("layout/row_social_auth_0".equals(tag)) {
            return new RowSocialAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_social_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTOGGLESELECTION: {
          if ("layout/row_toggle_selection_0".equals(tag)) {
            return new RowToggleSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_toggle_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSERPLAN: {
          if ("layout/row_user_plan_0".equals(tag)) {
            return new RowUserPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWALLETAMOUNTS: {
          if ("layout/row_wallet_amounts_0".equals(tag)) {
            return new RowWalletAmountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet_amounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWALLETDENOMINATIONAMOUNTS: {
          if ("layout/row_wallet_denomination_amounts_0".equals(tag)) {
            return new RowWalletDenominationAmountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet_denomination_amounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWALLETITEM: {
          if ("layout/row_wallet_item_0".equals(tag)) {
            return new RowWalletItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wallet_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SCOOTERFAREINFO: {
          if ("layout/scooter_fare_info_0".equals(tag)) {
            return new ScooterFareInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scooter_fare_info is invalid. Received: " + tag);
        }
        // The final case, for the highest local id, 161. Like the others, it either returns
        // ToolbarBindingImpl or throws.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the R.layout id was never put in the static
    // block. Every stored local id has a case that returns or throws, so null here means the
    // layout is not one of this module's.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It applies the same null, lookup
   * and tag guards as the single-view method before reaching its switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested first so that views[0] is never read from a null or empty array. Such input yields
    // null whatever the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view method. An unknown id gives 0 and skips the tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the layouts has a case here. For a known layout with a tagged first view the
      // method therefore always returns null, and with an untagged first view it always throws.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for layouts this module does not own, so callers cannot tell an unknown id
    // from a known one by the return value alone.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: turns a root-view tag such as layout/toolbar_0
   * into R.layout.toolbar through InnerLayoutIdLookup. Returns 0 for null or unknown tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null and so 0. The guard only returns earlier, and it
    // avoids initializing InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block. Any string not put there,
    // for example layout/toolbar_1, gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is tested before unboxing, because unboxing a null Integer throws NullPointerException.
    // 0 is never a valid Android resource id, so it cannot be mistaken for a real layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR property id to its name through InnerBrLookup, for example 0 to _all and 132 to
   * viewModel. Ids without an entry, such as negative values or 140 and above, return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initializes InnerBrLookup. SparseArray.get returns null for a missing key
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts this module's layouts may use: the data binding base
   * adapters and com.beltavik.baselibrary. Each call returns a new list holding new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new mapper object is built on every call. Nothing here caches the list in a field.
    result.add(new com.beltavik.baselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it, and runs its static block, only when sKeys is first
   * accessed. The table is therefore built on the first convertBrIdToString call, not when the
   * outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 140 equals the number of entries, keys 0 to 139, so no growth occurs while the
     * block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(140);

    static {
      // ToolbarItem is put before _all, yet SparseArray keeps its keys sorted, so put order does
      // not affect get.
      sKeys.put(1, "ToolbarItem");
      // Id 0 names _all. The other names take 1 to 139 in character-code order, which places
      // ToolbarItem, the only name beginning with a capital letter, ahead of all lowercase names.
      sKeys.put(0, "_all");
      // From here each id is one more than the previous one, with no gaps up to 139.
      sKeys.put(2, "action");
      sKeys.put(3, "addCardModel");
      sKeys.put(4, "amount");
      sKeys.put(5, "approved");
      sKeys.put(6, "bottombarItemModel");
      sKeys.put(7, "cameraPermissionGranted");
      sKeys.put(8, "cameraPermissionSkip");
      sKeys.put(9, "canChangeCode");
      sKeys.put(10, "canResend");
      sKeys.put(11, "card");
      sKeys.put(12, "cardMsg");
      sKeys.put(13, "cardType");
      sKeys.put(14, "cardTypeIcon");
      sKeys.put(15, "checked");
      sKeys.put(16, "clickListener");
      sKeys.put(17, "counts");
      sKeys.put(18, "currentPos");
      sKeys.put(19, "disputeItem");
      sKeys.put(20, "dob");
      sKeys.put(21, "dobString");
      sKeys.put(22, "documentItem");
      sKeys.put(23, "drivingLicence");
      sKeys.put(24, "dropDownRow");
      sKeys.put(25, "editable");
      sKeys.put(26, "email");
      sKeys.put(27, "emptyModel");
      sKeys.put(28, "endText");
      // fareByDistance (29) comes just before fareByDistanceModel (30), because a name that is a
      // prefix of another sorts first.
      sKeys.put(29, "fareByDistance");
      sKeys.put(30, "fareByDistanceModel");
      sKeys.put(31, "findRideModel");
      sKeys.put(32, "flashOn");
      sKeys.put(33, "forDrivingLicence");
      sKeys.put(34, "forSelfee");
      sKeys.put(35, "forgotPasswordModel");
      sKeys.put(36, "from");
      sKeys.put(37, "gender");
      sKeys.put(38, "genderString");
      sKeys.put(39, "haveActivePlan");
      sKeys.put(40, "haveWhatsApp");
      sKeys.put(41, "hideButtons");
      sKeys.put(42, "hideQrButton");
      sKeys.put(43, "hint");
      sKeys.put(44, "historyItem");
      sKeys.put(45, "image");
      sKeys.put(46, "imageEnd");
      sKeys.put(47, "imageSliderModel");
      sKeys.put(48, "imageUrl");
      sKeys.put(49, "introModel");
      sKeys.put(50, "invoiceItem");
      sKeys.put(51, "isFirst");
      sKeys.put(52, "isFlashOn");
      sKeys.put(53, "isMobile");
      sKeys.put(54, "isMobileInput");
      sKeys.put(55, "isPaymentDone");
      sKeys.put(56, "isSelected");
      // item (57) follows isSelected (56), since s sorts before t in character order.
      sKeys.put(57, "item");
      sKeys.put(58, "latestPath");
      sKeys.put(59, "leftImage");
      sKeys.put(60, "locationModel");
      sKeys.put(61, "locationString");
      sKeys.put(62, "message");
      sKeys.put(63, "model");
      sKeys.put(64, "modulesItem");
      sKeys.put(65, "nearbyPinEnable");
      sKeys.put(66, "negativeButtonText");
      sKeys.put(67, "onClickListener");
      sKeys.put(68, "otp");
      sKeys.put(69, "otpFailed");
      sKeys.put(70, "otpFailedMsg");
      sKeys.put(71, "otpModel");
      sKeys.put(72, "paymentDone");
      sKeys.put(73, "pointItem");
      sKeys.put(74, "positiveButtonText");
      sKeys.put(75, "profileModel");
      sKeys.put(76, "progress");
      sKeys.put(77, "progressDialogModel");
      sKeys.put(78, "progressMax");
      sKeys.put(79, "progressMessage");
      sKeys.put(80, "promoCodeModel");
      sKeys.put(81, "qrCode");
      sKeys.put(82, "qrEnterEnabled");
      sKeys.put(83, "raiseIssueVMComp");
      sKeys.put(84, "reportAnIssueVM");
      sKeys.put(85, "resendOTP");
      sKeys.put(86, "reservationTimerModel");
      sKeys.put(87, "rewardItem");
      sKeys.put(88, "rightImage");
      sKeys.put(89, "rightText");
      sKeys.put(90, "scooterItem");
      sKeys.put(91, "scooterModel");
      sKeys.put(92, "scratchCompleted");
      sKeys.put(93, "search");
      sKeys.put(94, "searchPlaceModel");
      sKeys.put(95, "searchString");
      sKeys.put(96, "selected");
      sKeys.put(97, "selectedCard");
      sKeys.put(98, "selectedFile");
      sKeys.put(99, "serviceOpeningMsg");
      sKeys.put(100, "showButton");
      sKeys.put(101, "showCounts");
      sKeys.put(102, "showPager");
      sKeys.put(103, "showProgressbar");
      sKeys.put(104, "showQr");
      sKeys.put(105, "showReservationView");
      sKeys.put(106, "showRideTimeView");
      sKeys.put(107, "showScanButton");
      sKeys.put(108, "showYellowCornersBg");
      sKeys.put(109, "signInModel");
      sKeys.put(110, "signUpModel");
      sKeys.put(111, "simpleTextRowModel");
      sKeys.put(112, "sliderImages");
      sKeys.put(113, "sliderItem");
      sKeys.put(114, "socialAuthItem");
      sKeys.put(115, "startText");
      sKeys.put(116, "strMsg");
      sKeys.put(117, "strStatus");
      sKeys.put(118, "subTitle");
      sKeys.put(119, "switchChecked");
      sKeys.put(120, "termsAccepted");
      sKeys.put(121, "textCountryCode");
      sKeys.put(122, "textMobileCode");
      sKeys.put(123, "textMsg");
      sKeys.put(124, "tickBtnVisible");
      sKeys.put(125, "title");
      sKeys.put(126, "titleMessage");
      sKeys.put(127, "to");
      sKeys.put(128, "totalAmount");
      sKeys.put(129, "totalFair");
      sKeys.put(130, "user");
      sKeys.put(131, "verified");
      // viewModel at 132 sorts before visibleBottomButton at 133 because e comes before s.
      sKeys.put(132, "viewModel");
      sKeys.put(133, "visibleBottomButton");
      sKeys.put(134, "visibleClose");
      sKeys.put(135, "visibleEdit");
      sKeys.put(136, "visibleSeparator");
      sKeys.put(137, "walletItem");
      sKeys.put(138, "weatherDetails");
      // The highest key, 139, and the last of the 140 entries.
      sKeys.put(139, "zoomLevel");
    }
  }

  /**
   * Second holder class, built on the first getLayoutId call with a non-null tag. It holds the
   * inverse direction of INTERNAL_LAYOUT_ID_LOOKUP, tag string to R.layout id, with one entry per
   * LAYOUT_ constant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(162) rounds its table up to 256 buckets, which with the default load factor of 0.75
     * allows 192 entries. All the tags therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(162);

    static {
      // Each key is the same string that the matching case in getDataBinder compares with. For
      // this key, getLayoutId returns R.layout.activity_add_money_container, whose local id is 1.
      sKeys.put("layout/activity_add_money_container_0", com.beltavik.app.R.layout.activity_add_money_container);
      // com.beltavik.app.R is the same R class used unqualified in the outer class, since this
      // file is in package com.beltavik.app.
      sKeys.put("layout/activity_edit_profile_0", com.beltavik.app.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_fragment_container_0", com.beltavik.app.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_intro_0", com.beltavik.app.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.beltavik.app.R.layout.activity_main);
      sKeys.put("layout/activity_multi_item_slider_0", com.beltavik.app.R.layout.activity_multi_item_slider);
      sKeys.put("layout/activity_otp_0", com.beltavik.app.R.layout.activity_otp);
      sKeys.put("layout/activity_signin_0", com.beltavik.app.R.layout.activity_signin);
      sKeys.put("layout/activity_splash_0", com.beltavik.app.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_alt_to_visible_0", com.beltavik.app.R.layout.activity_splash_alt_to_visible);
      sKeys.put("layout/activity_upload_driving_license_0", com.beltavik.app.R.layout.activity_upload_driving_license);
      sKeys.put("layout/activity_welcome_0", com.beltavik.app.R.layout.activity_welcome);
      // The key keeps bottom_sheet_ with its underscore, matching the literal in case 19.
      sKeys.put("layout/bottom_sheet_item_ride_details_0", com.beltavik.app.R.layout.bottom_sheet_item_ride_details);
      sKeys.put("layout/bottomsheet_add_money_0", com.beltavik.app.R.layout.bottomsheet_add_money);
      sKeys.put("layout/bottomsheet_complete_profile_0", com.beltavik.app.R.layout.bottomsheet_complete_profile);
      sKeys.put("layout/bottomsheet_filter_date_0", com.beltavik.app.R.layout.bottomsheet_filter_date);
      sKeys.put("layout/bottomsheet_filter_vehicle_0", com.beltavik.app.R.layout.bottomsheet_filter_vehicle);
      sKeys.put("layout/bottomsheet_out_stnading_fragment_0", com.beltavik.app.R.layout.bottomsheet_out_stnading_fragment);
      sKeys.put("layout/bottomsheet_report_issue_fragment_0", com.beltavik.app.R.layout.bottomsheet_report_issue_fragment);
      sKeys.put("layout/bottomsheet_select_document_type_0", com.beltavik.app.R.layout.bottomsheet_select_document_type);
      sKeys.put("layout/dialog_instractions_0", com.beltavik.app.R.layout.dialog_instractions);
      sKeys.put("layout/dialog_parking_instractions_0", com.beltavik.app.R.layout.dialog_parking_instractions);
      sKeys.put("layout/dialog_select_0", com.beltavik.app.R.layout.dialog_select);
      sKeys.put("layout/fragment_add_card_0", com.beltavik.app.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_add_dispute_0", com.beltavik.app.R.layout.fragment_add_dispute);
      sKeys.put("layout/fragment_age_verify_0", com.beltavik.app.R.layout.fragment_age_verify);
      sKeys.put("layout/fragment_card_list_0", com.beltavik.app.R.layout.fragment_card_list);
      sKeys.put("layout/fragment_change_password_layout_0", com.beltavik.app.R.layout.fragment_change_password_layout);
      sKeys.put("layout/fragment_dispute_0", com.beltavik.app.R.layout.fragment_dispute);
      sKeys.put("layout/fragment_dispute_details_0", com.beltavik.app.R.layout.fragment_dispute_details);
      sKeys.put("layout/fragment_document_validator_0", com.beltavik.app.R.layout.fragment_document_validator);
      sKeys.put("layout/fragment_documents_0", com.beltavik.app.R.layout.fragment_documents);
      sKeys.put("layout/fragment_fare_estimation_0", com.beltavik.app.R.layout.fragment_fare_estimation);
      sKeys.put("layout/fragment_feedback_0", com.beltavik.app.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_find_ride_0", com.beltavik.app.R.layout.fragment_find_ride);
      sKeys.put("layout/fragment_gdpr_0", com.beltavik.app.R.layout.fragment_gdpr);
      sKeys.put("layout/fragment_help_0", com.beltavik.app.R.layout.fragment_help);
      sKeys.put("layout/fragment_invoice_list_0", com.beltavik.app.R.layout.fragment_invoice_list);
      sKeys.put("layout/fragment_location_0", com.beltavik.app.R.layout.fragment_location);
      sKeys.put("layout/fragment_my_plans_0", com.beltavik.app.R.layout.fragment_my_plans);
      sKeys.put("layout/fragment_notifications_0", com.beltavik.app.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_offers_0", com.beltavik.app.R.layout.fragment_offers);
      sKeys.put("layout/fragment_package_details_0", com.beltavik.app.R.layout.fragment_package_details);
      sKeys.put("layout/fragment_package_list_0", com.beltavik.app.R.layout.fragment_package_list);
      sKeys.put("layout/fragment_plans_0", com.beltavik.app.R.layout.fragment_plans);
      sKeys.put("layout/fragment_point_history_0", com.beltavik.app.R.layout.fragment_point_history);
      sKeys.put("layout/fragment_points_0", com.beltavik.app.R.layout.fragment_points);
      sKeys.put("layout/fragment_points_info_0", com.beltavik.app.R.layout.fragment_points_info);
      sKeys.put("layout/fragment_procedure_0", com.beltavik.app.R.layout.fragment_procedure);
      // Round trip: getLayoutId("layout/fragment_profile_0") gives R.layout.fragment_profile.
      // getDataBinder with that id, on a view carrying the same tag, builds
      // FragmentProfileBindingImpl.
      sKeys.put("layout/fragment_profile_0", com.beltavik.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_referral_0", com.beltavik.app.R.layout.fragment_referral);
      sKeys.put("layout/fragment_referral_history_0", com.beltavik.app.R.layout.fragment_referral_history);
      sKeys.put("layout/fragment_ride_history_0", com.beltavik.app.R.layout.fragment_ride_history);
      sKeys.put("layout/fragment_ride_summary_layout_0", com.beltavik.app.R.layout.fragment_ride_summary_layout);
      sKeys.put("layout/fragment_scane_qr_code_0", com.beltavik.app.R.layout.fragment_scane_qr_code);
      sKeys.put("layout/fragment_scooter_details_0", com.beltavik.app.R.layout.fragment_scooter_details);
      sKeys.put("layout/fragment_settings_0", com.beltavik.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_transaction_0", com.beltavik.app.R.layout.fragment_transaction);
      sKeys.put("layout/fragment_transfer_points_0", com.beltavik.app.R.layout.fragment_transfer_points);
      sKeys.put("layout/fragment_upload_driving_license_0", com.beltavik.app.R.layout.fragment_upload_driving_license);
      sKeys.put("layout/fragment_user_plan_list_0", com.beltavik.app.R.layout.fragment_user_plan_list);
      sKeys.put("layout/fragment_voucher_code_0", com.beltavik.app.R.layout.fragment_voucher_code);
      sKeys.put("layout/fragment_wallet_list_0", com.beltavik.app.R.layout.fragment_wallet_list);
      sKeys.put("layout/fragment_wallet_topups_0", com.beltavik.app.R.layout.fragment_wallet_topups);
      sKeys.put("layout/fragment_web_view_0", com.beltavik.app.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_zone_instractions_0", com.beltavik.app.R.layout.fragment_zone_instractions);
      sKeys.put("layout/item_find_ride_actions_0", com.beltavik.app.R.layout.item_find_ride_actions);
      sKeys.put("layout/item_ride_timer_0", com.beltavik.app.R.layout.item_ride_timer);
      sKeys.put("layout/item_scooter_details_0", com.beltavik.app.R.layout.item_scooter_details);
      sKeys.put("layout/layout_app_alert_0", com.beltavik.app.R.layout.layout_app_alert);
      sKeys.put("layout/layout_bill_details_fragment_0", com.beltavik.app.R.layout.layout_bill_details_fragment);
      sKeys.put("layout/layout_distance_view_0", com.beltavik.app.R.layout.layout_distance_view);
      sKeys.put("layout/layout_gif_dialog_0", com.beltavik.app.R.layout.layout_gif_dialog);
      sKeys.put("layout/layout_gift_point_0", com.beltavik.app.R.layout.layout_gift_point);
      // layout/layout_intro_0 maps to R.layout.layout_intro, and layout/activity_intro_0 above
      // maps to R.layout.activity_intro, so the two intro layouts never share an id.
      sKeys.put("layout/layout_intro_0", com.beltavik.app.R.layout.layout_intro);
      sKeys.put("layout/layout_parking_scooter_view_0", com.beltavik.app.R.layout.layout_parking_scooter_view);
      sKeys.put("layout/layout_pause_timer_0", com.beltavik.app.R.layout.layout_pause_timer);
      sKeys.put("layout/layout_payment_details_fragment_0", com.beltavik.app.R.layout.layout_payment_details_fragment);
      sKeys.put("layout/layout_payment_success_0", com.beltavik.app.R.layout.layout_payment_success);
      sKeys.put("layout/layout_payment_type_selection_0", com.beltavik.app.R.layout.layout_payment_type_selection);
      sKeys.put("layout/layout_promocode_view_0", com.beltavik.app.R.layout.layout_promocode_view);
      sKeys.put("layout/layout_qr_camera_permission_0", com.beltavik.app.R.layout.layout_qr_camera_permission);
      sKeys.put("layout/layout_reservation_timer_0", com.beltavik.app.R.layout.layout_reservation_timer);
      sKeys.put("layout/layout_scooter_damage_0", com.beltavik.app.R.layout.layout_scooter_damage);
      sKeys.put("layout/layout_scratch_card_view_0", com.beltavik.app.R.layout.layout_scratch_card_view);
      sKeys.put("layout/layout_side_menu_0", com.beltavik.app.R.layout.layout_side_menu);
      sKeys.put("layout/payment_recept_fragment_0", com.beltavik.app.R.layout.payment_recept_fragment);
      sKeys.put("layout/profile_header_0", com.beltavik.app.R.layout.profile_header);
      sKeys.put("layout/row_account_options_0", com.beltavik.app.R.layout.row_account_options);
      sKeys.put("layout/row_card_item_0", com.beltavik.app.R.layout.row_card_item);
      sKeys.put("layout/row_dialog_selection_0", com.beltavik.app.R.layout.row_dialog_selection);
      sKeys.put("layout/row_dispute_history_0", com.beltavik.app.R.layout.row_dispute_history);
      sKeys.put("layout/row_dispute_item_0", com.beltavik.app.R.layout.row_dispute_item);
      sKeys.put("layout/row_dispute_uploaded_img_0", com.beltavik.app.R.layout.row_dispute_uploaded_img);
      sKeys.put("layout/row_document_info_0", com.beltavik.app.R.layout.row_document_info);
      sKeys.put("layout/row_document_item_0", com.beltavik.app.R.layout.row_document_item);
      sKeys.put("layout/row_drawer_0", com.beltavik.app.R.layout.row_drawer);
      sKeys.put("layout/row_faq_item_0", com.beltavik.app.R.layout.row_faq_item);
      sKeys.put("layout/row_faq_roadmile_points_0", com.beltavik.app.R.layout.row_faq_roadmile_points);
      sKeys.put("layout/row_filter_vehicle_0", com.beltavik.app.R.layout.row_filter_vehicle);
      sKeys.put("layout/row_instructions_popup_0", com.beltavik.app.R.layout.row_instructions_popup);
      sKeys.put("layout/row_instructions_zone_0", com.beltavik.app.R.layout.row_instructions_zone);
      sKeys.put("layout/row_invoice_item_0", com.beltavik.app.R.layout.row_invoice_item);
      sKeys.put("layout/row_notification_0", com.beltavik.app.R.layout.row_notification);
      sKeys.put("layout/row_offer_item_0", com.beltavik.app.R.layout.row_offer_item);
      sKeys.put("layout/row_package_item_0", com.beltavik.app.R.layout.row_package_item);
      sKeys.put("layout/row_pager_instructions_0", com.beltavik.app.R.layout.row_pager_instructions);
      // HashMap matches whole keys, so layout/row_point_0 and layout/row_point_history_0 on the
      // next line are separate entries.
      sKeys.put("layout/row_point_0", com.beltavik.app.R.layout.row_point);
      sKeys.put("layout/row_point_history_0", com.beltavik.app.R.layout.row_point_history);
      sKeys.put("layout/row_procedure_0", com.beltavik.app.R.layout.row_procedure);
      sKeys.put("layout/row_qr_simple_image_0", com.beltavik.app.R.layout.row_qr_simple_image);
      sKeys.put("layout/row_raise_issue_img_0", com.beltavik.app.R.layout.row_raise_issue_img);
      sKeys.put("layout/row_recent_ride_0", com.beltavik.app.R.layout.row_recent_ride);
      sKeys.put("layout/row_referral_history_0", com.beltavik.app.R.layout.row_referral_history);
      sKeys.put("layout/row_report_issue_item_0", com.beltavik.app.R.layout.row_report_issue_item);
      sKeys.put("layout/row_ride_history_0", com.beltavik.app.R.layout.row_ride_history);
      sKeys.put("layout/row_ride_history_list_item_0", com.beltavik.app.R.layout.row_ride_history_list_item);
      sKeys.put("layout/row_scooter_detail_0", com.beltavik.app.R.layout.row_scooter_detail);
      sKeys.put("layout/row_social_auth_0", com.beltavik.app.R.layout.row_social_auth);
      sKeys.put("layout/row_toggle_selection_0", com.beltavik.app.R.layout.row_toggle_selection);
      sKeys.put("layout/row_transaction_0", com.beltavik.app.R.layout.row_transaction);
      sKeys.put("layout/row_user_plan_0", com.beltavik.app.R.layout.row_user_plan);
      sKeys.put("layout/row_wallet_amounts_0", com.beltavik.app.R.layout.row_wallet_amounts);
      sKeys.put("layout/row_wallet_denomination_amounts_0", com.beltavik.app.R.layout.row_wallet_denomination_amounts);
      sKeys.put("layout/row_wallet_item_0", com.beltavik.app.R.layout.row_wallet_item);
      sKeys.put("layout/scooter_fare_info_0", com.beltavik.app.R.layout.scooter_fare_info);
      // The last entry. The count here, the capacity above, the local ids and the
      // switch cases all have to grow together.
      sKeys.put("layout/toolbar_0", com.beltavik.app.R.layout.toolbar);
    }
  }
}
