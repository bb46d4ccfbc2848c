package com.beltavik.app.appconfig.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.baselibrary.extensions.send
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Inflates the data-bound layout and runs init() once the view exists; when init() returns true
 * the fragment has @Subscribe methods and stays registered on EventBus while its view lives. Each
 * time it resumes, the toolbar it asks for is posted to the host.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment(), View.OnClickListener {

    lateinit var binding: B
    var call: Call<*>? = null

    abstract fun init(): Boolean

    abstract fun setToolbar(): ToolbarItem?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (init() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        setToolbar()?.let { send(ActivityEvent.SetToolbar(it)) }
    }

    /** Shows [fragment] in the host on top of [hideFragment], which stays behind it. */
    fun addFragment(fragment: Fragment, hideFragment: Fragment, tag: String) {
        send(ActivityEvent.AddFragment(fragment, hideFragment, tag))
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
