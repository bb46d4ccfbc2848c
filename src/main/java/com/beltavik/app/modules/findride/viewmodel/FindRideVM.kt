/*
 * Backs the find-ride map screen: it loads nearby scooters, draws walking routes, estimates fares
 * and drives a rental from reservation through start, pause, resume, commands, cancel and end.
 * Each network method builds a request, hands a Retrofit call to callApi or a PromoCodeRepo
 * method, and reports back through ApiViewModelCallback with a numeric code plus 100 for network
 * errors or a server or fixed code otherwise. Ride-changing responses overwrite rideApiItem, which
 * later requests read for the ride id, scooter QR number, vehicle id or IMEI. So reserveScooter or
 * startRide must have succeeded before pause, command, cancel, parking or end calls have ids to
 * send. Map marker state lives in model and mMapManager, and model must be assigned before any
 * method that touches it runs.
 */
package com.beltavik.app.modules.findride.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.util.Log

import androidx.databinding.ObservableBoolean

import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.base.ApiViewModel
import com.beltavik.app.appconfig.base.AppRecyclerAdapter
import com.beltavik.app.appconfig.base.BaseApiResponse
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.appconfig.util.location.isInRadiusOf
import com.beltavik.app.modules.billdetails.api.RideAmountPayRes
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.findride.api.CancelRideReq
import com.beltavik.app.modules.findride.api.CommandReq
import com.beltavik.app.modules.findride.api.DirectionApiReq
import com.beltavik.app.modules.findride.api.DirectionApiResponse
import com.beltavik.app.modules.findride.api.EndRideReq
import com.beltavik.app.modules.findride.api.FareCalculationReq
import com.beltavik.app.modules.findride.api.FareCalculationResp
import com.beltavik.app.modules.findride.api.FareEstimationReq
import com.beltavik.app.modules.findride.api.NearByScooterReq
import com.beltavik.app.modules.findride.api.NearByScooterResp
import com.beltavik.app.modules.findride.api.ParkingInfoReq
import com.beltavik.app.modules.findride.api.ParkingInfoResp
import com.beltavik.app.modules.findride.api.ReserveScooterReq
import com.beltavik.app.modules.findride.api.RideEventReq
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.api.StartRideReq
import com.beltavik.app.modules.findride.api.UpdateLocationReq
import com.beltavik.app.modules.findride.model.AlertTypeBoolean
import com.beltavik.app.modules.findride.model.FindRideModel
import com.beltavik.app.modules.findride.model.RecentRideModel
import com.beltavik.app.modules.findride.model.ScooterModel
import com.beltavik.app.modules.offerandrewards.api.PromoCodeRepo
import com.beltavik.app.modules.offersandrewards.api.ApplyPromoCodeReq
import com.beltavik.app.modules.offersandrewards.api.CancelPromoCodeReq
import com.beltavik.app.modules.sync.SyncManager
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.send
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson

import org.koin.standalone.inject

import retrofit2.Call

/**
 * Shared by the map fragment's flows; state here outlives single requests, so rideApiItem,
 * lastNearByLocation and model.selectedMarker carry over between calls.
 */
