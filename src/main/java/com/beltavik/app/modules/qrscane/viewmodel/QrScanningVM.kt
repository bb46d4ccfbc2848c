/*
 * Turns a typed or scanned vehicle code into a started ride in two network calls. verifyVehicle
 * sends the trimmed code and stores the vehicle it gets back in scooterItem. startRide then sends
 * that vehicle's qrNumber, so scooterItem must be set first, either by verifyVehicle or by the
 * caller, and it keeps the answer in rideData. Both calls build their body through request, which
 * adds the rider's position when one is known, and both report through one ApiViewModelCallback
 * tagged TYPE_VERIFY or TYPE_START.
 */
package com.beltavik.app.modules.qrscane.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.databinding.ObservableField
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.api.VehicleVerifyResp
import com.beltavik.app.modules.qrscane.model.QrScanModule

/**
 * Unlock by code: verify-vehicle tells which vehicle the code belongs to (type 1), then
 * start-ride starts the ride on it (type 2), which [rideData] then holds.
 */
class QrScanningVM(application: Application, apiProvider: ApiProvider) : ApiViewModel(application, apiProvider) {

    /**
     * Type tags passed to ApiViewModelCallback, so that one callback can tell which of the two
     * calls answered.
     */
    companion object {
        const val TYPE_VERIFY = 1
        const val TYPE_START = 2
    }

    lateinit var qrModel: QrScanModule

    /** The vehicle being unlocked: the reserved one handed in, then the verified one. */
    var scooterItem: ScooterItem? = null

    /**
     * Set only by a successful startRide; a failed call leaves whatever was there before, null at
     * first.
     */
    var rideData: RideStartResp.Data? = null

    /**
     * Builds the body that both calls share: scooterId carries the code, and userLocation is
     * filled as [longitude, latitude] only when context is an Activity and the tracker has a
     * current location.
     */
    private fun request(context: Context, code: String?) = StartRideReq().apply {
        scooterId = code
        (context as? Activity)?.let { LocationTracker.getInstance(it).currentLocation }?.let {
            userLocation = arrayListOf(it.longitude, it.latitude)
        }
    }

    fun verifyVehicle(context: Context, code: String, callback: ApiViewModelCallback) {
        // The code is trimmed, so spaces around a typed or scanned code never reach the server.
        callApi(context, apiProvider.networkService.verifyVehicle(request(context, code.trim())), object : NetworkCallback<VehicleVerifyResp> {
            override fun onSuccessResponse(response: VehicleVerifyResp) {
                scooterItem = response.data
                callback.onCallSuccess(TYPE_VERIFY, response.message)
            }

            // responseCode is passed on as received, and isNetworkError is not passed on at all.
            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(TYPE_VERIFY, strErrorMessage, responseCode)
            }
        })
    }

    fun startRide(context: Context, callback: ApiViewModelCallback) {
        // A null scooterItem sends a null scooterId instead of failing here.
        callApi(context, apiProvider.networkService.startRide(request(context, scooterItem?.qrNumber)), object : NetworkCallback<RideStartResp> {
            override fun onSuccessResponse(response: RideStartResp) {
                rideData = response.data
                callback.onCallSuccess(TYPE_START, response.message)
            }

            override fun onErrorResponse(strErrorMessage: String?, responseCode: Int, isNetworkError: Boolean) {
                callback.onCallFailure(TYPE_START, strErrorMessage, responseCode)
            }
        })
    }
}
