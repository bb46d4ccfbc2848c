/*
 * Generic host screen. init reads the intent extras to show or hide the toolbar, apply backgrounds
 * and, on first creation only, place the named fragment in the container. Fragments talk back
 * through event-bus events: SetToolbar fills the toolbar, and AddFragment stacks another fragment
 * over the current one. Toolbar taps either become events or go to the current fragment, and back
 * presses are resolved in closeActivity.
 */
package com.beltavik.app.modules.fragmentcontainer.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.base.FragmentFactory
import com.beltavik.app.appconfig.base.OnActivityCloseCallback
import com.beltavik.app.appconfig.util.finishWithTransition
import com.beltavik.app.databinding.ActivityFragmentContainerBinding
import com.beltavik.app.modules.main.model.ToolbarItemClick
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.bottomsheet.view.CustomBottomSheetContainer
import com.beltavik.baselibrary.extensions.send
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts one fragment named by the extra class_name (arguments in bundle), with the toolbar the
 * fragment sets and the bottom sheet container fragments open sheets in.
 */
class FragmentContainerActivity : BaseActivity<ActivityFragmentContainerBinding>(R.layout.activity_fragment_container),
    BottomSheetFragmentAction, ToolbarItemClick {

    companion object {
        const val EXTRA_CLASS_NAME = "class_name"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BUNDLE = "bundle"
        const val EXTRA_BACK_ENABLE = "isBackEnable"
        const val EXTRA_SHOW_TOOLBAR = "showToolbar"
        const val EXTRA_BG_COLOR = "setBgColor"
        const val EXTRA_CONTAINER_BG_RES = "setContainerBgRes"
    }

    /**
     * Read lazily because the intent is only available once the activity exists. Defaults to true.
     */
    private val isBackEnable by lazy { intent.getBooleanExtra(EXTRA_BACK_ENABLE, true) }

    override fun init(): Boolean {
        binding.included.root.visibility =
            if (intent.getBooleanExtra(EXTRA_SHOW_TOOLBAR, true)) View.VISIBLE else View.GONE
        if (intent.hasExtra(EXTRA_BG_COLOR))
            // Checked with hasExtra so a missing extra keeps the layout's background instead of
            // applying the 0 default.
            binding.root.setBackgroundColor(intent.getIntExtra(EXTRA_BG_COLOR, 0))
        if (intent.hasExtra(EXTRA_CONTAINER_BG_RES))
            binding.fragmentContainer.setBackgroundResource(intent.getIntExtra(EXTRA_CONTAINER_BG_RES, 0))
        val name = intent.getStringExtra(EXTRA_CLASS_NAME)
        // On recreation the fragment manager restores the fragment itself, so adding one only when
        // the container is empty avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null && name != null) {
            val args = intent.getBundleExtra(EXTRA_BUNDLE) ?: Bundle()
            (FragmentFactory.getFragment(name, args) as? Fragment)?.let {
                // commitNow makes the fragment present before init returns.
                supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, it, name).commitNow()
            }
        }
        return true
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun setToolbar(data: ActivityEvent.SetToolbar) {
        // Makes this activity the handler for the toolbar's clicks.
        data.toolbarItem.toolbarItemClick = this
        // A fragment's own left image wins. The back arrow is added only when none is set and back
        // is enabled.
        if (data.toolbarItem.leftImage == null && isBackEnable)
            data.toolbarItem.leftImage = ContextCompat.getDrawable(this, R.drawable.ag_actionbar_back)
        binding.included.toolbarItem = data.toolbarItem
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun addFragment(data: ActivityEvent.AddFragment) {
        // The added fragment goes on the back stack, so popBackStack in closeActivity removes it
        // and shows the hidden fragment again.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, data.fragment)
            .hide(data.hideFragment)
            .addToBackStack(data.TAG)
            .commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> closeActivity()
            R.id.txtRight -> send(ActivityEvent.ToolbarTextBtnClicked())
            R.id.imgSearch -> send(ActivityEvent.ToolbarSearchClicked())
            else -> (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ToolbarItemClick)?.onClick(v)
        }
    }

    /** Back: an open sheet closes first, then the fragment may handle it, then the screen closes. */
    override fun closeActivity() {
        val current = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Only the first matching branch runs. An open sheet closes first. A fragment with
        // OnActivityCloseCallback then takes over back entirely, and stacked fragments are not
        // popped for it. With back disabled and nothing else to do, back does nothing.
        when {
            binding.bottomsheet.viewVisible() -> binding.bottomsheet.hide()
            current is OnActivityCloseCallback -> current.onClose()
            supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
            isBackEnable -> finishWithTransition()
        }
    }

    override fun getBottomsheetContainer(): CustomBottomSheetContainer = binding.bottomsheet
}
