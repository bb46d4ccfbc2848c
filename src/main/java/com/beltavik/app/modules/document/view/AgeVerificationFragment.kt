/*
 * Holds the licence steps that DocumentFragment shares. captureLicence opens the upload screen for
 * a driving licence picture under REQUEST_LICENCE. onLicenceResult moves a returned picture on to
 * DocumentValidatorFragment; the host must call it from its own onActivityResult. This fragment
 * itself only wires its upload button to the first and forwards results to the second.
 */
package com.beltavik.app.modules.document.view

import android.app.Activity
import android.content.Intent
import android.view.View
import org.jetbrains.anko.bundleOf
import androidx.fragment.app.Fragment
import com.beltavik.app.R
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.FragmentAgeVerifyBinding
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.signup.view.UploadDrivingLicenseActivity
import com.beltavik.baselibrary.extensions.toJson
import com.beltavik.filepicker.local.filter.entity.ImageFile

/** Documents step of the start: asks for the driving licence picture, then checks it. */
class AgeVerificationFragment : BaseFragment<FragmentAgeVerifyBinding>(R.layout.fragment_age_verify) {

    companion object {
        const val REQUEST_LICENCE = 1024

        /** Opens the camera/gallery screen for the licence picture. */
        fun captureLicence(fragment: Fragment) {
            fragment.startWithTransition(
                fragment.requireActivity(),
                Intent(fragment.requireContext(), UploadDrivingLicenseActivity::class.java)
                    .putExtra(UploadDrivingLicenseActivity.EXTRA_IS_FOR_DRIVING_LICENCE, true),
                REQUEST_LICENCE
            )
        }

        /** With the picture taken, opens the document check on it. */
        fun onLicenceResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
            // Results for other requests, and ones that did not come back OK, are ignored, so a
            // host can forward every result here.
            if (requestCode != REQUEST_LICENCE || resultCode != Activity.RESULT_OK) return
            // Uses the first file under the picker's result key; when there is none, nothing
            // opens.
            val file = data?.getParcelableArrayListExtra<ImageFile>("ResultPickFILE")?.firstOrNull() ?: return
            UserNavigationHelper.openFragment(
                fragment, DocumentValidatorFragment::class.java,
                bundle = bundleOf(DocumentValidatorFragment.EXTRA_IMAGE_OBJECT to file.toJson())
            )
        }
    }

    override fun init(): Boolean {
        binding.btnUploadLicence.setOnClickListener(this)
        return false
    }

    override fun setToolbar(): ToolbarItem? = null

    /**
     * Any click starts the capture, since only the upload button has this listener.
     */
    override fun onClick(v: View) {
        captureLicence(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onLicenceResult(this, requestCode, resultCode, data)
    }
}
