/*
 * Builds the wallet screen's menu for a recycler list and sends each tap to the matching screen.
 * The integer codes tie the two halves together: getAdapter tags each row with a code, and the
 * click listener switches on that same code. The wallet row is always present, while the
 * payment-method and plan rows depend on flags in the stored settings. Every screen is started
 * from the activity passed in as the context.
 */
package com.beltavik.app.modules.mywallet.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.beltavik.app.R
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.util.PLAN_BUY_TYPES
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.modules.card.view.CardManageFragment
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.myplan.view.PackagesFragment
import com.beltavik.app.modules.myplan.viewmodel.PackagesVM
import com.beltavik.app.modules.myplan.viewmodel.UserPlanVM
import com.beltavik.app.modules.mywallet.model.WalletItem
import com.beltavik.app.modules.mywallet.view.FragmentMoneyContainerActivity
import com.beltavik.app.modules.mywallet.view.WalletTopUpAmountFragment
import com.beltavik.app.modules.signin.helper.FragmentContainerBuilder
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.findStringResource

import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor
import org.koin.standalone.inject

class WalletViewModel(app: Application, apiProvider: ApiProvider) : ApiViewModel(app, apiProvider) {

    /**
     * These codes are the keys shared by list building and click handling, so a new row needs both
     * a code here and a branch in onClick.
     */
    val WALLET = 100
    val PAYMENT_METHOD = 101
    val PLAN = 102

    /**
     * Resolves both string resources to text when the row is created, so the item holds plain
     * strings rather than resource ids.
     */
    fun getWalletItem(context: Context, code: Int, titleRes: Int, subTitleRes: Int, iconRes: Int): WalletItem {
        return WalletItem(code, titleRes.findStringResource(context), subTitleRes.findStringResource(context), iconRes)
    }

    fun getAdapter(context: Context): AppRecyclerAdapter<WalletItem> {
        // The context must be a FragmentActivity; any other context throws a ClassCastException
        // here, before the list is built.
        val act = context as FragmentActivity

        // Rows keep insertion order: wallet first, then payment methods, then plans, each optional
        // row added only when its setting allows.
        val list = ArrayList<WalletItem>().apply {
            add(getWalletItem(
                context,
                WALLET,
                R.string.lbl_wallet,
                R.string.msg_subtitle_wallet,
                R.drawable.ag_w_wallet
            ))

            // If settings or mobileConfig is null, both optional rows are left out.
            val prefUtils: PrefUtils by inject()
            val mobileConfig =
                prefUtils.settings?.mobileConfig
            if (mobileConfig != null && mobileConfig.riderCanAddCards) {
                add(getWalletItem(
                    context,
                    PAYMENT_METHOD,
                    R.string.lbl_payment_methods,
                    R.string.msg_no_payment_methods,
                    R.drawable.ag_w_payment
                ))
            }
            // Comparing with true turns a null anywhere in the chain into false, so the plans row
            // is hidden.
            if (prefUtils.settings?.mobileConfig?.isBookingPassFeatureActive == true) {
                add(getWalletItem(context, PLAN, R.string.lbl_plans,
                    R.string.msg_no_plan, R.drawable.ag_w_plan))
            }
        }

        return AppRecyclerAdapter(context, list, R.layout.row_wallet_item,
            object : OnRecyclerClick<WalletItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: WalletItem) {
                    // A code with no branch here does nothing on tap.
                    when (item.code) {
                        WALLET -> {
                            // viewType carries the id of the tapped view: the action button opens
                            // top-up, and any other tap on the row opens the money container
                            // activity.
                            if (viewType == R.id.btnAction) {
                                openFragment(act, WalletTopUpAmountFragment::class.java.name)
                            } else {
                                act.startWithTransition(act.intentFor<FragmentMoneyContainerActivity>())
                            }
                        }
                        PAYMENT_METHOD -> {
                            openFragment(act, CardManageFragment::class.java.name)
                        }

                        // Opens the packages list for a new purchase (not an upgrade) with the
                        // default plan type, under request code UserPlanVM.REQUEST_PLAN.
                        PLAN -> {
                            UserNavigationHelper.openFragment(
                                act, PackagesFragment::class.java, UserPlanVM.REQUEST_PLAN,
                                bundleOf(
                                    PackagesVM.EXTRA_IS_FOR_UPGRADE to false,
                                    PackagesVM.EXTRA_PLAN_TYPE to PLAN_BUY_TYPES.DEFAULT
                                ),
                                FragmentContainerBuilder<Any>().setContainerBgRes(R.drawable.dr_dark_top_corner)
                            )
                        }
                    }
                }
            })
    }

    /**
     * The class name goes into both the class_name and title extras; when no bundle is given, an
     * empty one is passed.
     */
    fun openFragment(activity: FragmentActivity, className: String, bundle: Bundle = bundleOf()) {
        activity.startWithTransition(
            activity.intentFor<FragmentContainerActivity>(
                "class_name" to className,
                "title" to className,
                "bundle" to bundle
            ))
    }
}
