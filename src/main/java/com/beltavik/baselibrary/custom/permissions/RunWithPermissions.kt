package com.beltavik.baselibrary.custom.permissions

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs [action] at once when the activity holds every one of [permissions]; otherwise asks the
 * user for them and runs [action] only if all are granted.
 */
fun Activity.runWithPermissions(vararg permissions: String, action: () -> Unit) {
    runWithPermissions(arrayOf(*permissions), action = action)
}

@JvmName("runWithPermissionArray")
fun Activity.runWithPermissions(permissions: Array<String>, action: () -> Unit) {
    if (PermissionsUtil.hasSelfPermission(this, permissions)) {
        action()
        return
    }
    val manager = (this as FragmentActivity).supportFragmentManager
    val request = PermissionRequestFragment()
    request.arguments = Bundle().apply { putStringArray(PermissionRequestFragment.PERMISSIONS, permissions) }
    request.onGranted = action
    manager.beginTransaction().add(request, PermissionRequestFragment.TAG).commitNow()
}

/** Headless fragment that asks for the permissions it is given, then removes itself. */
class PermissionRequestFragment : Fragment() {

    companion object {
        const val PERMISSIONS = "permissions"
        const val TAG = "PermissionRequestFragment"
    }

    var onGranted: (() -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permissions = arguments?.getStringArray(PERMISSIONS)
        if (savedInstanceState == null && permissions != null) launcher.launch(permissions)
    }
}
