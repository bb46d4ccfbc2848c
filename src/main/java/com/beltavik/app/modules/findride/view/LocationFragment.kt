/*
 * Holds the rider on this screen until location is usable. onResume and the button both check the
 * two location permissions and the GPS provider. The button walks the steps in order: ask for
 * permissions, then open the system location settings, then open the main screen. A granted
 * permission result runs that same click again, so the next missing step follows at once. Coming
 * back from settings lands in onResume, which moves on when both checks pass.
 */
package com.beltavik.app.modules.findride.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.databinding.FragmentLocationBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.main.view.MainActivity

/**
 * Opened at start when location is off or not allowed: asks for the permission, sends the rider
 * to the location settings when the GPS is off, and opens the main screen once both are there.
 */
class LocationFragment : BaseFragment<FragmentLocationBinding>(R.layout.fragment_location) {

    companion object {
        const val REQUEST_LOCATION = 7000
        val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun init(): Boolean {
        binding.btnAllowLocation.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = null

    /**
     * Both fine and coarse must be granted; one alone counts as not granted.
     */
    private fun isPermissionGranted(context: Context) = PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only the GPS provider counts; other location providers being on does not pass this check.
     */
    private fun isLocationEnabled(context: Context) =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    override fun onResume() {
        super.onResume()
        context?.let { if (isPermissionGranted(it) && isLocationEnabled(it)) openMain() }
    }

    override fun onClick(v: View) {
        when {
            !isPermissionGranted(v.context) -> requestPermissions(PERMISSIONS, REQUEST_LOCATION)
            !isLocationEnabled(v.context) -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            else -> openMain()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is interrupted, or any denial leaves the screen
        // waiting for another tap.
        if (requestCode == REQUEST_LOCATION && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            onClick(binding.btnAllowLocation)
    }

    private fun openMain() {
        activity?.run {
            startActivity(Intent(this, MainActivity::class.java))
            // finishAffinity closes this screen and the activities below it in the task, so back
            // from the main screen does not return here.
            finishAffinity()
        }
    }
}
