/*
 * Declares message types as nested classes of ActivityEvent, each holding only its constructor
 * values and no methods; because they are plain classes rather than data classes, two instances
 * compare equal only when they are the same object.
 */
package com.beltavik.app.appconfig

import androidx.fragment.app.Fragment
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.model.SocketLocationUpdateModel
import com.beltavik.app.modules.findride.model.SocketServiceUpdateModel
import com.beltavik.app.modules.findride.model.VehicleFilterItem
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.signup.model.SignUpModel
import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList

class ActivityEvent {
    class SetToolbar(val toolbarItem: ToolbarItem)
    class ValidateListAndSetToolbar(val toolbarItem: ToolbarItem)
    /**
     * AddFragment carries both the fragment to add and the one to hide, while ReplaceFragment
     * carries only the new fragment, each with a tag string.
     */
    class AddFragment(val fragment: Fragment, val hideFragment: Fragment, val TAG: String)
    class ReplaceFragment(val fragment: Fragment, val TAG: String)


    class ActiveRide(val rideApiItem: RideStartResp.Data?)
    class ActiveRideLocationUpdate(val socketLocationUpdateModel: SocketLocationUpdateModel?)
    class ServiceUpdate(val serviceUpdate: SocketServiceUpdateModel?)
    class RideSummary(val rideApiItem: RideStartResp.Data?)
    class ActivityContainerBG(var containerResBG: Int)
    /**
     * Classes with no fields convey meaning by their type alone.
     */
    class ToolbarSearchClicked
    class ToolbarTextBtnClicked
    class TakePicture
    class PickFromGallery
    class VehicleFilterItemSelected(val vehicleFilterItem: VehicleFilterItem?)
    class FilterDialogActionApply
    class FilterDialogActionClear
    class DialogActionAddMoney
    class OnOTPReceived(val otp: String)
    class NavigateToModule(val moduleCode: Int)
    class EditUserMobileEmail(var isEditDone: Boolean, var model: SignUpModel?)
    /**
     * isReserveScooter defaults to false and, unlike list, can be changed after construction.
     */
    class DrawPolyLine(val list: ArrayList<LatLng>, var isReserveScooter: Boolean = false)
    class PaymentCompleted(val paymentResp: RideAmountPayRes.Data?)
}
