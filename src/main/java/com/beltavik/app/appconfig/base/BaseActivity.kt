package com.beltavik.app.appconfig.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltavik.app.appconfig.util.LocaleManager
import com.beltavik.app.appconfig.util.PrefUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Sets the data-bound layout, then runs init(); when init() returns true the screen has
 * @Subscribe methods and is registered on EventBus while it is in front (resumed), so a screen
 * left under another one does not take that screen's events. Back closes through closeActivity().
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: B
    val prefUtils: PrefUtils by lazy { PrefUtils(this) }
    var call: Call<*>? = null
    var appProgressAlertRef: Dialog? = null
    private var subscribes = false

    abstract fun init(): Boolean

    abstract fun closeActivity()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleManager().getLocaleContext(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        subscribes = init()
    }

    override fun onResume() {
        super.onResume()
        if (subscribes && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onPause() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onBackPressed() {
        closeActivity()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        appProgressAlertRef?.dismiss()
        super.onDestroy()
    }
}
