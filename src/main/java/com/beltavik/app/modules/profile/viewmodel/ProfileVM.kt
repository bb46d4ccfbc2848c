/*
 * Backs the profile screen: it loads the stored user details into observable fields for data
 * binding, checks the date of birth, uploads a new profile picture and sends edits back to the
 * server. An image upload must finish before updateProfile for the new picture to be sent, because
 * only a successful upload fills uploadedUrlPath, which updateProfile puts in the request. Results
 * reach the screen through ApiViewModelCallback codes: 0 for the profile update and 6 for the
 * image upload. getAdapter builds the account options list, and each row opens its screen inside
 * FragmentContainerActivity.
 */
package com.beltavik.app.modules.profile.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.UploadRequestBody
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.card.view.CardManageFragment
import com.beltavik.app.modules.changepassword.view.ChangePasswordFragment
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.dispute.view.DisputeFragment
import com.beltavik.app.modules.documents.view.DocumentFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.myplan.view.MyPlanFragment
import com.beltavik.app.modules.notifications.view.NotificationsFragment
import com.beltavik.app.modules.profile.api.UpdateProfileReq
import com.beltavik.app.modules.profile.api.UpdateProfileResp
import com.beltavik.app.modules.profile.model.OptionListItem
import com.beltavik.app.modules.profile.model.ProfileModel
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signup.api.UploadFileResp
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toTimeLong
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.baselibrary.utils.DateUtils
import okhttp3.MultipartBody
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.standalone.inject
import retrofit2.Call
import java.util.Calendar

class ProfileVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    var profileModel: ProfileModel? = null
    var userName: ObservableField<String> = ObservableField("")
    var uniqueId: ObservableField<String> = ObservableField("")
    var userMobileNumber: ObservableField<String> = ObservableField("")
    var userMobileCode: ObservableField<String> = ObservableField("")
    var userEmail: ObservableField<String> = ObservableField("")
    var userReferral: ObservableField<String> = ObservableField("")
    var isReferralVisible: ObservableBoolean = ObservableBoolean(true)
    var isReferralEditable: ObservableBoolean = ObservableBoolean(true)
    var selectedFile: ObservableField<String> = ObservableField()
    /**
     * Read once when the view model is built; false both when the flag is off and when no configs
     * are loaded.
     */
    val isEmailLogin: Boolean = ConfigurationManager.configurations.configs?.isEmailLogin == true
    val isSinglePageSignup: Boolean =
        ConfigurationManager.configurations.configs?.isSinglePageSignup == true
    /**
     * Stays null until uploadProfileImage succeeds, so a profile update sent before that carries a
     * null image.
     */
    var uploadedUrlPath: String? = null
    /**
     * Snapshot of the user stored in PrefUtils; updateProfile writes the edited email and mobile
     * into its first list items.
     */
    var userDetails: SignInResp.UserDetails? = null
    /**
     * Date of birth in epoch milliseconds; null or 0 means no usable date.
     */
    var dob: ObservableField<Long> = ObservableField()
    var optionItemList: ArrayList<OptionListItem> = ArrayList()

    init {
        userDetails = inject<PrefUtils>("").value.userDetails
        userName.set(userDetails?.name)
        uniqueId.set(userDetails?.uniqueId)
        userMobileNumber.set(userDetails?.mobile)
        userMobileCode.set(userDetails?.countryCode)
        userEmail.set(userDetails?.email)
        selectedFile.set(userDetails?.profileImage)
        dob.set(DateUtils.getTimeStampUtc(userDetails?.dob))
        // The referral row is shown only while the user has no referral code yet.
        isReferralVisible.set(userDetails?.referralCode.isNullOrEmpty())
        // fall back to parsing the plain date when no UTC timestamp could be read
        if (dob.get() == null || dob.get() == 0L)
            dob.set(userDetails?.dob?.toTimeLong(DateTimeFormat.DATE))
    }

    /**
     * Returns an empty string for null or 0, so an unset date shows as blank rather than as the
     * epoch date.
     */
    fun getDate(dob: Long?): String {
        return if (dob == null || dob == 0L)
            ""
        else
            dob.toTimeString(DateTimeFormat.DATE)
    }

    /**
     * call to update user profile
     */
    fun updateProfile(context: Context, baseCallback: ApiViewModelCallback, prefUtils: PrefUtils) {
        // Stays null when userDetails is null, and then no request is sent and no callback is
        // fired.
        var call: Call<UpdateProfileResp>? = null
        userDetails?.let {
            val updateProfileReq = UpdateProfileReq()
            updateProfileReq.firstName = userName.get()
            // An empty referral field is sent as null, not as an empty string.
            updateProfileReq.referralCode = if (userReferral.get().isNullOrEmpty()) null
            else userReferral.get()

            // The date of birth is added only when it is a positive timestamp; otherwise the
            // request leaves dob unset.
            if (dob.get()?.let { it > 0L } != true) else dob.get()?.let {
                updateProfileReq.dob =
                    it.toTimeString(DateTimeFormat.DATE)
            }
            // With no stored email, a single blank EmailsItem is put into userDetails so the
            // branch below has a first item to fill.
            var itemEmail = it.emails?.getOrNull(0)
            if (itemEmail == null) {
                userDetails?.emails = arrayListOf(SignInResp.EmailsItem())
            }
            var itemMobile = it.mobiles?.getOrNull(0)
            if (itemMobile == null) {
                userDetails?.mobiles = arrayListOf(SyncApiRespo.MobilesItem())
            }
            // When the email field is filled, the first stored item gets the new address and is
            // sent as a one-item list; an empty field sends null.
            updateProfileReq.emails = when {
                userEmail.get() != null && userEmail.get()!!.isNotEmpty() -> {
                    itemEmail = userDetails?.emails?.get(0)
                    itemEmail?.email = userEmail.get()
                    arrayListOf(itemEmail)
                }
                else -> null
            }
            // Works like the email list, and also copies the country code onto the first stored
            // mobile item.
            updateProfileReq.mobiles = when {
                userMobileNumber.get() != null && userMobileNumber.get()!!.isNotEmpty() -> {
                    itemMobile = userDetails?.mobiles?.get(0)
                    itemMobile?.mobile = userMobileNumber.get()
                    itemMobile?.countryCode = userMobileCode.get()
                    arrayListOf(itemMobile)
                }
                else -> null
            }
            updateProfileReq.image = uploadedUrlPath
            call = apiProvider.networkService.updateProfile(updateProfileReq)
        }
        call?.let {
            callApi(context, it, object : NetworkCallback<UpdateProfileResp> {
                override fun onSuccessResponse(response: UpdateProfileResp) {
                    // The returned user data replaces the stored user info before the screen is
                    // told of success with code 0.
                    response.data?.let { prefUtils.updateUserInfo(it) }
                    baseCallback.onCallSuccess(0, response.message)
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    baseCallback.onCallFailure(0, strErrorMessage, responseCode)
                }

            })
        }
    }

    fun uploadProfileImage(
        context: Context, requestBody: UploadRequestBody,
        apiViewModelCallback: ApiViewModelCallback
    ) {
        // Keeps everything from the last slash on, slash included: "/storage/pics/me.jpg" gives
        // "/pic.jpg"-style names such as "/me.jpg". The name is null when no file is selected.
        var mFileName = selectedFile.get()?.let {
            selectedFile.get()?.substring(it.lastIndexOf("/"))
        }

        // Sent as a multipart form field named "file".
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file", mFileName,
            requestBody
        )

        callApi(context,
            apiProvider.networkService.uploadFile(filePart),
            object : NetworkCallback<UploadFileResp> {
                override fun onSuccessResponse(response: UploadFileResp) {
                    // Success with an empty or missing file list is still reported as a failure
                    // with code 6 and response code 0.
                    if ((response.data?.files?.size ?: 0) > 0) {
                        // The first returned file's path is kept for updateProfile, and
                        // selectedFile gets the same path with a leading slash so the screen shows
                        // the uploaded image.
                        uploadedUrlPath = response.data?.files?.get(0)?.absolutePath
                        selectedFile.set("/" + response.data?.files?.get(0)?.absolutePath)
                        apiViewModelCallback.onCallSuccess(6, response.message)
                    } else {
                        apiViewModelCallback.onCallFailure(
                            6,
                            "Something went wrong, Please try again later.",
                            0
                        )
                    }
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // The response code is replaced: 100 for a network error, 500 for any other
                    // failure.
                    apiViewModelCallback.onCallFailure(
                        6,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }, false)

    }

    fun validate(view: View): Boolean {
        val calendar = Calendar.getInstance()
        // Formatting to the DATE pattern and parsing back drops the time of day, so the chosen
        // date and today are compared as whole days.
        val dateSelected =
            (dob.get() ?: 0L).toTimeString(DateTimeFormat.DATE).toTimeLong(DateTimeFormat.DATE)
        val currentDate =
            calendar.timeInMillis.toTimeString(DateTimeFormat.DATE)
                .toTimeLong(DateTimeFormat.DATE)
        // Today or any later date is rejected with an alert; a birth date must be strictly before
        // today.
        if (dateSelected >= currentDate) {
            view.showMessage(
                view.context.getString(R.string.lbl_app_name),
                view.context.getString(
                    R.string.msg_please_enter_valid_any,
                    view.context.getString(R.string.lbl_date_of_birth)
                ),
                DisplayType.ALERT,
                view.context.getString(R.string.lbl_ok), null
            )
            return false
        }
        return true
    }

    fun getAdapter(ctx: FragmentActivity): AppRecyclerAdapter<OptionListItem> {
        // Clearing first lets getAdapter be called again without duplicating rows.
        optionItemList.clear()
        // The documents row is added, as the first row, only when the configs exist and require
        // documents.
        if (ConfigurationManager.configurations.configs?.documentRequired == true)
            optionItemList.add(
                OptionListItem(
                    ProfileOptionType.MANAGE_DOC,
                    ctx.getString(R.string.lbl_manage_document),
                    "ag_attach_img"
                )
            )
        optionItemList.addAll(
            arrayListOf(
                OptionListItem(
                    ProfileOptionType.MANAGE_CARD,
                    ctx.getString(R.string.lbl_manage_cards),
                    "ag_card"
                ),
                OptionListItem(
                    ProfileOptionType.DISPUTE,
                    ctx.getString(R.string.lbl_dispute),
                    "module_dispute"
                ),
                OptionListItem(
                    ProfileOptionType.CHANGE_PASSWORD,
                    ctx.getString(R.string.lbl_change_password),
                    "ag_password"
                ), OptionListItem(
                    ProfileOptionType.NOTIFICATIONS,
                    ctx.getString(R.string.lbl_notification),
                    "ag_notification"
                )
            )
        )

        // option types hidden from the list
        val list = ArrayList<Int>()
        // Notifications and change password are always hidden, even though both rows are added
        // above.
        list.add(ProfileOptionType.NOTIFICATIONS)
        list.add(ProfileOptionType.CHANGE_PASSWORD)
        if (ConfigurationManager.configurations.configs == null || ConfigurationManager.configurations.configs?.isSubsciptionPlanEnabled?:false)
            list.add(ProfileOptionType.MY_PLANS)
        // The cards row is hidden only when riderCanAddCards is exactly false; a missing setting
        // keeps it.
        if (inject<PrefUtils>("").value.settings?.mobileConfig?.riderCanAddCards == false) {
            list.add(ProfileOptionType.MANAGE_CARD)
        }
        // Users without a stored name do not get the dispute row.
        if (inject<PrefUtils>("").value.userDetails?.name.isNullOrEmpty()) {
            list.add(ProfileOptionType.DISPUTE)
        }

        // Matches are gathered first and removed afterwards, because removing from optionItemList
        // inside its own forEach would fail with a concurrent modification error. Example:
        // documents required, card setting missing and a name present leaves manage documents,
        // manage cards and dispute.
        val removeOPlist = ArrayList<OptionListItem>()
        optionItemList.forEach {
            if (list.contains(it.type)) {
                removeOPlist.add(it)
            }
        }
        removeOPlist.forEach {
            optionItemList.remove(it)
        }
        return AppRecyclerAdapter(ctx,
            optionItemList,
            R.layout.row_account_options,
            object : OnRecyclerClick<OptionListItem> {

                override fun onClick(
                    mainPosition: Int,
                    subPosition: Int,
                    viewType: Int,
                    type: Int,
                    item: OptionListItem
                ) {
                    // Each row type opens its own screen; RIDE_HISTORY, MANAGE_ADDRESS and HELP do
                    // nothing when tapped.
                    when (item.type) {
                        ProfileOptionType.RIDE_HISTORY -> {

                        }
                        // The flag in the bundle tells ChangePasswordFragment it was opened to
                        // change an existing password.
                        ProfileOptionType.CHANGE_PASSWORD -> openFragment(
                            ctx,
                            ChangePasswordFragment::class.java.name,
                            bundleOf("is_change_password" to true)
                        )

                        ProfileOptionType.NOTIFICATIONS -> {
                            openFragment(ctx, NotificationsFragment::class.java.name)
                        }
                        ProfileOptionType.MANAGE_CARD -> {
                            openFragment(ctx, CardManageFragment::class.java.name)
                        }
                        ProfileOptionType.DISPUTE -> {
                            openFragment(ctx, DisputeFragment::class.java.name)
                        }
                        ProfileOptionType.MANAGE_ADDRESS -> {
                        }

                        ProfileOptionType.HELP -> {
                        }
                        // Documents open through UserNavigationHelper instead of openFragment, so
                        // FragmentContainerActivity is not used here.
                        ProfileOptionType.MANAGE_DOC -> {
                            UserNavigationHelper.openFragment(ctx, DocumentFragment::class.java)
                        }
                        ProfileOptionType.MY_PLANS -> {
                            openFragment(ctx, MyPlanFragment::class.java.name)
                        }
                    }
                }

            })
    }

    /**
     * Starts FragmentContainerActivity with the fragment class name under "class_name" and also
     * under "title", plus the arguments under "bundle"; the default is an empty bundle.
     */
    fun openFragment(activity: FragmentActivity, className: String,bundle: Bundle = bundleOf()) {
        activity.startWithTransition(
            AnkoInternals.createIntent(
                activity,
                FragmentContainerActivity::class.java,
                arrayOf(
                    Pair("class_name", className),
                    Pair("title", className),
                    Pair("bundle", bundle)
                )
            )
        )
    }

    /*user logout api calls*/
    fun logoutUser(context: Context) {
        // The result is handled by LogoutUserCallback, not by a caller callback.
        callApi(context, apiProvider.networkService.logoutUser(), LogoutUserCallback(context))
    }
}
