/*
 * Shows the user's wallet: the current balance, a list of preset top-up amounts, the recent
 * transactions and a message about when the wallet expires. `init` fills the screen with the
 * balance cached in `prefUtils`, then syncs with the server after a short delay and shows the
 * balance again. Tapping an amount either sends the user to add a card or opens `AddMoneyFragment`
 * in the bottom sheet. A refresh runs the same sync and posts `OnAddMoneySuccess`, which this
 * activity receives to update the balance. A successful sync also runs `validateExpireDate`, which
 * drives `mTimer`; the timer is stopped in `onDestroy`.
 */
package com.beltavik.app.modules.mywallet.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.OnAddMoneySuccess
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.base.FragmentFactory
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.isDialogShowing
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.appconfig.util.toCurrencyAtStart
import com.beltavik.app.databinding.ActivityAddMoneyContainerBinding
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.findride.model.TimerManager
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.mywallet.model.WalletDenominationItem
import com.beltavik.app.modules.mywallet.viewmodel.MoneyContainerViewModel
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.findStringResource
import com.beltavik.baselibrary.extensions.hideKeyboard
import com.beltavik.baselibrary.extensions.send
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject
import java.util.Calendar
import java.util.TimerTask

/**
 * Screen that hosts the wallet; it handles toolbar clicks through `ToolbarItemClick` and gives its
 * bottom sheet to `BottomSheetFragmentAction`.
 */
