/*
 * Holds the sign-up form state as a bindable model for data binding. Plain fields carry names,
 * contact and login data. gender, dob and selectedFile notify only their own binding ids, while
 * isTermsAccepted and drivingLicence refresh every binding. Derived getters format the birth date,
 * phone and email for display, and the button label depends on whether the loaded configuration
 * requires documents.
 */
package com.beltavik.app.modules.signup.model

import android.view.View
import androidx.databinding.Bindable
import com.beltavik.app.BR
import com.beltavik.app.R
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.base.BaseModel
import com.beltavik.app.appconfig.util.LOGIN_TYPE
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.documents.model.DocumentItem
import com.beltavik.baselibrary.extensions.DateTimeFormat
import com.beltavik.baselibrary.extensions.toTimeString
import com.beltavik.filepicker.local.filter.entity.ImageFile
import java.util.Locale

class SignUpModel(click: View.OnClickListener) : BaseModel(click) {
    //Basic User Info
    var firstName: String = ""

    var lastName: String = ""

    @Bindable
    var gender: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.gender)
        }

    var isSocialAuthReq: Boolean = false

    @Bindable
    var dob: Long? = 0L
        set(value) {
            field = value
            notifyPropertyChanged(BR.dob)
        }

    var isTermsAccepted: Boolean = false
        @Bindable set(value) {
            field = value
            notifyChange() // for all properties
        }

    var socialId: String = ""

    var loginType: Int = LOGIN_TYPE.FB

    var email: String = ""

    var phoneNo: String = ""

    var countryCode: String = "+1"

    var password = ""

    //Document Info
    @Bindable
    var selectedFile: ImageFile? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.selectedFile)
        }

    var drivingLicence: DocumentItem =
        DocumentItem("", false, "")
        @Bindable set(value) {
            field = value
            notifyChange() // for all properties
        }

    /**
     * Tied to the dob id, so it re-evaluates whenever dob is set; 0L and null both give null, and
     * any other value is formatted as a date.
     */
    @Bindable("dob")
    fun getDobString(): String? {
        return if (dob != 0L) {
            if (dob != null) dob?.toTimeString(DateTimeFormat.DATE) else null
        } else
            null
    }

    @Bindable("gender")
    fun getGenderString(): String? {
        return null
    }

    /**
     * With countryCode "+1" and phoneNo "5550100" this gives "(+1) 5550100"; the fixed locale
     * keeps the formatting independent of the device language.
     */
    fun getFormattedMobile() = String.format(Locale.ENGLISH, "(%s) %s", countryCode, phoneNo)

    /**
     * Puts the formatted mobile and the email on two lines, split by a newline.
     */
    fun getUserMobileAndEmail() = String.format(Locale.ENGLISH, "%s\n%s", getFormattedMobile(), email)

    fun getButtonText(): String {
        val configs = ConfigurationManager.getConfigurations().configs
        // Uses the next label only when configs exist and require documents; null configs fall
        // back to the submit label.
        return if (configs != null && configs.documentRequired) MyApp.getInstance().getString(R.string.lbl_next) else MyApp.getInstance().getString(
            R.string.lbl_submit
        )
    }
}
