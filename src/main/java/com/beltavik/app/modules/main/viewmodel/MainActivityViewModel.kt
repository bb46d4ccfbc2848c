/*
 * Backs the main screen's drawer. Its init copies the saved user from PrefUtils into observable
 * fields that the header binds to, and the drawer list is built once from the configuration
 * modules. getDrawerItemAdapter returns a new adapter over a copy of that list, and logoutUser
 * calls the server before the local logout. version, isToolbarVisible, clickListener and
 * winningAmount start empty, false or null and are not filled by this class.
 */
package com.beltavik.app.modules.main.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.configurations.model.ModulesItem
import com.beltavik.app.modules.signin.api.SignInResp
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import org.koin.standalone.inject

/** Drawer items, drawer header (user, version) and logout of the main screen. */
class MainActivityViewModel(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Declared before the init block, so the delegate already exists when init reads the saved
     * user.
     */
    private val prefUtils: PrefUtils by inject()

    val version: ObservableField<String> = ObservableField("")
    val isToolbarVisible: ObservableBoolean = ObservableBoolean(false)
    var clickListener: View.OnClickListener? = null
    val isGuestUser: ObservableBoolean = ObservableBoolean(false)
    val profileImagePath: ObservableField<String> = ObservableField("")
    val userName: ObservableField<String> = ObservableField("")
    val uniqueId: ObservableField<String> = ObservableField("")
    val winningAmount: ObservableField<String> = ObservableField("")
    var userDetails: SignInResp.UserDetails? = null

    /**
     * Modules with a null constant are dropped, and a null modules list gives an empty drawer. The
     * list is computed once, when the view model is created.
     */
    val drawerItems: List<ModulesItem> = ConfigurationManager.getConfigurations().modules
        ?.filter { it.constant != null } ?: emptyList()

    init {
        userDetails = prefUtils.getUserDetails()
        // Comparing to true makes a missing user count as not a guest.
        isGuestUser.set(userDetails?.isGuestUser() == true)
        profileImagePath.set(userDetails?.profileImage ?: "")
        userName.set(userDetails?.name ?: "")
        uniqueId.set(userDetails?.uniqueId ?: "")
    }

    fun getDrawerItemAdapter(activity: Activity, itemClick: OnRecyclerClick<ModulesItem>): RecyclerView.Adapter<*> =
        AppRecyclerAdapter(activity, ArrayList(drawerItems), R.layout.row_drawer, itemClick)

    /** Server logout, then the local one (prefs cleared, sign-in screen), whatever the answer. */
    fun logoutUser(activity: Activity) {
        callApi(activity, apiProvider.networkService.logoutUser(), object : NetworkCallback<BaseApiResponse> {
            override fun onSuccessResponse(response: BaseApiResponse) {
                prefUtils.logout()
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                prefUtils.logout()
            }
        })
    }
}
