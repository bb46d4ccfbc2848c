/*
 * Hosts the app's main screen: a start-side drawer menu, a data-bound toolbar, one fragment
 * container (R.id.mainContainer), a bottom sheet and a progress overlay, all driven through the
 * injected MainActivityViewModel. init binds the toolbar and menu to the view model, listens to
 * the user preference file and shows HOME. Navigation requests come from drawer clicks, the
 * profile view and EventBus events handled on the main thread. navigateUser turns a module code
 * into a fragment class name, builds it through FragmentFactory and replaces the container. Back
 * presses are resolved in a fixed order by manageBackPress, and the preference listener registered
 * in init is removed in onDestroy.
 */
package com.beltavik.app.modules.main.view

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.ModuleConstants.DISPUTE
import com.beltavik.app.appconfig.ModuleConstants.FEEDBACK_SUGGESTION
import com.beltavik.app.appconfig.ModuleConstants.GET_FREE_CREDIT
import com.beltavik.app.appconfig.ModuleConstants.GET_POINTS
import com.beltavik.app.appconfig.ModuleConstants.HELP
import com.beltavik.app.appconfig.ModuleConstants.HOME
import com.beltavik.app.appconfig.ModuleConstants.HOW_TO_RIDE
import com.beltavik.app.appconfig.ModuleConstants.LOGOUT
import com.beltavik.app.appconfig.ModuleConstants.MYWALLATE
import com.beltavik.app.appconfig.ModuleConstants.OFFER_REWARDS
import com.beltavik.app.appconfig.ModuleConstants.PACKAGE_LIST
import com.beltavik.app.appconfig.ModuleConstants.PAYMENT_DETAILS
import com.beltavik.app.appconfig.ModuleConstants.PROCEDURES
import com.beltavik.app.appconfig.ModuleConstants.PROFILE
import com.beltavik.app.appconfig.ModuleConstants.RIDE_HISTORY
import com.beltavik.app.appconfig.ModuleConstants.SETTINGS
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.base.FragmentFactory
import com.beltavik.app.appconfig.base.OnActivityCloseCallback
import com.beltavik.app.appconfig.finishProgressDialog
import com.beltavik.app.appconfig.util.PrefKeys
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.appconfig.util.showLogoutDialog
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.ActivityMainBinding
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.configurations.model.ModulesItem
import com.beltavik.app.modules.feedback.view.FeedbackFragment
import com.beltavik.app.modules.findride.view.FindRideFragment
import com.beltavik.app.modules.help.view.HelpFragment
import com.beltavik.app.modules.introscreen.view.IntroActivity
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.app.modules.main.viewmodel.MainActivityViewModel
import com.beltavik.app.modules.myplan.view.PackagesFragment
import com.beltavik.app.modules.mywallet.view.WalletFragment
import com.beltavik.app.modules.offerandrewards.view.OffersFragment
import com.beltavik.app.modules.paymentdetails.view.PaymentDetailsFragment
import com.beltavik.app.modules.points.view.PointsFragment
import com.beltavik.app.modules.procedure.view.ProcedureFragment
import com.beltavik.app.modules.profile.view.ProfileFragment
import com.beltavik.app.modules.rateus.helper.RateUsHelper
import com.beltavik.app.modules.referal.view.ReferralFragment
import com.beltavik.app.modules.ridehistory.view.RideHistoryFragment
import com.beltavik.app.modules.settings.view.SettingsFragment
import com.beltavik.app.modules.splash.view.SimpleAnimatorListener
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.hideKeyboard
import com.beltavik.baselibrary.extensions.send
import com.beltavik.baselibrary.utils.CustomLinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity<ActivityMainBinding>(R.layout.activity_main), ToolbarItemClick,
    SharedPreferences.OnSharedPreferenceChangeListener, BottomSheetFragmentAction {

    val viewModel: MainActivityViewModel by inject()
    /**
     * One LayoutParams instance reused for the toolbar title; setToolbarCenter overwrites its
     * margins on every call instead of allocating new params.
     */
    private val menuParam = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

    /**
     * Nullable because the menu binding it comes from is nullable; every use goes through a safe
     * call.
     */
    private var drawerRecycler: RecyclerView? = null

    /**
     * Order matters: the toolbar item gets its click handler before it is bound, the menu is wired
     * before the first navigation, and the toolbar starts hidden because HOME hides it anyway.
     */
    override fun init(): Boolean {

        RateUsHelper.incrementView()

        viewModel.version.set(getString(R.string.lbl_version, ConfigurationManager.getVersionString()))

        viewModel.toolbarItem.value.toolbarItemClick = this
        viewModel.clickListener = this
        binding.included.toolbarItem = viewModel.toolbarItem.value
        viewModel.toolbarItem.value.title = getString(R.string.lbl_app_name)
        viewModel.toolbarItem.value.leftImage = ContextCompat.getDrawable(this, R.drawable.ag_toolbar_drawer)
        viewModel.isToolbarVisible.set(false)

        // Paired with the unregister in onDestroy; without it the activity would stay referenced
        // by the preferences and keep receiving changes.
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF).registerOnSharedPreferenceChangeListener(this)

        binding.viewModel = viewModel

        setUpMenu()

        navigateUser(HOME)

        return true
    }

    /**
     * Both the profile view and the drawer items close the drawer first, then post the navigation
     * on the root view 100 ms later rather than running it inside the same click.
     */
    private fun setUpMenu() {
        binding.includedMenu?.viewModel = viewModel
        binding.includedMenu?.let { menuBinding ->
            menuBinding.profileView?.setOnClickListener {
                closeMenu()
                binding.root.postDelayed({
                    navigateUser(PROFILE)
                }, 100)
            }
        }
        drawerRecycler = binding.includedMenu?.let { menuBinding ->
            menuBinding.drawerRecycler
        }
        drawerRecycler?.layoutManager = CustomLinearLayoutManager(this)
        drawerRecycler?.isNestedScrollingEnabled = false
        drawerRecycler?.adapter = viewModel.getDrawerItemAdapter(this, object : OnRecyclerClick<ModulesItem> {
            override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, item: ModulesItem) {
                // Selection is by equality, so exactly the items equal to the clicked one end up
                // selected and all others are cleared.
                viewModel.drawerItems.forEach { modulesItem -> modulesItem.isSelected = modulesItem == item }
                closeMenu()
                binding.root.postDelayed({
                    navigateUser(item.constant)
                }, 100)
            }
        })
    }

    /**
     * Non-sticky, so only events posted while this activity is registered with the bus reach it;
     * an event sent earlier is not replayed.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun navigateUser(data: ActivityEvent.NavigateToModule) {
        navigateUser(data.moduleCode)
    }

    /**
     * Each case checks the current fragment's type and yields null when that fragment is already
     * shown, so repeating a selection does not rebuild it. Example: HOME while FindRideFragment is
     * in the container gives null, nothing is replaced, and only the toolbar is hidden.
     */
    fun navigateUser(moduleCode: Int?) {
        // Runs first so an open drawer closes even when the chosen module needs no fragment
        // change.
        closeMenu()

        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)

        var isHowToRideSelected = false
        // Name of the fragment to show; null if it is already shown or the module opens no fragment
        val fragmentName =
            when (moduleCode) {

                OFFER_REWARDS -> if (currentFragment !is OffersFragment) OffersFragment::class.java.name else null
                MYWALLATE -> if (currentFragment !is WalletFragment) WalletFragment::class.java.name else null
                GET_FREE_CREDIT -> if (currentFragment !is ReferralFragment) ReferralFragment::class.java.name else null
                // DISPUTE, unknown codes and a null code open nothing, yet the toolbar is still
                // set visible below.
                DISPUTE ->null
                PACKAGE_LIST -> if (currentFragment !is PackagesFragment) PackagesFragment::class.java.name else null
                HELP -> if (currentFragment !is HelpFragment) HelpFragment::class.java.name else null
                SETTINGS -> if (currentFragment !is SettingsFragment) SettingsFragment::class.java.name else null
                PAYMENT_DETAILS -> if (currentFragment !is PaymentDetailsFragment) PaymentDetailsFragment::class.java.name else null
                PROFILE -> if (currentFragment !is ProfileFragment) ProfileFragment::class.java.name else null
                FEEDBACK_SUGGESTION -> if (currentFragment !is FeedbackFragment) FeedbackFragment::class.java.name else null
                PROCEDURES -> if (currentFragment !is ProcedureFragment) ProcedureFragment::class.java.name else null
                // Opens the intro screen as a separate activity with isForView set to true; the
                // container and toolbar stay as they are.
                HOW_TO_RIDE -> {
                    isHowToRideSelected = true
                    startWithTransition(AnkoInternals.createIntent(this, IntroActivity::class.java, arrayOf("isForView" to true)))
                    null
                }
                RIDE_HISTORY -> if (currentFragment !is RideHistoryFragment) RideHistoryFragment::class.java.name else null
                GET_POINTS -> if (currentFragment !is PointsFragment) PointsFragment::class.java.name else null

                // Logout only runs when the dialog's button is clicked; dismissing it changes
                // nothing.
                LOGOUT -> {
                    showLogoutDialog(View.OnClickListener {
                        viewModel.logoutUser(this)
                    })
                    null
                }

                HOME -> if (currentFragment !is FindRideFragment) FindRideFragment::class.java.name else null

                else -> null
            }

        // The factory gets an empty Bundle and its result is cast with as?, so a non-Fragment
        // result is silently skipped. The class name becomes the fragment tag, and replace does
        // not touch the back stack.
        fragmentName?.let { name ->
            (FragmentFactory.getFragment(name, Bundle()) as? Fragment)?.let { replaceFragment(it, name) }
        }
        // HOME hides the toolbar, while LOGOUT and HOW_TO_RIDE leave its visibility unchanged
        // because they do not change the visible screen.
        if (moduleCode == HOME)
            viewModel.isToolbarVisible.set(false)
        else if (moduleCode != LOGOUT && !isHowToRideSelected)
            viewModel.isToolbarVisible.set(true)
    }


    /**
     * The left icon becomes a back arrow only with more than one back stack entry, otherwise the
     * drawer icon. The floating menu button is animated only while FindRideFragment is in the
     * container: showAction == false slides it out, and any other value, including null, fades it
     * back.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun setToolbar(data: ActivityEvent.SetToolbar) {

        data.toolbarItem.toolbarItemClick = this
        binding.included.toolbarItem = data.toolbarItem

        if (supportFragmentManager.backStackEntryCount > 1) {
            binding.included.toolbarItem?.leftImage = ContextCompat.getDrawable(MyApp.instance, R.drawable.ag_actionbar_back)
        } else {
            binding.included.toolbarItem?.leftImage = ContextCompat.getDrawable(MyApp.instance, R.drawable.ag_toolbar_drawer)
        }

        if (supportFragmentManager.findFragmentById(R.id.mainContainer) is FindRideFragment) {
            if (data.toolbarItem.showAction == false)
                animateToolbarAction()
            else {
                // The button is reset to hidden and transparent, then fades in after a 200 ms
                // delay over 200 ms and is made visible when the fade ends.
                binding.imgMenu.visibility = View.GONE
                binding.imgMenu.alpha = 0f
                // Stops an animation still running on the button, such as the slide-out, before
                // the fade is queued.
                binding.imgMenu.animate().cancel()
                binding.imgMenu.animate().alpha(1f).setStartDelay(200).setDuration(200).setListener(object : SimpleAnimatorListener() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.imgMenu.visibility = View.VISIBLE
                    }
                }).start()
                // Undoes the upward offset left by animateToolbarAction.
                binding.imgMenu.translationY = 0f
            }
        }
        setToolbarCenter()

    }

    /**
     * Slides the button up by its own height over 500 ms and then removes it from layout. Example:
     * a height of 120 px moves translationY from 0 to -120; a view not yet measured has height 0
     * and does not move.
     */
    private fun animateToolbarAction() {
        binding.imgMenu.translationY = 0f
        binding.imgMenu.animate().setDuration(500).translationY(-binding.imgMenu.height.toFloat()).setListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                binding.imgMenu.visibility = View.GONE
            }
        }).start()
    }


    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun addFragment(data: ActivityEvent.AddFragment) {
        addNewFragment(data.fragment, data.hideFragment, data.TAG)
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun replaceFragment(data: ActivityEvent.ReplaceFragment) {
        replaceFragment(data.fragment, data.TAG)
    }


    /**
     * Treated like a system back press, so the same ordered checks in manageBackPress apply.
     */
    override fun closeActivity() {
        manageBackPress(true)
    }

    /**
     * Replacing adds no back stack entry, so a back press cannot return to the replaced fragment.
     */
    fun replaceFragment(fragment: Fragment, title: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.mainContainer, fragment, title)
            .commit()
    }

    /**
     * The new fragment is stacked on top of the container content; the optional fragment is hidden
     * rather than removed, and the transaction is recorded under TAG so manageBackPress can pop
     * it.
     */
    fun addNewFragment(fragment: Fragment, hideFragment: Fragment?, TAG: String) {

        supportFragmentManager.beginTransaction()
            .add(R.id.mainContainer, fragment)
            .also { if (hideFragment != null) it.hide(hideFragment) }
            .addToBackStack(TAG)
            .commit()

    }

    /**
     * isBack is true for a real back action and false for the toolbar's back and menu icons.
     * Checks run in order: open drawer, visible bottom sheet, back stack with at least two
     * entries, then the fallback. With one back stack entry the fallback runs instead of a pop.
     */
    fun manageBackPress(isBack: Boolean) {

        hideKeyboard(binding.root)

        if (checkMenuOpen()) {
            // if menu open... close it
            closeMenu()
        } else if (getBottomsheetContainer().viewVisible()) {
            // Hide any visible bottomsheet
            getBottomsheetContainer().hide()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            // if fragment back stack has more than 1 entry than just pop and refresh current fragment

            supportFragmentManager.popBackStackImmediate()
            // onResume is called by hand so the fragment revealed by the pop can refresh itself;
            // the !! throws if the container is empty after the pop.
            supportFragmentManager.findFragmentById(R.id.mainContainer)!!.onResume()
        } else {

            if (isBack) {

                // let the current fragment handle closing, otherwise go to HOME
                val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
                // A fragment implementing OnActivityCloseCallback decides what closing means; any
                // other fragment sends the user to HOME.
                if (currentFragment is OnActivityCloseCallback) {
                    currentFragment.onClose()
                } else {
                    navigateUser(HOME)
                }
            } else {
                hideKeyboard(binding.root)
                // Open menu when back arrow pressed
                if (!checkMenuOpen()) {
                    openMenu()
                }
            }
        }
    }

    /**
     * The drawer sits at the start edge, so every open, close and check uses Gravity.START.
     */
    fun checkMenuOpen() = binding.drawerLayout.isDrawerOpen(Gravity.START)

    fun closeMenu() {
        if (checkMenuOpen())
            binding.drawerLayout.closeDrawer(Gravity.START)
    }

    fun openMenu() {
        if (!checkMenuOpen())
            binding.drawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Back and menu icons share the non-back path of manageBackPress; ids not listed here go to
     * the current fragment when it implements ToolbarItemClick.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.txtRight -> {
                send(ActivityEvent.ToolbarTextBtnClicked())
            }
            R.id.imgBack -> {
                manageBackPress(false)
            }
            R.id.imgMenu -> {
                manageBackPress(false)
            }

            R.id.imgSearch -> {
                send(ActivityEvent.ToolbarSearchClicked())
            }
            R.id.imgClose -> {
                closeMenu()
            }
            else -> {
                if (supportFragmentManager.findFragmentById(R.id.mainContainer) is ToolbarItemClick) {
                    (supportFragmentManager.findFragmentById(R.id.mainContainer) as ToolbarItemClick).onClick(v)
                }
            }
        }

    }


    override fun getBottomsheetContainer(): CustomBottomSheetContainer {
        return binding.bottomsheet
    }

    /**
     * Posted so the width is read after layout. The title gets equal left and right margins set to
     * the left group's width, or at least 40sdp. Example: a 180 px left group with a 105 px
     * minimum gives 180 px on both sides; a 60 px group gives 105 px.
     */
    private fun setToolbarCenter() {
        binding.included.linMain.post {
            val leftMenuWidth = binding.included.linMain.width
            val padding = resources.getDimension(R.dimen._40sdp).toInt()

            if (leftMenuWidth > padding)
                menuParam.setMargins(leftMenuWidth, 0, leftMenuWidth, 0)
            else
                menuParam.setMargins(padding, 0, padding, 0)
            binding.included.txtTitle.layoutParams = menuParam
            binding.included.txtRight.setBackgroundColor(Color.TRANSPARENT)
            binding.included.txtRight.setTextColor(ContextCompat.getColor(this, R.color.primaryText))
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only request code 1 with RESULT_OK counts: the pending flag is set and the current
        // fragment is notified when it implements LocationAllowedListener.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            LocationTracker.isRequestPending = true
            (supportFragmentManager.findFragmentById(R.id.mainContainer) as? LocationTracker.LocationAllowedListener)?.onLocationAllowed()
        }
    }

    /**
     * Any key change in the user preference file reloads the user details shown in the drawer. A
     * missing name or image becomes an empty string, and guest mode is on only when the flag is
     * exactly true.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (binding != null) {
            viewModel.userDetails = prefUtils.getUserDetails()
            viewModel.isGuestUser.set(viewModel.userDetails?.isGuestUser == true)

            viewModel.profileImagePath.set(viewModel.userDetails?.profileImage ?: "")
            viewModel.userName.set(viewModel.userDetails?.name ?: "")
        }
    }

    override fun onDestroy() {
        prefUtils.getSharedPreferences(PrefKeys.FILE_USER_PREF).unregisterOnSharedPreferenceChangeListener(this)
        super.onDestroy()
    }

    /**
     * The dim background is created once and kept afterwards; a null message shows an empty label.
     */
    fun showProgressDialog(message: String? = null) {
        if (binding.dialogProgress.background == null)
            binding.dialogProgress.background = ColorDrawable(resources.getColor(R.color.blackTranspBottomStack))
        binding.include.tvLoading.text = (message ?: "")
        binding.dialogProgress.visibility = View.VISIBLE
    }

    fun isShowDialog(): Boolean =
        binding.dialogProgress.visibility == View.VISIBLE

    /**
     * Hides this activity's overlay, then calls the top-level finishProgressDialog that takes a
     * Context, which is a different function from this one, not a recursive call.
     */
    fun finishProgressDialog() {
        binding.include.tvLoading.text = ""
        binding.dialogProgress.visibility = View.GONE
        finishProgressDialog(binding.root.context)
    }

}