class FindRideVM(application: Application, apiProvider: ApiProvider) :
    ApiViewModel(application, apiProvider) {
    /**
     * Gets the active-ride and pending-payment state that handleApiCall updates after a ride
     * request succeeds.
     */
    val syncManager: SyncManager by inject()


    /**
     * lateinit, so reading it in any method before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: FindRideModel
    var isZoneFromSync = true
    /**
     * Every map access goes through a null-safe call, so while this is null, marker, vehicle and
     * progress updates are skipped without error.
     */
    var mMapManager: ScooterMapManager? = null
    /**
     * Supplies settings fallbacks: basicRadius for the progress circle, defaulting to 1000.0, and
     * the reserve time limits used when the fare data lacks them.
     */
    var prefUtils: PrefUtils? = null
    var currentLocationShowed = false

    val promoCodeApiRepo: PromoCodeRepo by inject()

    /**
     * The current ride as last returned by the server; reservation, start, pause, resume, cancel,
     * end and promo responses all replace it.
     */
    var rideApiItem: RideStartResp.Data? = null
    /**
     * Centre of the last nearby-scooter request, set before the response arrives, so a quick
     * repeat near the same point is skipped even if the first request is still running.
     */
    var lastNearByLocation: LatLng? = null

    companion object {
        /**
         * Travel mode sent with fare-estimation route requests.
         */
        private var MODE_DRIVING = "driving"
        /**
         * Travel mode for the route drawn from the user to a scooter.
         */
        private var MODE_WALKING = "walking"
    }

    fun getRecentRideAdapter(
        context: Context,
        onRecyclerClick: OnRecyclerClick<RecentRideModel>
    ): AppRecyclerAdapter<RecentRideModel> {
        // Starts empty; rows are added later through the adapter.
        val list: ArrayList<RecentRideModel> = arrayListOf()
        return AppRecyclerAdapter(context, list, R.layout.row_recent_ride, onRecyclerClick)
    }


    fun getNearbyScooterAdapter(
        context: Context,
        onRecyclerClick: OnRecyclerClick<ScooterItem>
    ): AppRecyclerAdapter<ScooterItem> {
        // The adapter gets model.nearByScooters itself, not a copy, so the clear and addAll in
        // getNearByScooter change the adapter's rows. The cast throws ClassCastException if that
        // list is not an ArrayList.
        return AppRecyclerAdapter(
            context,
            model.nearByScooters as ArrayList<ScooterItem>,
            R.layout.row_scooter_detail, onRecyclerClick
        )
    }


    fun getNearByScooter(
        context: Context,
        latLng: LatLng,
        callback: ApiViewModelCallback,
        oldCall: Call<*>?
    ): Call<*>? {
        // Without clustering, a request within radius 5 of the previous centre returns null and
        // leaves oldCall running; with clustering enabled every request goes ahead.
        lastNearByLocation?.let {
            if (latLng.isInRadiusOf(it, 5)) {
                if (model.isClusteringEnable.not()) {
                    return null
                }
            }
        }
        // Cancels the previous request so an older response cannot overwrite the list after a
        // newer one.
        oldCall?.cancel()
        if (!model.isClusteringEnable) {
            // The progress circle shows only in non-clustering mode, and the success and error
            // callbacks stop it under the same condition.
            mMapManager?.startProgress(latLng, prefUtils?.settings?.basicRadius ?: 1000.0)
        }
        lastNearByLocation = latLng


        val req = NearByScooterReq()
        // Longitude is added before latitude, so currentLocation ends up as [lng, lat].
        req.currentLocation.add(latLng.longitude)
        req.currentLocation.add(latLng.latitude)

        // The flag is read once so the request body and the extra callApi argument agree even if
        // model changes before the call is made.
        val isClusteringEnable = model.isClusteringEnable
        req.isClusteringEnable = isClusteringEnable

        val call = apiProvider.networkService.getNearByScooters(req)
        callApi(context, call,
            object : NetworkCallback<NearByScooterResp> {
                override fun onSuccessResponse(response: NearByScooterResp) {
                    if (!model.isClusteringEnable) {
                        mMapManager?.stopProgress()
                    }
                    // A response without data keeps the old list; otherwise the list is replaced,
                    // not merged, and filterApplicable is recomputed from the new contents.
                    response.data?.let {
                        model.nearByScooters.clear()
                        it.list?.let { model.nearByScooters.addAll(it) }
                        filterApplicable.set(model.nearByScooters.filterVehicles())
                    }
                    // Reported with an empty message whether or not data was present.
                    callback.onCallSuccess(10, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    if (!model.isClusteringEnable) {
                        mMapManager?.stopProgress()
                    }
                    if (isNetworkError) {
                        callback.onCallFailure(
                            10,
                            strErrorMessage,
                            if (isNetworkError) 100 else 500
                        )
                    }
                }
            }, isClusteringEnable
        )

        return call
    }

    fun getFareEstimation(
        context: Context,
        req: FareCalculationReq,
        callback: ApiViewModelCallback
    ) {
        // On success the estimate is stored in model.fareByDistanceModel; on error code 10 goes to
        // the callback.
        callApi(context, apiProvider.networkService.getFareCalculation(req),
            object : NetworkCallback<FareCalculationResp> {
                override fun onSuccessResponse(response: FareCalculationResp) {
                    response.data?.let {
                        model.fareByDistanceModel.fareEstimationItem = it.fareData
                    }
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        10,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            })
    }


    fun directToLocationForEstimation(
        context: Context,
        fromID: String,
        toID: String,
        callback: ApiViewModelCallback
    ) {
        // Route lookup between two place ids by driving, feeding its totals into
        // getFareEstimation; route errors are reported under code 17.
        this.callApi(
            context, apiProvider.networkService.directionApi(
                DirectionApiReq(fromID, toID, MODE_DRIVING)
            ),
            object : NetworkCallback<DirectionApiResponse> {
                override fun onSuccessResponse(response: DirectionApiResponse) {
                    response.data?.let {
                        if (it.routes != null && it.routes.size > 0) {
                            // Sums every leg of every route, not only the first route, into
                            // distance and duration.
                            val lists = it.routes.map { it?.legs }
                            var distance = 0.0
                            var duration = 0.0
                            lists.forEach {
                                it?.forEach {
                                    distance += (it?.distance?.value ?: 0).toDouble()
                                    duration += (it?.duration?.value ?: 0).toDouble()
                                }
                            }
                            // Example: legs with distance 1500 and 2500 and duration 300 and 420
                            // give distance 4000 / 1000 = 4.0 and duration 720 / 60 = 12.0.
                            distance /= 1000
                            duration /= 60 //minutes

                            val req = FareCalculationReq()
                            req.distance = distance
                            req.time = duration
                            // The start and end coordinates come from the first route's overview
                            // polyline, stored longitude first.
                            val routes = it.routes[0]
                            val points = routes?.overviewPolyline?.points
                            // getFareEstimation runs only when the first route has polyline
                            // points; with none, nothing further happens.
                            points?.run {
                                firstOrNull()?.let {
                                    req.from = arrayListOf(it.longitude, it.latitude)
                                }
                                lastOrNull()?.let {
                                    req.to = arrayListOf(it.longitude, it.latitude)
                                }
                                getFareEstimation(context, req, callback)
                            }
                        }
                    }
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        17,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            }
        )
    }

    /**
     * Requests a walking route from the user to a target and returns the call so the caller can
     * cancel it.
     */
    fun directToLocation(
        context: Context,
        isReserveRide: Boolean,
        fromLatLong: LatLng,
        toLatLong: LatLng,
        callback: ApiViewModelCallback,
        responseCallback: ((DirectionApiResponse.Data?, Boolean) -> Unit)? = null
    ): Call<*> {
        // The request takes each point as a "latitude,longitude" string, the reverse of the [lng,
        // lat] lists sent elsewhere.
        val fromLocation = "${fromLatLong.latitude},${fromLatLong.longitude}"
        val toLocation = "${toLatLong.latitude},${toLatLong.longitude}"
        val call = apiProvider.networkService.directionApi(
            DirectionApiReq(
                fromLocation,
                toLocation,
                MODE_WALKING
            )
        )
        callApi(context, call,
            object : NetworkCallback<DirectionApiResponse> {
                override fun onSuccessResponse(response: DirectionApiResponse) {
                    response.data?.let { mData ->
                        val points = arrayListOf<LatLng>()
                        // The Boolean passed to responseCallback is true only when at least one
                        // route came back; the first route's overview points are drawn.
                        if (mData.routes != null && mData.routes.size > 0) {
                            mData.routes[0]?.overviewPolyline?.points?.let {
                                points.addAll(it)
                            }
                            responseCallback?.invoke(mData, true)
                        } else {
                            responseCallback?.invoke(mData, false)
                        }
                        // The destination is always appended, so with no route the event still
                        // carries a one-point list ending at toLatLong.
                        points.add(toLatLong)
                        val line = ActivityEvent.DrawPolyLine(points)
                        // The flag tells listeners whether this route belongs to a reservation.
                        line.isReserveScooter = isReserveRide
                        send(line)
                    }
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // On error the optional callback gets null data and false before the failure
                    // is reported under code 17.
                    responseCallback?.invoke(null, false)
                    callback.onCallFailure(
                        17,
                        strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            })
        return call
    }

    fun fetchFareEstimationData(
        context: Context,
        scooterItem: ScooterItem?,
        callback: ApiViewModelCallback
    ) {
        // Local helper that reports code 29, using an empty string when the message is null.
        fun success(message: String? = null) {
            callback.onCallSuccess(29, message ?: "")
        }
        // Fetches fare and zone data only when either is missing; if both are already on the item
        // it reports success at once without a network call.
        if (scooterItem?.zone?.zoneCoordinate == null || scooterItem.fareData == null) {
            callApi(
                context,
                apiProvider.networkService.getFareEstimationData(
                    FareEstimationReq(scooterItem?.id ?: "")
                ),
                object : NetworkCallback<FareCalculationResp> {
                    override fun onSuccessResponse(response: FareCalculationResp) {
                        // The fetched values are written into scooterItem itself, so later calls
                        // with the same item take the cached branch.
                        scooterItem?.fareData = response.data?.fareData
                        // Fallback order for each limit: the server value, then the app settings
                        // value, then 0.
                        scooterItem?.fareData?.rideReserveTimeLimit =
                            scooterItem?.fareData?.rideReserveTimeLimit
                                ?: prefUtils?.settings?.rideReserveTimeLimit
                                        ?: 0
                        scooterItem?.fareData?.rideReserveTimeFreeLimit =
                            scooterItem?.fareData?.rideReserveTimeFreeLimit
                                ?: prefUtils?.settings?.rideReserveTimeFreeLimit
                                        ?: 0
                        scooterItem?.zone = response.data?.zone
                        success(response.message)

                    }

                    override fun onErrorResponse(
                        strErrorMessage: String,
                        responseCode: Int,
                        isNetworkError: Boolean
                    ) {
                        callback.onCallFailure(
                            29,
                            strErrorMessage,
                            if (isNetworkError) 100 else 500
                        )
                    }
                }
            )
        } else success()
    }

    /**
     * Only markers that match a vehicle known to the map manager can be selected; other markers
     * leave the selection unchanged.
     */
    fun setMarkerSelection(marker: Marker) {
        mMapManager?.let { mapManager ->
            if (mapManager.hasVehicle(marker.position)) {
                // The previous marker is restored first, so at most one marker shows the selected
                // icon.
                disSelectOldMarker()
                val basicInfo = mapManager.getVehicle(marker.position)?.basicInfo
                basicInfo?.run {
                    // Uses selectedMarkerIcon, or 0 if the vehicle lookup comes back empty on this
                    // second read.
                    val icon = mapManager.getVehicle(marker.position)?.basicInfo?.selectedMarkerIcon ?: 0
                    mapManager.updateVehicleIcon(
                        marker,
                        icon,
                        this
                    )
                }
                model.selectedMarker = marker
            }
        }


    }

    /**
     * Puts the normal markerIcon back on the selected marker, when its vehicle is still known, and
     * always clears model.selectedMarker.
     */
    fun disSelectOldMarker() {
        model.selectedMarker?.let { marker ->
            mMapManager?.let {
                val basicInfo = it.getVehicle(marker.position)?.basicInfo
                basicInfo?.run {
                    it.updateVehicleIcon(marker, basicInfo.markerIcon, this)
                }

            }
        }
        model.selectedMarker = null
    }

    /**
     * Returns null when the map manager is missing or has no vehicle at that position.
     */
    fun getScooterDetails(position: LatLng): ScooterModel? {
        mMapManager?.getVehicle(position)?.let {
            // The Gson round trip builds a separate ScooterModel from the vehicle's matching JSON
            // fields, so edits to the result do not reach the map manager's vehicle.
            val element = Gson().toJson(it)
            val readValue = Gson().fromJson(element, ScooterModel::class.java)
            // The pause value comes from the current ride, or 0 when there is none.
            readValue.ridePauseMinutes = rideApiItem?.maxPauseEndDateTimeInSeconds ?: 0
            return readValue
        }
        return null
    }

    /*
     * Apply promo code
     * */
    fun applyPromoCode(
        promoCode: String,
        context: Context,
        apiViewModelCallback: ApiViewModelCallback
    ) {
        // A null ride id is passed through as is when no ride is active.
        val promoCodeReq = ApplyPromoCodeReq(promoCode, rideApiItem?.id)
        promoCodeApiRepo.applyPromoCode(promoCodeReq, context, {
            // On success the ride carrying the applied discount replaces rideApiItem; if data is
            // null neither the field nor the callback is touched.
            if (it.data != null) {
                rideApiItem = it.data
                apiViewModelCallback.onCallSuccess(27, it.message)
            }
        }, { strErrorMessage, responseCode, isNetworkError ->
            apiViewModelCallback.onCallFailure(
                27,
                strErrorMessage,
                if (isNetworkError) 100 else responseCode
            )
        })
    }

    /*
     * Cancel promo code
     * */
    fun cancelPromoCode(context: Context, apiViewModelCallback: ApiViewModelCallback) {
        // Mirrors applyPromoCode: the returned ride replaces rideApiItem and is reported under
        // code 28.
        val cancelPromoCodeReq = CancelPromoCodeReq(rideApiItem?.id)
        promoCodeApiRepo.cancelPromoCode(cancelPromoCodeReq, context, {
            if (it.data != null) {
                rideApiItem = it.data
                apiViewModelCallback.onCallSuccess(28, it.message)
            }
        }, { strErrorMessage, responseCode, isNetworkError ->
            apiViewModelCallback.onCallFailure(
                28,
                strErrorMessage,
                if (isNetworkError) 100 else responseCode
            )
        })
    }

    fun reserveScooter(context: Context, scooterItem: ScooterItem?, callback: ApiViewModelCallback): Call<*> {
        val req = ReserveScooterReq()
        req.vehicleId = scooterItem?.id
        // The zone id sent is the id of the item's fareData, so fetchFareEstimationData is
        // expected to have filled fareData first.
        req.zoneId = scooterItem?.fareData?.id
        var location: Location? = null
        // The current location is read only when the context is an Activity; otherwise
        // userLocation stays unset in the request.
        if (context is Activity) {
            location = LocationTracker.getInstance(context).currentLocation
        }
        location?.let {
            req.userLocation = arrayListOf(it.longitude, it.latitude)
        }
        val call = apiProvider.networkService.reserveScooter(req)
        this.callApi(
            context,
            call,
            object : NetworkCallback<RideStartResp> {
                override fun onSuccessResponse(response: RideStartResp) {
                    // A reservation becomes the current ride, but unlike handleApiCall it is not
                    // passed to syncManager.
                    rideApiItem = response.data!!
                    callback.onCallSuccess(11, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        11, strErrorMessage,
                        if (isNetworkError) 100 else responseCode
                    )
                }
            })
        return call
    }

    fun startRide(context: Context, callback: ApiViewModelCallback): Call<*> {
        var location: Location? = null
        if (context is Activity) {
            location = LocationTracker.getInstance(context).currentLocation
        }
        val req =
            StartRideReq()
        // The scooter is identified by the QR number of the ride's scooter, taken from the
        // reserved ride.
        req.scooterId = rideApiItem?.scooterItem?.qrNumber
        location?.let {
            req.userLocation = arrayListOf(it.longitude, it.latitude)
        }
        val call = apiProvider.networkService.startRide(req)
        this.handleApiCall(context, call, callback, 14)
        return call
    }

    /**
     * isPause picks the pause or the resume endpoint; both go through handleApiCall with code 14,
     * the same code startRide uses.
     */
    fun pauseRide(context: Context, callback: ApiViewModelCallback, isPause: Boolean): Call<*> {
        val req = RideEventReq()
        req.rideId = rideApiItem?.id
        val call = if (isPause) apiProvider.networkService.pauseRide(req)
        else apiProvider.networkService.resumeRide(req)
        handleApiCall(context, call, callback, 14)
        return call
    }

    /**
     * The default CommandReq is created fresh on each call; a caller-supplied request is changed
     * in place, with location and vehicle id filled in here.
     */
    fun scooterCommand(context: Context, callback: ApiViewModelCallback, req : CommandReq = CommandReq()): Call<*> {
        var location: Location? = null
        if (context is Activity) {
            location = LocationTracker.getInstance(context).currentLocation
        }
        location?.let {
            req.userLocation = arrayListOf(it.longitude, it.latitude)
        }


        // Falls back to an empty vehicle id when no ride is active.
        req.vehicleId = rideApiItem?.scooterItem?.id ?: ""
        val call = apiProvider.networkService.sendCommand(req)
        this.callApi(context, call, object : NetworkCallback<BaseApiResponse> {
            override fun onSuccessResponse(response: BaseApiResponse) {
                callback.onCallSuccess(16, "")
            }

            override fun onErrorResponse(
                strErrorMessage: String,
                responseCode: Int,
                isNetworkError: Boolean
            ) {
                callback.onCallFailure(
                    16, strErrorMessage,
                    if (isNetworkError) 100 else responseCode
                )
            }
        })
        return call
    }

    fun cancelRide(context: Context, callback: ApiViewModelCallback): Call<*> {
        val req = CancelRideReq()
        req.rideId = rideApiItem?.id
        // A missing configuration or flag counts as false, because only an explicit true passes.
        req.autoDeduct = ConfigurationManager.getConfigurations().configs?.useDefaultCard == true
        val call = apiProvider.networkService.cancelRide(req)
        this.handleApiCall(context, call, callback, 18)
        return call
    }

    /**
     * Shared handler for start, pause, resume and cancel: on success the returned ride becomes
     * rideApiItem, is registered as the active ride and any pending payment ride is cleared, in
     * that order, before the callback fires.
     */
    fun handleApiCall(
        context: Context,
        call: Call<RideStartResp>,
        callback: ApiViewModelCallback,
        apiType: Int
    ) {
        this.callApi(
            context,
            call,
            object : NetworkCallback<RideStartResp> {
                override fun onSuccessResponse(response: RideStartResp) {
                    rideApiItem = response.data!!
                    syncManager.setActiveRide(rideApiItem)
                    syncManager.setPendingPaymentRide(null)
                    callback.onCallSuccess(apiType, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        apiType, strErrorMessage,
                        if (isNetworkError) 100 else responseCode

                    )
                }
            })
    }

    /**
     * Hides the geofencing alert for the CONNECTION alert type only.
     */
    fun defaultAlerts() = model.showAlertGeoFencing.set(false, AlertTypeBoolean.AlertType.CONNECTION)

    /**
     * Returns the screen flags to the browsing state; both endRide success paths call it before
     * storing the final ride.
     */
    fun setDefaults() {
        model.showRideTimeView = false
        model.showReservationView = false
        model.nearbyPinEnable = true
        model.fareByDistance = false
        model.hideButtons = false
    }

    /**
     * Fire-and-forget: the outcome is only logged, and no callback is given to the caller.
     */
    fun updateUserLocation(context: Context, lat: Double, lng: Double) {
        callApi(
            context,
            apiProvider.networkService.updateUserLocation(UpdateLocationReq(lat, lng)),
            object : NetworkCallback<BaseApiResponse> {
                override fun onSuccessResponse(response: BaseApiResponse) {
                    Log.d("LocationUpdateSuccess:", "$lat,$lng")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    Log.d("LocationUpdateFailed:", strErrorMessage)
                }
            }, false

        )
    }

    fun getParkingInfo(
        context: Context,
        callback: ApiViewModelCallback,
        onSuccess: (isParkingImage: Boolean) -> Unit
    ) {
        callApi(
            context,
            apiProvider.networkService.getParkingInfo(ParkingInfoReq(rideApiItem?.scooterItem?.imei ?: "")),
            object : NetworkCallback<ParkingInfoResp> {
                override fun onSuccessResponse(response: ParkingInfoResp) {
                    // The lambda receives true only when the server sends isCaptureParkingImage as
                    // true; a missing value gives false.
                    onSuccess(response.data?.isCaptureParkingImage == true)
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // Errors are reported with code 0.
                    callback.onCallFailure(
                        0,
                        strErrorMessage,
                        if (isNetworkError) 100 else responseCode
                    )
                }
            }, false
        )

    }

    fun endRide(context: Context, callback: ApiViewModelCallback, scooterImage: String): Call<*> {
        // useDefaultCard decides both the autoDeduct flag in the request and which endpoint and
        // response type are used.
        val autoDeduct = ConfigurationManager.getConfigurations().configs?.useDefaultCard == true
        val req = EndRideReq()
        req.rideId = rideApiItem?.id
        req.scooterImage = scooterImage
        req.autoDeduct = autoDeduct

        return if (autoDeduct) {
            val call = apiProvider.networkService.endRideAutoPayment(req)
            callApi(context, call, object : NetworkCallback<RideAmountPayRes> {
                override fun onSuccessResponse(response: RideAmountPayRes) {
                    setDefaults()
                    // The auto-payment response nests the ride, so rideApiItem becomes null if the
                    // ride is absent; the payment data is attached to it afterward.
                    rideApiItem = response.data?.ride
                    rideApiItem?.paymentData = response.data?.paymentData
                    callback.onCallSuccess(15, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    // Both end paths report non-network errors as 500 rather than the server code.
                    callback.onCallFailure(
                        15, strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }
            })
            call
        } else {
            val call = apiProvider.networkService.endRide(req)
            this.callApi(context, call, object : NetworkCallback<RideStartResp> {
                override fun onSuccessResponse(response: RideStartResp) {
                    setDefaults()
                    rideApiItem = response.data!!
                    callback.onCallSuccess(15, "")
                }

                override fun onErrorResponse(
                    strErrorMessage: String,
                    responseCode: Int,
                    isNetworkError: Boolean
                ) {
                    callback.onCallFailure(
                        15, strErrorMessage,
                        if (isNetworkError) 100 else 500
                    )
                }

            })
            call
        }

    }

    /**
     * Set after each nearby-scooter refresh from filterVehicles on the new list; true until the
     * first refresh.
     */
    var filterApplicable = ObservableBoolean(true)
}
