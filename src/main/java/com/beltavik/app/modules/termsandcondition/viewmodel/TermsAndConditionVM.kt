/*
 * Holds the consent checkbox states and derives two summary flags from them: allTerms for the
 * "select all" box and validTerms for whether the user may go on. One change callback is
 * registered on six flags, and it recomputes both summaries on every change. open checks
 * validTerms, then stores that consent was given and hands the activity to the start navigation,
 * or else shows a prompt. The page-opening methods launch a web view with a static page code and a
 * localized title.
 */
package com.beltavik.app.modules.termsandcondition.viewmodel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.STATIC_PAGES
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.webview.view.WebViewFragment
import com.beltavik.baselibrary.extensions.findStringResource
import com.beltavik.baselibrary.extensions.showMessage

import org.jetbrains.anko.bundleOf

class TermsAndConditionVM(app: Application, apiProvider: ApiProvider) : ApiViewModel(app, apiProvider) {
    val termsAndCondition = ObservableBoolean(false)
    val acceptDataStorage = ObservableBoolean(false)
    val acceptRental = ObservableBoolean(false)
    val age14 = ObservableBoolean(false)
    val age18 = ObservableBoolean(false)
    val acceptNotification = ObservableBoolean(false)
    val allTerms = ObservableBoolean(false)
    val validTerms = ObservableBoolean(false)


    /**
     * Checking sets age18 as the only age box, and age14 is only ever cleared here, so "check all"
     * never leaves both age boxes set. Each set() fires callBack.
     */
    fun setAllCheck(obser: ObservableBoolean) {
        val chk = obser.get()
        termsAndCondition.set(chk)
        acceptDataStorage.set(chk)
        acceptNotification.set(chk)
        acceptRental.set(chk)
        age18.set(chk)
        if(!chk){
            age14.set(chk)
        }
    }

    // Keeps "all terms" and "valid terms" in sync with the individual checkboxes
    val callBack: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // allTerms also needs acceptNotification while validTerms does not, so notification
            // consent is not required to go on.
            if (
                    termsAndCondition.get()
                    && acceptDataStorage.get()
                    && acceptNotification.get()
                    && acceptRental.get()
                    && (age14.get()|| age18.get())
            ) {
                allTerms.set(true)
            } else {
                // allTerms is cleared only when the changed box was unchecked. For example,
                // unchecking acceptRental drops it, but checking boxes toward a partial state
                // leaves it as it was.
                if(allTerms.get()){
                    if(sender is ObservableBoolean){
                        if(!sender.get()){
                            allTerms.set(false)
                        }
                    }
                }
            }
            if (
                    termsAndCondition.get()
                    && acceptDataStorage.get()
                    && acceptRental.get()
                    && (age14.get()|| age18.get())
            ) {
                // Leaves one age box set, the one just checked; each set() re-runs this callback,
                // which finds the same valid state.
                if(age18.get() && sender !== age14){
                    age14.set(false)
                }
                if(age14.get()){
                    age18.set(false)
                }
               validTerms.set(true)
            } else {
                // Any missing required box, or no age box at all, blocks going on.
                validTerms.set(false)
            }
        }
    }

    /**
     * allTerms and validTerms are not observed, so the callback setting them does not call itself
     * again.
     */
    init {

        termsAndCondition.addOnPropertyChangedCallback(callBack)
        acceptDataStorage.addOnPropertyChangedCallback(callBack)
        acceptNotification.addOnPropertyChangedCallback(callBack)
        acceptRental.addOnPropertyChangedCallback(callBack)
        age14.addOnPropertyChangedCallback(callBack)
        age18.addOnPropertyChangedCallback(callBack)
    }


    /**
     * This reads the state last derived by callBack instead of checking the boxes again.
     */
    fun validate(context: Context, callback: () -> Unit) {
        if (validTerms.get()) {
            callback()
        }
        else {
            context.showMessage(
                    "", context.getString(R.string.msg_please_accept_toc)
            )
        }
    }


    fun open(view: View?) {
        // Does nothing when the view or its context is null.
        view?.context?.let { validate(it) { openAcceptedAction(it) } }
    }


    /** Consent given: it is remembered, and the start routing goes on from the consent screen. */
    private fun openAcceptedAction(context: Context) {
        val prefUtils = PrefUtils(context)
        // The flag is stored before navigating, and navigation is skipped when the context is not
        // a FragmentActivity.
        prefUtils.setIsShowGDPR(true)
        (context as? FragmentActivity)?.let { UserNavigationHelper.navigateUser(prefUtils, it, UserNavigationHelper.Options()) }
    }

    fun openWebView(context: Context, code: String, title: String) {
        // The page code tells WebViewFragment what to load, and the title goes under a plain
        // "title" key.
        UserNavigationHelper.openFragment(context, WebViewFragment::class.java, bundle = bundleOf(WebViewFragment.EXTRA_LOAD_WITH_CODE to code, "title" to title))
    }

    fun openTermsAndCondition(view: View?) {
        view?.context?.let {
            // The title is resolved from the view's context, so it follows that context's
            // resources.
            openWebView(it, STATIC_PAGES.TERMS_CONDITION, R.string.lbl_terms_and_condition.findStringResource(it))
        }
    }
    fun openPrivacyPolicy(view: View?) {
        view?.context?.let {
            openWebView(it, STATIC_PAGES.PRIVACY_POLICY, R.string.lbl_privacy_policy.findStringResource(it))
        }
    }

    fun openRentalPage(view: View?) {
        view?.context?.let {
            openWebView(it, STATIC_PAGES.RENTAL_AGREEMENT, R.string.lbl_rental_agreement.findStringResource(it))
        }
    }
}