class FragmentMoneyContainerActivity : BaseActivity<ActivityAddMoneyContainerBinding>(R.layout.activity_add_money_container),
        ToolbarItemClick,
        BottomSheetFragmentAction {

    /**
     * The bottom sheet from the layout; the add-money dialog, the back handling and the refresh
     * all show or hide it through `bottomsheetContainer`.
     */
    override fun getBottomsheetContainer(): CustomBottomSheetContainer = binding.bottomsheet

    val viewModel: MoneyContainerViewModel by inject()

    /**
     * `imgSearch` is the toolbar's search slot, which `init` sets to a refresh icon, so tapping it
     * runs `onRefresh` rather than a search.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> manageBackPress()
            R.id.imgSearch -> onRefresh()
            R.id.lblview -> {
                // Opens the full transaction list in the generic fragment container; the
                // fragment's class name is passed both as the class to load and as the title key.
                startWithTransition(intentFor<FragmentContainerActivity>(
                        "class_name" to TransactionFragment::class.java.name,
                        "bundle" to bundleOf(),
                        "title" to TransactionFragment::class.java.name))
            }
        }
    }

    /**
     * If no credit card is saved, the user is sent to `AddCardFragment` and the chosen amount is
     * dropped; they have to pick an amount again after adding a card. An empty `strMoney` stands
     * for the custom-amount row.
     */
    fun openAddMoney(strMoney: String) {
        if (!prefUtils.isAnyCreditCardAdded()) {

            startWithTransition(intentFor<FragmentContainerActivity>(
                    "class_name" to AddCardFragment::class.java.name,
                    "bundle" to bundleOf(),
                    "setBgColor" to Color.WHITE,
                    "title" to AddCardFragment::class.java.name))

        } else {
            enterMoney(strMoney)
        }
    }

    /**
     * Passes the amount to `AddMoneyFragment` under the key "amount". The sheet's clear button
     * posts a `FilterDialogActionClear` event, and its add button calls `addMoney()` on that same
     * fragment instance.
     */
    private fun enterMoney(strMoney: String) {
        val bundle = bundleOf("amount" to strMoney)
        val addMoneyFragment = AddMoneyFragment()
        addMoneyFragment.arguments = bundle
        bottomsheetContainer.apply {
            supportFragmentManager?.apply {
                showBottomDialog(
                        getString(R.string.lbl_add_money),
                        null,
                        getString(R.string.lbl_clear),
                        getString(R.string.lbl_add_money),
                        { ActivityEvent.FilterDialogActionClear().send() },
                        { addMoneyFragment.addMoney() },
                        supportFragmentManager = this,
                        frag = addMoneyFragment)
                // `show()` runs only after `showBottomDialog` has set up the sheet, and only when
                // `supportFragmentManager` is not null.
                show()
            }
        }


    }

    override fun init(): Boolean {
        binding.included.toolbarItem = viewModel.toolbarItem.value
        viewModel.toolbarItem.value.toolbarItemClick = this
        viewModel.toolbarItem.value.title = getString(R.string.lbl_my_wallet)
        viewModel.toolbarItem.value.leftImage = ContextCompat.getDrawable(this, R.drawable.ag_actionbar_back_accent)
        viewModel.toolbarItem.value.search = ContextCompat.getDrawable(this, R.drawable.ag_toolbar_refresh)
        // The denomination list comes from the view model. The click handler compares the row
        // position with the adapter's item count to tell the custom row apart from the fixed
        // amounts.
        binding.rvWalletAmount.adapter = AppRecyclerAdapter(
                this,
                viewModel.getWalletDenominations(this),
                R.layout.row_wallet_amounts,
                object : OnRecyclerClick<WalletDenominationItem> {
                    override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: WalletDenominationItem) {
                        // The last row lets the user enter a custom amount
                        if (mainPosition == (binding.rvWalletAmount.adapter?.itemCount ?: 0) - 1) {
                            openAddMoney("")
                        } else {
                            // For example, tapping a fixed row whose amount is 50 opens the
                            // add-money sheet with "50" already entered.
                            openAddMoney(item.amount.toString())
                        }
                    }
                }
        )
        binding.lblview.setOnClickListener(this)

        // Shows the stored balance straight away, or 0.0 if there are no user details, so the
        // label is filled before the network call returns.
        viewModel.walletBalance.set((prefUtils.userDetails?.walletAmount ?: 0.0).toCurrencyAtStart())

        binding.model = viewModel
        // Waits 200 ms and then syncs. The callback reads the stored wallet amount again whether
        // the sync succeeded or failed.
        binding.root.postDelayed({
            syncApi {
                viewModel.walletBalance.set((prefUtils.userDetails?.walletAmount ?: 0.0).toCurrencyAtStart())
            }
        }, 200)
        // Puts the recent-transactions list into `mainContainer`. If the factory returns null,
        // nothing is added.
        val fragName = TransactionFragment::class.java.name
        val fragment = FragmentFactory.getFragment(fragName, bundleOf(
                "view_transcation_type" to "recent_transcation"
        ))
        fragment?.let {
            replaceFragment(it, fragName)
        }
        return true
    }


    /**
     * A single countdown timer shared by `validateExpireDate`, both timer helpers and `onDestroy`.
     */
    var mTimer = TimerManager(TimerManager.TYPE_COUNT_DOWN)

    /**
     * Does nothing when there is no expiry date and clears the message when the date is not valid.
     * Under a day left, the text turns red and bold. The live countdown starts only when less than
     * an hour is left; otherwise any running timer is stopped and the static text set here stays.
     */
    fun validateExpireDate() {
        val objExpiredDate = prefUtils.userDetails?.expireDate
        objExpiredDate?.let {
            if (it.isValidDate()) {
                val expiresIn = it.getStringExpire()
                binding.lblMinBalanceMsg.text =
                        R.string.lbl_expires_in.findStringResource(this) + " " + expiresIn

                if (it.isLessThenADay()) {
                    binding.lblMinBalanceMsg.setTextColor(ContextCompat.getColor(this, R.color.red))
                    binding.lblMinBalanceMsg.typeface =
                            Typeface.createFromAsset(assets, "fonts/bold.ttf")
                } else {
                    binding.lblMinBalanceMsg.setTextColor(ContextCompat.getColor(this, R.color.black))
                    binding.lblMinBalanceMsg.typeface =
                            Typeface.createFromAsset(assets, "fonts/medium.ttf")
                }

                // The callbacks may fire off the main thread, so they switch to it before touching
                // views. A tick that arrives after the timer has finished is ignored, so it cannot
                // overwrite the expired message.
                mTimer.setTickCallBack {
                    runOnUiThread {
                        if (!mTimer.isTimeFinished()) {
                            binding.lblMinBalanceMsg.text = R.string.lbl_expires_in.findStringResource(this) + " " + (mTimer.getTimerVal().get() ?: "")
                        }
                    }

                }
                mTimer.setCountDownFinishCallBack {
                    runOnUiThread {
                        binding.lblMinBalanceMsg.text = R.string.lbl_wallet_expired.findStringResource(this)
                    }
                }

                if (it.isLessThenAHour()) {
                    // For example, with 30 minutes left, `getDifferenceInMillies()` gives
                    // 1,800,000, and the timer counts down to now plus that amount.
                    startTimer(it.getDifferenceInMillies())
                } else {
                    stopTimer()
                }

            } else {
                binding.lblMinBalanceMsg.text = ""
            }
        }
    }

    /**
     * Cancels the request held in `call` before storing the new one, so repeated refreshes do not
     * pile up. `callback` runs on both success and error, which lets callers always close their
     * progress dialog.
     */
    fun syncApi(callback: () -> Unit = {}) {
        call?.cancel()
        call = viewModel.syncManager.callSync(object : NetworkCallback<SyncApiRespo> {
            override fun onSuccessResponse(response: SyncApiRespo) {
                validateExpireDate()
                callback()
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback()
            }
        })
    }

    /**
     * Replaces the fragment without adding to the back stack, so back leaves the activity instead
     * of going to an earlier fragment.
     */
    fun replaceFragment(fragment: Fragment, title: String) {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.mainContainer, fragment, title)
                .commit()
    }

    override fun closeActivity() {
        manageBackPress()
    }

    /**
     * Hides the keyboard first. If the bottom sheet is open, back only closes it; the activity is
     * finished only once the sheet is hidden.
     */
    fun manageBackPress() {
        binding.root.hideKeyboard()
        if (bottomsheetContainer.viewVisible()) {
            bottomsheetContainer.hide()
        } else {
            finishWithTransition()
        }
    }


    /**
     * Closes any open add-money sheet, shows a progress dialog and syncs. Afterwards it posts the
     * stored balance as `OnAddMoneySuccess`, so the label updates through the same path as a
     * finished top-up.
     */
    fun onRefresh() {
        bottomsheetContainer.hide()
        showProgressDialog()
        syncApi {
            if (isDialogShowing()) {
                finishProgressDialog()
            }
            OnAddMoneySuccess(prefUtils.userDetails?.walletAmount ?: 0.0).send()
        }

    }

    /**
     * Runs on the main thread. It hides the sheet and shows the event's amount as currency.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onAddMoneySuccess(event: OnAddMoneySuccess) {
        bottomsheetContainer.hide()
        viewModel.walletBalance.set(event.amount.toCurrencyAtStart())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The result code and the data are not checked; any result for this request code triggers
        // a refresh.
        if (requestCode == 1000) {
            onRefresh()
        }

    }


    fun startTimer(tickCallBack: () -> Unit) {
        object : TimerTask() {
            override fun run() {
                tickCallBack()
            }
        }
    }


    /**
     * Stops a running timer so a new start does not run on top of it. The timer value is an
     * absolute end time: the current time in milliseconds plus the remaining duration.
     */
    fun startTimer(initialValue: Long) {
        if (mTimer.isStarted()) {
            mTimer.stopTimer()
        }
        mTimer.setTimerValue(Calendar.getInstance().timeInMillis + initialValue)
        mTimer.validateTime()
        mTimer.startTimer()

    }

    fun stopTimer() {
        if (mTimer.isStarted()) {
            mTimer.stopTimer()
        }
    }

    /**
     * Stops the countdown before destruction so its callbacks cannot update the binding of a
     * destroyed activity.
     */
    override fun onDestroy() {
        stopTimer()
        super.onDestroy()
    }
}
