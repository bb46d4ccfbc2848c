/*
 * Runs the main ride map screen. It shows nearby vehicles on a Google Map, a swipeable detail
 * carousel for the selected vehicle, a reservation countdown and an active-ride timer, and it
 * picks between them by the status of the ride held in viewModel.rideApiItem. Input comes from
 * view-model API callbacks (onCallSuccess/onCallFailure keyed by numeric type), EventBus events
 * (sticky ActiveRide, RideSummary, DrawPolyLine, ServiceUpdate, location events), location-tracker
 * callbacks and results from the QR, summary and parking screens. init wires the views and
 * requests the map. Any ride that arrives before onMapReady is only stored, and onMapReady starts
 * it. A self-rescheduling handler runnable polls nearby vehicles while no ride exists, runs
 * between onResume and onPause, and resetMap returns the screen to browsing by clearing the ride.
 */
package com.beltavik.app.modules.findride.view

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.app.R
import com.beltavik.app.appconfig.ActivityEvent
import com.beltavik.app.appconfig.LocationEvents
import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.appconfig.SocketEvent
import com.beltavik.app.appconfig.base.BaseActivity
import com.beltavik.app.appconfig.base.BaseFragment
import com.beltavik.app.appconfig.base.OnActivityCloseCallback
import com.beltavik.app.appconfig.service.CODE_ERROR_NO_RIDE_POSSIBLE
import com.beltavik.app.appconfig.service.SocketManager
import com.beltavik.app.appconfig.service.callbacks.NetworkCallback
import com.beltavik.app.appconfig.showProgressDialog
import com.beltavik.app.appconfig.util.ANIMATION_TRANSLATE_TYPE
import com.beltavik.app.appconfig.util.ApiViewModelCallback
import com.beltavik.app.appconfig.util.NEST_TYPE
import com.beltavik.app.appconfig.util.PrefUtils
import com.beltavik.app.appconfig.util.RIDE_BOOKING_STATUS
import com.beltavik.app.appconfig.util.location.LocationTracker
import com.beltavik.app.appconfig.util.location.LocationUpdate
import com.beltavik.app.appconfig.util.sendWhatsAppMessage
import com.beltavik.app.appconfig.util.showAddMoneyDialog
import com.beltavik.app.appconfig.util.showCloseAppDialog
import com.beltavik.app.appconfig.util.startWithTransition
import com.beltavik.app.databinding.FragmentFindRideBinding
import com.beltavik.app.modules.card.view.AddCardFragment
import com.beltavik.app.modules.configurations.ConfigurationManager
import com.beltavik.app.modules.fareestimation.view.FareEstimationFragment
import com.beltavik.app.modules.findride.api.CommandReq
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.findride.api.ScooterItem
import com.beltavik.app.modules.findride.helpers.DefaultDistanceActions
import com.beltavik.app.modules.findride.holders.ScooterDetailViewHolder
import com.beltavik.app.modules.findride.model.AlertTypeBoolean
import com.beltavik.app.modules.findride.model.FindRideModel
import com.beltavik.app.modules.findride.model.ReservationTimerModel
import com.beltavik.app.modules.findride.viewmodel.FindRideVM
import com.beltavik.app.modules.findride.viewmodel.ScooterMapManager
import com.beltavik.app.modules.findride.viewmodel.ZoneDataFactory
import com.beltavik.app.modules.findride.widget.MultiTouchMapFragment
import com.beltavik.app.modules.findride.widget.TouchableWrapper
import com.beltavik.app.modules.fragmentcontainer.view.FragmentContainerActivity
import com.beltavik.app.modules.main.model.ToolbarItem
import com.beltavik.app.modules.main.view.MainActivity
import com.beltavik.app.modules.offerandrewards.view.PromoCodeDialog
import com.beltavik.app.modules.parkingscooter.view.ParkingScooterActivity
import com.beltavik.app.modules.qrscane.view.QrScannerFragment
import com.beltavik.app.modules.rateus.helper.RateUsHelper
import com.beltavik.app.modules.ridesummary.view.RideSummaryFragment
import com.beltavik.app.modules.signin.helper.FragmentContainerBuilder
import com.beltavik.app.modules.signin.helper.UserNavigationHelper
import com.beltavik.app.modules.splash.view.SimpleAnimatorListener
import com.beltavik.app.modules.sync.db.availablezone.AvailableZoneRepo
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.custom.alert.GeneralDialog
import com.beltavik.baselibrary.custom.bottomsheet.view.BottomSheetFragmentAction
import com.beltavik.baselibrary.custom.permissions.PermissionsUtil
import com.beltavik.baselibrary.custom.recycler.OnRecyclerClick
import com.beltavik.baselibrary.extensions.DisplayType
import com.beltavik.baselibrary.extensions.findStringResource
import com.beltavik.baselibrary.extensions.getLocalizedString
import com.beltavik.baselibrary.extensions.send
import com.beltavik.baselibrary.extensions.showMessage
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import com.beltavik.baselibrary.utils.DateUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.yarolegovich.discretescrollview.DSVOrientation
import com.yarolegovich.discretescrollview.DiscreteScrollView
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.intentFor
import org.koin.android.ext.android.inject

/**
 * Implements the map, location, API-callback, map-scroll, close and location-allowed interfaces
 * itself, so each of those sources calls straight back into this fragment and shares its state
 * through viewModel.
 */
class FindRideFragment : BaseFragment<FragmentFindRideBinding>(R.layout.fragment_find_ride), OnMapReadyCallback, LocationUpdate, ApiViewModelCallback, TouchableWrapper.MapScrollListener, OnActivityCloseCallback, LocationTracker.LocationAllowedListener {

    /**
     * Request codes used when opening other screens for a result and matched again in
     * onActivityResult; REQUEST_LOCATION_ALLOW only re-runs initLocation there.
     */
    companion object {
        const val REQUEST_QR_RESULT = 1000
        const val REQUEST_PAYMENT = 2000
        const val REQUEST_RESERVE = 3000
        const val REQUEST_ADD_CARD = 4000
        const val REQUEST_END_RIDE = 5000
        const val REQUEST_LOCATION_ALLOW = 6000
    }

    private var geoCoder: Geocoder? = null
    /**
     * Stays null until onMapReady, and every use goes through a safe call, so map operations
     * requested earlier simply do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The child map fragment whose mTouchView receives the map, reports scrolls to onMapScroll and
     * is told to stop in-progress touch handling before programmatic camera moves.
     */
    internal var mapFragment: MultiTouchMapFragment? = null
    var promoCodeDialog: PromoCodeDialog? = null
    /**
     * Assigned in init while attached; showUnlockingDialog reuses this one instance, dismissing it
     * if already showing and then resetting title, buttons and message before showing it again.
     */
    lateinit var retryDialog: GeneralDialog
    /**
     * Built once in init and kept non-cancelable; ServiceUpdate events set its message and show it
     * only when its dialog is not already showing, so repeated updates do not stack copies.
     */
    var serviceClosedDialog: GeneralDialog? = null
    val viewModel: FindRideVM by inject()
    val prefUtils: PrefUtils by inject()
    /**
     * A getter rather than a stored field, so each read goes through the view model's current sync
     * store.
     */
    private val availableZoneRepo: AvailableZoneRepo get() = viewModel.syncManager.store.availableZoneRepo
    /**
     * Main-looper handler, so the vehicle refresh loop runs on the UI thread and can read binding
     * views directly.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Polling loop for nearby vehicles. It fetches only when no ride is held, the detail carousel
     * is not visible, distance-fare mode is off and checkLocationPermission passes, but it
     * reschedules itself after every run either way, so only removeCallbacks in stopClustering or
     * the distance-mode observer ends it.
     */
    private val refreshVehicleRunnable = object : Runnable {
        override fun run() {
            if (viewModel.rideApiItem == null && binding.scooterDetails.visibility != View.VISIBLE &&
                !viewModel.model.fareByDistance && checkLocationPermission()
            ) {
                // Uses the tracker's live location, not the map centre, so polling follows the
                // user even after they pan the map away.
                val latLang: LatLng? = LocationTracker.getInstance(activity).currentLocation?.run { LatLng(latitude, longitude) }
                if (latLang != null) {
                    getNearBySearchApi(latLang)
                }
            }
            handler.postDelayed(this, ConfigurationManager.VEHICLE_REFRESH_INTERVAL)
        }
    }

    /**
     * Runs once per view setup. viewModel.model is replaced first so every observer below attaches
     * to the new model; views, actions and dialogs are set up before getMapAsync so onMapReady can
     * rely on them.
     */
    override fun init(): Boolean {
        activity?.apply {
            retryDialog = GeneralDialog(this)
        }
        // A fresh FindRideModel discards all earlier model state, including nearby vehicles,
        // selection and flags.
        viewModel.model = FindRideModel(this)
        // While a ride exists, a geofence alert hides the toolbar action and is handed to the ride
        // timer view; with no ride, changes to this flag are ignored here.
        viewModel.model.showAlertGeoFencing.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.rideApiItem != null) {
                    viewModel.toolbarItem.value.setShowAction(!viewModel.model.showAlertGeoFencing.get())
                    send(ActivityEvent.SetToolbar(viewModel.toolbarItem.value))
                    binding.scooterRideTime.validateGeoFencing(viewModel.model.showAlertGeoFencing)
                }
            }
        })
        // The filter icon needs two conditions, the action view being visible and a filter being
        // applicable, so it is recomputed both here and in the action view's visibility callback
        // below.
        viewModel.filterApplicable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.imgFilter.visibility =
                    if (!binding.findRideActionView.isHidden && viewModel.filterApplicable.get()) View.VISIBLE else View.GONE
            }
        })
        binding.findRideActionView.setVisiblityCallback { isShown ->
            binding.imgFilter.visibility = if (isShown && viewModel.filterApplicable.get()) View.VISIBLE else View.GONE
        }
        binding.imgFilter.setOnClickListener {
            binding.findRideActionView.getActions()?.onFilter()
        }
        // Fires on any property change of the model. It first calls onMapScroll, which closes the
        // vehicle carousel if it is open, and then shows or hides the back button depending on
        // whether distance mode is on.
        viewModel.model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                onMapScroll()
                if ((sender as FindRideModel).showDistanceView) {
                    viewModel.filterApplicable.set(false)
                    // The button starts 50 px above its place and slides down while fading in;
                    // visibility is switched on in onAnimationStart so it does not appear before
                    // the motion begins.
                    binding.imgBack.translationY = -50F
                    binding.imgBack.animate().alpha(1F).setDuration(500).translationY(0F)
                        .setListener(object :
                            SimpleAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                binding.imgBack.visibility = View.VISIBLE
                            }
                        }).start()

                    viewModel.toolbarItem.value.setShowAction(false)
                    binding.txtTitleAnim.text = "Choose your destination"
                    send(ActivityEvent.SetToolbar(viewModel.toolbarItem.value))
                    if (!binding.findRideActionView.isHidden)
                        binding.findRideActionView.hide()

                    // Polling stays off while the user picks a destination and resumes only when
                    // startClustering runs again, for example from onResume or resetMap.
                    handler.removeCallbacks(refreshVehicleRunnable)
                } else {
                    // Leaving distance mode reverses the slide; INVISIBLE is set only at animation
                    // end so the fade-out stays visible.
                    binding.imgBack.animate().alpha(0F).setDuration(500).translationY(-50F)
                        .setListener(object :
                            SimpleAnimatorListener() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.imgBack.visibility = View.INVISIBLE
                            }
                        }).start()
                }
            }
        })
        // checkConfigAndExecute reads preferences through viewModel.prefUtils, so the injected
        // instance is handed over before any action can run.
        viewModel.prefUtils = prefUtils
        binding.distance.model = viewModel.model.fareByDistanceModel
        binding.findRideModel = viewModel.model
        geoCoder = Geocoder(requireContext(), Locale.US)
        // DefaultDistanceActions holds this fragment and, after onMapReady, the map; onDestroy
        // clears both references.
        binding.distance.distanceViewActions = DefaultDistanceActions(this, viewModel)
        binding.reservationView.setModel(ReservationTimerModel())
        initFindRideViewActions()
        initScootersDetails()
        initRecentRide()
        binding.scooterRideTime.timerViewInteractions = TimerInteractions(this)
        // Reservation buttons map to scooter commands: onBuz calls scooterCommand without a
        // CommandReq, onTorch sends LIGHT_ON and onAlarm sends BUZZ. Results come back through
        // this fragment's ApiViewModelCallback methods.
        binding.reservationView.actionListener = object : ScooterReservationView.Actions {
            override fun onBuz() {
                viewModel.scooterCommand(binding.root.context, this@FindRideFragment)
            }

            override fun onTorch() {
                viewModel.scooterCommand(binding.root.context, this@FindRideFragment, CommandReq().apply { command = CommandReq.LIGHT_ON })
            }

            override fun onQrClick(scooterItem: ScooterItem?) {
                openQrForResult(scooterItem)
            }

            override fun onAlarm() {
                viewModel.scooterCommand(binding.root.context, this@FindRideFragment, CommandReq().apply { command = CommandReq.BUZZ })
            }

            // Stops the countdown before asking the view model to cancel; the outcome returns
            // through onCallSuccess or onCallFailure.
            override fun onCancel() {
                binding.reservationView.stopTimer()
                activity?.apply {
                    viewModel.cancelRide(this, this@FindRideFragment)
                }
            }

            // When the reservation countdown ends, the view is hidden and a sync reloads server
            // state, and validateLastSyncResp then decides whether to reset the map or show a
            // ride.
            override fun onFinish() {
                hideReservScooterView()
                syncApi()
            }
        }
        // Registers this fragment with the location tracker before the map is requested, so
        // location callbacks are wired when onMapReady reads the current location.
        initLocation()
        // The cast requires the R.id.map child to be a MultiTouchMapFragment; getMapAsync delivers
        // the map later through onMapReady.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as MultiTouchMapFragment
        mapFragment?.getMapAsync(this)
        // Connected on every init and disconnected in onDestroy, so the socket lives as long as
        // this fragment.
        connectSocket()
        activity?.apply {
            // The continue button only closes the dialog, while the end-ride button starts the
            // parking-instructions flow; the message is filled in by ServiceUpdate events before
            // showing.
            serviceClosedDialog = GeneralDialog(this).setNegativeButton(getString(R.string.lbl_continue), null).setPositiveButton(R.string.lbl_end_ride) {
                endRideWithConfiguration()
            }.setMessage("")
            serviceClosedDialog?.setCancelable(false)
        }
        return true
    }

    /**
     * init must run before connect on SocketManager.
     */
    private fun connectSocket() {
        SocketManager.init()
        SocketManager.connect()
    }

    private fun disconnectSocket() {
        SocketManager.disconnect()
    }

    /**
     * Always clears any pending refresh first, so repeated calls never run two loops; the first
     * refresh comes after 1000 ms and only when clustering is enabled in the model.
     */
    fun startClustering() {
        stopClustering()
        if (viewModel.model.isClusteringEnable) {
            handler.postDelayed(refreshVehicleRunnable, 1000)
        }
    }

    fun stopClustering() {
        handler.removeCallbacks(refreshVehicleRunnable)
        handler.removeCallbacksAndMessages("")
    }

    /**
     * Polling stops while the fragment is paused, so no requests run in the background.
     */
    override fun onPause() {
        super.onPause()
        stopClustering()
    }

    /**
     * Restarts polling and asks the socket for service updates that were not yet delivered.
     */
    override fun onResume() {
        super.onResume()
        startClustering()
        SocketManager.getRemainingServiceUpdates()
    }

    /**
     * Opens the QR scanner with the optional scooter serialized as JSON (null when scanning
     * without a reserved vehicle); the result arrives in onActivityResult under REQUEST_QR_RESULT.
     */
    internal fun openQrForResult(scooterItem: ScooterItem? = null) {
        if (activity != null) {
            val builder = FragmentContainerBuilder<Any>().showToolbar(false).setBgColor(ContextCompat.getColor(binding.root.context, R.color.activityBgColor))
            UserNavigationHelper.openFragment(this, QrScannerFragment::class.java, REQUEST_QR_RESULT, bundleOf(QrScannerFragment.EXTRA_SCOOTER_INFO to scooterItem?.toJson()), builder, ANIMATION_TRANSLATE_TYPE.BOTTOM_TO_TOP)
        }
    }

    /**
     * Opens the carousel only if it is not already shown. It slides up 300 px from half opacity
     * over 600 ms and then scrolls to the tapped vehicle. The scroll also runs on cancel so an
     * interrupted animation still lands on it; a vehicle not in the list gives index -1.
     */
    private fun openScooterDetail(scooterItem: ScooterItem?) {
        if (!binding.scooterDetails.isShown) {
            binding.findRideActionView.hide()
            binding.scooterDetails.visibility = View.VISIBLE
            binding.scooterDetails.measuredHeight
            binding.scooterDetails.translationY = 300F
            binding.scooterDetails.alpha = 0.5F

            binding.scooterDetails.animate().translationY(0F).alpha(1F).setDuration(600).setListener(object :
                    SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    val index = viewModel.model.nearByScooters.indexOf(scooterItem)
                    binding.scooterDetails.scrollToPosition(index)
                }

                override fun onAnimationCancel(animation: Animator) {
                    val index = viewModel.model.nearByScooters.indexOf(scooterItem)
                    binding.scooterDetails.scrollToPosition(index)
                }
            }).start()
        }
    }

    /**
     * Removes the route polyline and map padding, then slides the carousel down.
     * selectedScooterIndex resets to -1 only when the animation ends, so reopening any vehicle
     * afterwards fetches its fare again in loadVehicleInformation.
     */
    private fun hideScooterDetailWithAnimation() {
        viewModel.mMapManager?.removePolyline()
        googleMap?.setPadding(0, 0, 0, 0)

        binding.scooterDetails.measuredHeight

        binding.scooterDetails.translationY = 0F
        binding.scooterDetails.alpha = 0.5F

        binding.scooterDetails.animate().translationY(300F).alpha(0F).setDuration(600).setListener(object :
                SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                binding.scooterDetails.visibility = View.INVISIBLE
                viewModel.model.selectedScooterIndex = -1
            }
        }).start()
    }

    /**
     * The action view calls back into FindRideActions, which wraps this fragment.
     */
    private fun initFindRideViewActions() {
        binding.findRideActionView.setActions(FindRideActions(this))
    }

    /**
     * Sticky subscription, so a filter posted before this fragment registered is still applied on
     * registration. filterVehicles' boolean result drives filterApplicable and thus the filter
     * icon, and the markers are redrawn from the filtered list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun filterVehicles(event: ActivityEvent.VehicleFilterItemSelected) {
        viewModel.model.nearByScooters.selectedFilterType = event.vehicleFilterItem
        viewModel.filterApplicable.set(viewModel.model.nearByScooters.filterVehicles())
        showNearByScootersWithUserLocation()
    }

    /**
     * Only works when the host activity implements BottomSheetFragmentAction; the sheet receives
     * all filter types as JSON and whether a filter is currently selected, so it can offer
     * clearing.
     */
    internal fun openFilterDialog() {
        if (activity is BottomSheetFragmentAction) {
            val fragment = FilterListFragment().apply {
                arguments = bundleOf(
                        FilterListFragment.EXTRA_LIST to viewModel.model.nearByScooters.filterTypes.toJson(),
                        FilterListFragment.EXTRA_IS_FILTER_APPLIED to (viewModel.model.nearByScooters.selectedFilterType != null)
                )
            }
            val bottomsheetContainer = (activity as BottomSheetFragmentAction).bottomsheetContainer
            activity?.supportFragmentManager?.let {
                bottomsheetContainer.setBottomSheet(it, fragment, getString(R.string.lbl_filter_vehicle), false, false, ContextCompat.getColor(binding.root.context, R.color.black), true, false, Gravity.START)
                bottomsheetContainer.show()
            }
        }
    }

    /**
     * Slides the back button by its own height. For example, with a height of 120 px, show=true
     * moves it from -120 to 0 and show=false from 0 to -120, with visibility set only after the
     * 500 ms animation ends.
     */
    private fun animateBackAction(show: Boolean) {
        val top = if (show) -binding.imgBack.height.toFloat() else 0F
        val end = if (!show) -binding.imgBack.height.toFloat() else 0F

        binding.imgBack.translationY = top
        binding.imgBack.animate().setDuration(500).translationY(end).setListener(
            object :
                SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.imgBack.visibility = if (!show) View.INVISIBLE else View.VISIBLE
                }
            }).start()
    }

    /**
     * The recent-ride list in the distance view reports taps to RecentRideClickListener; nothing
     * is set if the fragment is detached.
     */
    private fun initRecentRide() {
        activity?.let {
            binding.distance.adapter = viewModel.getRecentRideAdapter(it, RecentRideClickListener())
        }
    }

    /**
     * Sets up the horizontal vehicle carousel. Clicks are dispatched by viewType: close hides the
     * carousel, reserve goes through onReserveScooter, open-details shows fare estimation only
     * when fareData exists, and any other type opens the full vehicle screen for a result.
     */
    private fun initScootersDetails() {
        binding.scooterDetails.setOrientation(DSVOrientation.HORIZONTAL)
        binding.scooterDetails.adapter = activity?.let {
            viewModel.getNearbyScooterAdapter(it, object : OnRecyclerClick<ScooterItem> {
                override fun onClick(mainPosition: Int, subPosition: Int, viewType: Int, type: Int, data: ScooterItem) {
                    when {
                        viewType == ScooterDetailView.ScooterViewInteractions.TYPE_ON_CLOSE -> hideScooterDetail()
                        viewType == ScooterDetailView.ScooterViewInteractions.TYPE_ON_RESERVE -> onReserveScooter(data)
                        viewType == ScooterDetailView.ScooterViewInteractions.TYPE_ON_UNLOCK -> {
                        }

                        viewType == ScooterDetailView.ScooterViewInteractions.TYPE_ON_OPEN_DETAILS -> activity?.let { fragmentActivity ->
                            data.fareData?.let { fareData ->
                                startWithTransition(fragmentActivity, fragmentActivity.intentFor<FragmentContainerActivity>(
                                        "class_name" to FareEstimationFragment::class.java.name,
                                        "title" to FareEstimationFragment::class.java.name,
                                        "bundle" to bundleOf(FareEstimationFragment.EXTRA_ITEM to fareData.toJson())))
                            }
                        }

                        else -> {
                            // The vehicle screen is opened with REQUEST_RESERVE; when it returns
                            // OK with the scooter JSON, onActivityResult reserves that vehicle.
                            activity?.let { fragmentActivity ->
                                startWithTransition(fragmentActivity, fragmentActivity.intentFor<FragmentContainerActivity>(
                                        "class_name" to ScooterDetailFragment::class.java.name,
                                        "title" to ScooterDetailFragment::class.java.name,
                                        "setBgColor" to ContextCompat.getColor(binding.root.context, R.color.activityBgColor),
                                        "bundle" to bundleOf(ScooterDetailFragment.EXTRA_SCOOTER_MODEL to data.toJson())), REQUEST_RESERVE)
                            }
                        }
                    }
                }
            })
        }

        // Reacts only while the carousel is shown, so scrolls while it is hidden fetch nothing.
        // The vehicle animates only when the position differs from the stored selection, and
        // loadVehicleInformation skips duplicate positions as well.
        binding.scooterDetails.addOnItemChangedListener(object : DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> {
            override fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, adapterPosition: Int) {
                if (viewHolder is ScooterDetailViewHolder && binding.scooterDetails.isShown) {
                    if (viewModel.model.selectedScooterIndex != adapterPosition) {
                        viewHolder.binding?.scooterDetail?.animateScooter()
                    }
                    loadVehicleInformation(adapterPosition)
                }
            }
        })
    }

    /**
     * Runs the profile, plan, wallet and location gates of checkConfigAndExecute first. The
     * reservation itself starts only while the service is open; otherwise an alert shows the
     * service opening message, or an empty text if there is none.
     */
    private fun onReserveScooter(data: ScooterItem) {
        checkConfigAndExecute {
            if (viewModel.model.isServiceOpen)
                ReserveLimitsAction(this, data).invoke()
            else
                binding.root.showMessage(getString(R.string.lbl_ride_reservation_failed), viewModel.model.serviceOpeningMsg ?: "", DisplayType.ALERT)
        }
    }

    /**
     * Stores the index before fetching, so a second change event for the same position does not
     * request the fare estimate again.
     */
    private fun loadVehicleInformation(adapterPosition: Int) {
        if (viewModel.model.selectedScooterIndex != adapterPosition) {
            viewModel.model.selectedScooterIndex = adapterPosition
            viewModel.fetchFareEstimationData(binding.root.context, viewModel.model.nearByScooters[adapterPosition], this@FindRideFragment)
        }
    }

    /**
     * Shows the parking instructions first and continues only after they are confirmed. With
     * showContinueRideButton true, polling stops before ParkingInfoRequest runs, and nothing runs
     * if no ride is held. The paused-ride error dialog passes false.
     */
    internal fun endRideWithConfiguration(showContinueRideButton: Boolean = true) {
        activity?.let {
            BottomParkingInstructionFragment().showParkingInstructions(false, it) {
                if (showContinueRideButton) stopClustering()
                viewModel.rideApiItem?.run {
                    ParkingInfoRequest(this@FindRideFragment, showContinueRideButton).invoke()
                }
            }
        }
    }

    /**
     * Reuses the shared toolbar item from the view model and only sets its title, so flags set
     * elsewhere, such as the action visibility, are kept.
     */
    override fun setToolbar(): ToolbarItem {
        return viewModel.toolbarItem.value.apply {
            title = getString(R.string.lbl_find_ride)
        }
    }

    /**
     * Cancels whatever request the shared call field holds, which may also be a nearby search or
     * route request, and then starts the sync. The callback runs after both success and error; on
     * success the response is applied through validateLastSyncResp first.
     */
    fun syncApi(callback: () -> Unit = {}) {
        this.call?.cancel()
        this.call = viewModel.syncManager.callSync(object : NetworkCallback<SyncApiRespo> {
            override fun onSuccessResponse(response: SyncApiRespo) {
                this@FindRideFragment.validateLastSyncResp()
                callback()
            }

            override fun onErrorResponse(strErrorMessage: String, responseCode: Int, isNetworkError: Boolean) {
                callback()
            }
        })
    }

    /**
     * Applies the latest sync. If a ride is held locally but the server reports neither an active
     * nor a pending-payment ride, the map is reset. A pending payment takes precedence over an
     * active ride, and each posts its event and returns. Zones are drawn only when neither ride
     * exists and zones come from sync.
     */
    fun validateLastSyncResp() {
        if (viewModel.rideApiItem != null && viewModel.syncManager.activeRide == null && viewModel.syncManager.pendingPaymentRide == null) {
            resetMap()
        }

        viewModel.syncManager.pendingPaymentRide?.let {
            send(ActivityEvent.RideSummary(it))
            return
        }
        viewModel.syncManager.activeRide?.let {
            send(ActivityEvent.ActiveRide(it))
            return
        }
        if (viewModel.isZoneFromSync)
            drawZones()
    }

    /**
     * Zone info opens its instruction screen, the message icon sends a preset text to the
     * configured contact number, and the back arrow leaves distance mode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgZoneInfo -> UserNavigationHelper.openFragment(this, ZoneInstructionFragment::class.java)
            R.id.imgWhatsApp -> context?.apply {
                sendWhatsAppMessage(ConfigurationManager.CONTECT_WHATS_APP_NUMBER, "Hi")
            }
            R.id.imgBack -> hideDistanceView()
        }
    }

    /**
     * Called on every map scroll and on every model change through init's observer. When the
     * carousel is visible it closes it and restores the browsing state. Zones are cleared unless
     * they come from sync, and vehicle markers hidden while a route was drawn are shown again.
     */
    override fun onMapScroll() {
        if (binding.scooterDetails.visibility == View.VISIBLE) {
            viewModel.model.setNearbyPinEnable(true)

            hideScooterDetailWithAnimation()
            binding.findRideActionView.show()
            if (!viewModel.isZoneFromSync)
                viewModel.mMapManager?.clearZones()
            if (viewModel.mMapManager?.isVehicleHidden == true)
                viewModel.mMapManager?.showVehicle(activity)
        }
    }

    /**
     * Passes the current call to the view model and stores the one it returns, so the shared call
     * field always holds the latest request.
     */
    private fun getNearBySearchApi(latLng: LatLng) {
        activity?.let { call = viewModel.getNearByScooter(it, latLng, this, call) }
    }

    /**
     * After closing, it searches around the map centre through a FindNearBy event. That event is
     * acted on because onMapScroll has just re-enabled nearby pins.
     */
    fun hideScooterDetail() {
        onMapScroll()
        googleMap?.cameraPosition?.target?.let {
            send(LocationEvents.FindNearBy(it))
        }
    }

    /**
     * Attaches the map to the touch wrapper, distance actions and a new ScooterMapManager, turns
     * off the built-in map controls and installs the cluster click handler. It then applies the
     * last sync and enters either ride mode or browse mode.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        mapFragment?.mTouchView?.setGoogleMap(googleMap)
        mapFragment?.mTouchView?.setMapScrollListener(this)
        (binding.distance.distanceViewActions as DefaultDistanceActions).googleMap = googleMap
        viewModel.mMapManager = ScooterMapManager(googleMap)
        googleMap?.isMyLocationEnabled = false
        googleMap?.uiSettings?.isCompassEnabled = false

        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.isBuildingsEnabled = false
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.isRotateGesturesEnabled = false

        googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        googleMap?.setMaxZoomPreference(25.0f)
        // Decided once per map setup from mobile config; it controls whether zones are drawn from
        // the local repository or only around a vehicle.
        viewModel.isZoneFromSync = prefUtils.settings?.mobileConfig?.showGeoFenceInApp == true
        activity?.run {
            viewModel.mMapManager?.setupClusterItem(this, {
                // Only markers that are not polyline endpoints and that match a vehicle position
                // open the carousel. Touch handling is stopped and distance mode is left before
                // the vehicle's fare is loaded.
                if (viewModel.mMapManager?.isPolyLineMarker(it) == false && viewModel.mMapManager?.hasVehicle(it.position) == true) {
                    mapFragment?.mTouchView?.stopIfInProcess()
                    viewModel.model.setNearbyPinEnable(false)
                    viewModel.model.fareByDistance = false
                    val data = viewModel.getScooterDetails(it.position)
                    data?.run {
                        val vehicle = viewModel.mMapManager?.getVehicle(it.position)
                        openScooterDetail(vehicle)
                        val index = viewModel.model.nearByScooters.indexOf(vehicle)
                        loadVehicleInformation(index)
                    }
                }
            })
        }

        // Runs before the ride check so that a reset from the last sync, which clears rideApiItem,
        // is applied before choosing between ride and browse mode.
        validateLastSyncResp()

        if (viewModel.rideApiItem != null) {
            // Marks the location as shown so that onLocationUpdate will not move the camera away
            // from the ride.
            viewModel.currentLocationShowed = true
            startActiveRide()
        } else {
            activity?.let { RateUsHelper.handelRateUs(it) }
            startClustering()
            // Prefers the tracker's live location and marks it as shown. The saved last location
            // is used only as a fallback and leaves the flag false, so the first live update
            // recenters and searches again. With neither, the camera stays put and no search is
            // sent.
            var lngLat: LatLng? = null
            if (LocationTracker.getInstance(activity).currentLocation != null) {
                lngLat = LatLng(LocationTracker.getInstance(activity).currentLocation!!.latitude, LocationTracker.getInstance(activity).currentLocation!!.longitude)
                viewModel.currentLocationShowed = true
            } else {
                val lastKnownLocation = prefUtils.getLastKnownLocation()
                if (lastKnownLocation != null) {
                    lngLat = lastKnownLocation
                }
                viewModel.currentLocationShowed = false
            }
            if (lngLat != null) {
                viewModel.mMapManager?.setUserLocation(lngLat)
                viewModel.mMapManager?.setMapLocation(lngLat, false)
                mapFragment?.mTouchView?.stopIfInProcess()

                send(LocationEvents.FindNearBy(lngLat))
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Copies the in-memory ride into the sync manager as active and clears the pending payment, so
     * the next validateLastSyncResp sees the ride as ongoing.
     */
    override fun onStop() {
        viewModel.syncManager.activeRide = viewModel.rideApiItem
        viewModel.syncManager.pendingPaymentRide = null

        super.onStop()
    }

    /**
     * Disconnects the socket and drops the map references held by the map manager, distance
     * actions and touch wrapper. It also unregisters both tracker listeners and stops location
     * updates, so the tracker from getInstance no longer calls into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        disconnectSocket()
        viewModel.mMapManager?.mGoogleMap = null
        if (binding.distance.distanceViewActions is DefaultDistanceActions) {
            (binding.distance.distanceViewActions as DefaultDistanceActions).googleMap = null
            (binding.distance.distanceViewActions as DefaultDistanceActions).fragment = null
        }
        mapFragment?.mTouchView?.setGoogleMap(null)
        LocationTracker.getInstance(activity).setmLocationUpdate(null)
        LocationTracker.getInstance(activity).locationAllowedListener = null
        LocationTracker.getInstance(activity).stopLocationListening()
    }

    /**
     * Registers this fragment as both the update listener and the allowed listener. It is called
     * again from runWithLocationPermission and after REQUEST_LOCATION_ALLOW to retry getting a
     * location.
     */
    internal fun initLocation() {
        LocationTracker.getInstance(activity).setmLocationUpdate(this)
        LocationTracker.getInstance(activity).locationAllowedListener = this
        // reads the current location once so the tracker looks it up
        LocationTracker.getInstance(activity)?.currentLocation
    }

    /**
     * Waits 3000 ms and then uses the tracker's trackLocation, not the value read before the
     * delay. If it is present, it is saved as the last known location and the map centres on it.
     */
    override fun onLocationAllowed() {
        var latLong: Location? = null
        latLong = LocationTracker.getInstance(activity)?.currentLocation
        binding.root.postDelayed({
            latLong = LocationTracker.getInstance(activity)?.trackLocation
            if (latLong != null) {
                val lastLocation = LatLng(latLong!!.latitude, latLong!!.longitude)

                prefUtils.saveLastKnownLocation(lastLocation)

                viewModel.mMapManager?.setUserLocation(lastLocation)
                viewModel.mMapManager?.setMapLocation(lastLocation)
            }
        }, 3000)
    }

    /**
     * Null when the host is not a MainActivity, and callers use safe calls, so progress dialogs
     * are skipped in other hosts.
     */
    val mainActivity: MainActivity?
        get() = if (activity is MainActivity) activity as MainActivity else null

    /**
     * Each update sends the position to the view model and saves it. Only the first update after
     * currentLocationShowed is false recenters the camera (when no ride is held) and triggers a
     * nearby search. Setting the flag makes later updates only move the user marker.
     */
    override fun onLocationUpdate() {
        Log.e("updated", "location")
        val lastLocation: LatLng? = LocationTracker.getInstance(activity).currentLocation?.run {
            LatLng(latitude, longitude)
        }
        lastLocation?.run {
            viewModel.updateUserLocation(binding.root.context, latitude, longitude)

            prefUtils.saveLastKnownLocation(lastLocation)

            viewModel.mMapManager?.setUserLocation(lastLocation)
            if (!viewModel.currentLocationShowed) {
                if (viewModel.rideApiItem == null)
                    viewModel.mMapManager?.setMapLocation(lastLocation, false)
                mapFragment?.mTouchView?.stopIfInProcess()
                send(LocationEvents.FindNearBy(lastLocation))
                viewModel.currentLocationShowed = true
            }
        }
    }

    /**
     * Keeps the saved last location current from location events as well, which the reservation
     * route and route-to-vehicle requests read.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onLocationUpdatedEvent(event: LocationEvents.LocationUpdatedEvent) {
        prefUtils.saveLastKnownLocation(LatLng(event.location.latitude, event.location.longitude))
    }

    /**
     * Gates an action in a fixed order. A null or empty profile name shows the complete-profile
     * sheet and the callback never runs. An active plan invoice skips the wallet check and only
     * needs location. Otherwise WalletCheckAction wraps the callback behind the location gate.
     */
    fun checkConfigAndExecute(callback: () -> Unit) {
        val hasActivePlan = viewModel.prefUtils?.userDetails?.currentBookingPlanInvoiceId != null
        val profileCompleted: Boolean = viewModel.prefUtils?.userDetails?.name?.isNotEmpty() == true
        if (!profileCompleted) {
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                mainActivity.bottomsheetContainer.setBottomSheet(mainActivity.supportFragmentManager, BottomCompleteProfileFragment(), mainActivity.getString(R.string.lbl_complete_setup), false, false)
                mainActivity.bottomsheetContainer.show()
            }
        } else if (hasActivePlan) {
            runWithLocationPermission {
                callback()
            }
        } else {
            runWithLocationPermission(WalletCheckAction(this, callback))
        }
    }

    /**
     * Runs the callback at once when a card is stored; otherwise it opens the add-card screen for
     * REQUEST_ADD_CARD.
     */
    fun runWithCardValidations(callback: () -> Unit) {
        if (prefUtils.isAnyCreditCardAdded) callback()
        else activity?.let {
            startWithTransition(it, it.intentFor<FragmentContainerActivity>(
                    "class_name" to AddCardFragment::class.java.name,
                    "setBgColor" to Color.WHITE,
                    "bundle" to bundleOf(),
                    "title" to AddCardFragment::class.java.name), REQUEST_ADD_CARD)
        }
    }

    /**
     * True only when both location permissions are granted and the tracker already has a current
     * location, so a granted permission without a fix still counts as false.
     */
    internal fun checkLocationPermission(): Boolean {
        return PermissionsUtil.hasSelfPermission(context, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) &&
                LocationTracker.getInstance(activity).currentLocation != null
    }

    /**
     * When the check fails, the callback is not kept; initLocation re-registers with the tracker
     * and the user has to repeat the action.
     */
    internal fun runWithLocationPermission(callback: () -> Unit) {
        if (checkLocationPermission()) {
            callback()
        } else
            initLocation()
    }

    /**
     * FindNearBy is ignored while nearby pins are disabled, as during reservation, ride, carousel
     * or distance mode. Otherwise any old route is removed before searching around the event's
     * location.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun nearby(event: LocationEvents.FindNearBy) {
        if (viewModel.model.nearbyPinEnable) {
            viewModel.mMapManager?.removePolyline()
            getNearBySearchApi(event.location)
        }
    }

    /**
     * Only OK results are handled, apart from one case: if the QR screen closes while a
     * reservation is shown and its countdown has already run out, the reservation is hidden and
     * state is synced.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_QR_RESULT -> if (data != null && activity != null) {
                    // On a payment failure reported by the scanner, a sync runs under a progress
                    // dialog and then the screen returns to browsing. The return skips starting a
                    // ride.
                    if (data.getBooleanExtra(QrScannerFragment.RESULT_PAYMENT_FAILURE, false)) {
                        mainActivity?.showProgressDialog()
                        syncApi {
                            viewModel.model.showReservationView = false
                            viewModel.model.setShowDistanceView(false)
                            viewModel.toolbarItem.value.apply {
                                setShowAction(true)
                                send(ActivityEvent.SetToolbar(viewModel.toolbarItem.value))
                            }
                            mainActivity?.finishProgressDialog()
                            viewModel.defaultAlerts()
                            binding.findRideActionView.show()
                        }
                        return
                    }
                    // The scanned ride is parsed and mirrored into the sync manager as active;
                    // startActiveRide runs even without this extra, using whatever rideApiItem
                    // already holds.
                    data.getStringExtra(QrScannerFragment.RESULT_RIDE)?.also {
                        viewModel.rideApiItem = it.toAny(RideStartResp.Data::class.java)
                        viewModel.syncManager.activeRide = viewModel.rideApiItem
                        viewModel.syncManager.pendingPaymentRide = null
                    }
                    startActiveRide()
                }
                REQUEST_RESERVE -> {
                    val scooterItem: ScooterItem? = data?.getStringExtra(ScooterDetailFragment.EXTRA_SCOOTER_MODEL)?.toAny(ScooterItem::class.java)
                    scooterItem?.run { onReserveScooter(this) }
                }
                REQUEST_LOCATION_ALLOW -> initLocation()
                // After the summary or payment screen, polling is restarted after a 1000 ms delay.
                REQUEST_PAYMENT -> binding.root.postDelayed({
                    stopClustering()
                    startClustering()
                }, 1000)
                // The parking image path, or an empty text when absent, finishes the ride through
                // the timer's interaction handler.
                REQUEST_END_RIDE -> binding.scooterRideTime.timerViewInteractions.onFinish((data?.getStringExtra(ParkingScooterActivity.EXTRA_PARKING_IMAGE) ?: ""))
                // Results under this code are handed unchanged to the distance view when data is
                // present.
                200 -> if (data != null) {
                    binding.distance.handleResult(data)
                }
            }
        } else if (requestCode == REQUEST_QR_RESULT && viewModel.model.showReservationView && binding.reservationView.isTimeFinished) {
            hideReservScooterView()
            syncApi()
        }
    }

    /**
     * Dispatches view-model successes by numeric type: 10 redraws vehicles, 11 closes the carousel
     * and shows the reservation, 14 starts the ride, 15 and 18 finish a ride or a reservation, 27
     * and 28 update the promo state, and 29 requests a route to the selected vehicle.
     */
    override fun onCallSuccess(type: Int, message: String?) {
        when (type) {
            10 -> showNearByScootersWithUserLocation()
            11 -> {
                if (binding.scooterDetails.isShown)
                    hideScooterDetailWithAnimation()
                showReserveScooterTime()
            }
            14 -> startActiveRide()
            15 -> {
                viewModel.mMapManager?.clearNearByVehicles()
                binding.scooterRideTime.hide()
                val subTotal = viewModel.rideApiItem?.fareSummary?.subTotal ?: 0.0
                // isPaid null counts as paid. For example, a ride with isPaid null and no fare
                // summary gives subtotal 0.0 and resets the map, unless configs exist with
                // useDefaultCard true, in which case startActiveRide runs instead.
                if (viewModel.rideApiItem?.isPaid != false && subTotal <= 0.0) {
                    val configs = ConfigurationManager.configurations.configs
                    if (configs == null || !configs.useDefaultCard) {
                        resetMap()
                        return
                    }
                }
                startActiveRide()
            }
            18 -> {
                hideReservScooterView()
                val subTotal = viewModel.rideApiItem?.fareSummary?.subTotal ?: 0.0
                if (viewModel.rideApiItem?.isPaid != false && subTotal <= 0.0) {
                    val configs = ConfigurationManager.configurations.configs
                    if (configs == null || !configs.useDefaultCard) {
                        resetMap()
                        return
                    }
                }
                startActiveRide()
            }
            // Shows the server message if there is one, pushes the ride's promo text into the
            // timer and closes the promo dialog.
            27 -> {
                if (message != null) {
                    binding.root.showMessage("", message, DisplayType.ALERT)
                }
                viewModel.rideApiItem?.promoCodeText?.run {
                    binding.scooterRideTime.onPromoCodeApplied(this)
                }
                promoCodeDialog?.dismiss()
            }
            28 -> {
                if (message != null) {
                    binding.root.showMessage("", message, DisplayType.ALERT)
                }
                binding.scooterRideTime.onRemovePromoCode()
                promoCodeDialog?.dismiss()
            }
            // Needs both a saved location and a selected vehicle. Coordinates are stored longitude
            // first, so index 1 is latitude and index 0 longitude when building the destination.
            29 -> activity?.let { fragmentActivity ->
                prefUtils.getLastKnownLocation()?.let { lastKnownLocation ->
                    val location = viewModel.model.nearByScooters.getOrNull(viewModel.model.selectedScooterIndex)?.currentLocation?.coordinates
                    if (location != null) {
                        viewModel.directToLocation(fragmentActivity, false, lastKnownLocation, LatLng(location[1].toDouble(), location[0].toDouble()), this@FindRideFragment, RouteResultHandler(lastKnownLocation, fragmentActivity, this@FindRideFragment))
                    }
                }
            }
        }
    }

    /**
     * Returns to browsing. It clears the nearby-search anchor and the ride timer, resets
     * view-model defaults and map objects, closes the service dialog, clears the alert, restores
     * the toolbar action and drops the ride. Then it restarts polling if enabled, recenters
     * through the action view and redraws synced zones.
     */
    internal fun resetMap() {
        viewModel.lastNearByLocation = null
        binding.scooterRideTime.stopTimer()
        binding.scooterRideTime.hide()
        viewModel.setDefaults()
        viewModel.mMapManager?.resetMap()
        serviceClosedDialog?.dismiss()
        viewModel.model.showAlertGeoFencing.set(false, AlertTypeBoolean.AlertType.CONNECTION)
        viewModel.toolbarItem.value.setShowAction(true)
        send(ActivityEvent.SetToolbar(viewModel.toolbarItem.value))
        viewModel.rideApiItem = null
        if (viewModel.model.isClusteringEnable)
            startClustering()
        binding.findRideActionView.getActions()?.onLocation()
        if (binding.findRideActionView.isHidden)
            binding.findRideActionView.show()
        if (viewModel.isZoneFromSync)
            drawZones()
    }

    /**
     * CODE_ERROR_NO_RIDE_POSSIBLE is checked before the type, so it always opens the add-money
     * dialog. The listed types show an alert with an OK button and every other type shows a short
     * toast; a null message shows nothing in either of those cases.
     */
    override fun onCallFailure(type: Int, message: String?, errorCode: Int) {
        if (errorCode == CODE_ERROR_NO_RIDE_POSSIBLE) {
            activity?.apply { showAddMoneyDialog(message ?: "") }
        } else if (type == 11 || type == 18 || type == 40 || type == 14 || type == 15 || type == 27 || type == 28) {
            message?.apply {
                binding.root.showMessage("", this, DisplayType.ALERT, getString(R.string.lbl_ok), null)
            }
        } else {
            message?.apply {
                activity?.let { Toast.makeText(it, this, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    /**
     * Back handling in order: an open carousel closes first, then the distance view, and only then
     * does the close-app dialog appear.
     */
    override fun onClose() {
        if (binding.scooterDetails.visibility == View.VISIBLE) {
            hideScooterDetail()
        } else if (binding.distance.visibility == View.VISIBLE) {
            hideDistanceView()
        } else {
            (activity as BaseActivity<*>).showCloseAppDialog()
        }
    }

    /**
     * Leaves distance mode: re-enables nearby pins, searches around the current map centre,
     * restores the toolbar and clears the title, slides the back button away and shows the action
     * view again.
     */
    private fun hideDistanceView() {
        viewModel.model.setNearbyPinEnable(true)
        viewModel.model.fareByDistance = false
        googleMap?.cameraPosition?.target?.let {
            send(LocationEvents.FindNearBy(it))
        }
        viewModel.toolbarItem.value.setShowAction(true)
        binding.txtTitleAnim.text = ""
        send(ActivityEvent.SetToolbar(viewModel.toolbarItem.value))
        animateBackAction(false)
        if (binding.findRideActionView.isHidden)
            binding.findRideActionView.show()
    }

    /**
     * Padding is reset only when the view was shown, so calling this while hidden changes nothing.
     */
    fun hideReservScooterView() {
        if (binding.reservationView.isShown) {
            binding.reservationView.hide()
            googleMap?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Rebuilds markers from the current (possibly filtered) list after clearing the old ones and
     * the selected marker, and refreshes the carousel so both show the same vehicles.
     */
    fun showNearByScootersWithUserLocation() {
        viewModel.mMapManager?.clearNearByVehicles()
        viewModel.model.setSelectedMarker(null)
        activity?.apply {
            viewModel.mMapManager?.updateVehicles(viewModel.model.nearByScooters, this)
        }
        binding.scooterDetails.adapter?.notifyDataSetChanged()
    }

    /**
     * Opens the summary with the ride JSON under REQUEST_PAYMENT, whose result restarts polling.
     * rideApiItem is cleared right after navigation starts, and only when attached, so the summary
     * keeps its own copy.
     */
    fun openRideSummary() {
        activity?.let {
            startWithTransition(it, it.intentFor<FragmentContainerActivity>(
                    "class_name" to RideSummaryFragment::class.java.name,
                    "isBackEnable" to false,
                    "title" to RideSummaryFragment::class.java.name,
                    "bundle" to Bundle().apply {
                        putString(RideSummaryFragment.EXTRA_RIDE_ITEM, viewModel.rideApiItem?.toJson())
                    }), REQUEST_PAYMENT)
            viewModel.rideApiItem = null
        }
    }

    /**
     * Chooses the ride UI by status. STARTED, UNLOCK_REQUESTED and RESERVED hide the user marker
     * first, COMPLETED and CANCELLED open the summary, and a null ride or any other status shows
     * only a progress dialog.
     */
    private fun startActiveRide() {
        when (viewModel.rideApiItem?.status) {
            RIDE_BOOKING_STATUS.STARTED          -> {
                viewModel.mMapManager?.setLocationVisible(false)
                showRideStartTimer()
            }
            RIDE_BOOKING_STATUS.UNLOCK_REQUESTED -> {
                viewModel.mMapManager?.setLocationVisible(false)
                showUnlockingDialog()
            }
            RIDE_BOOKING_STATUS.RESERVED         -> {
                viewModel.mMapManager?.setLocationVisible(false)
                showReserveScooterTime(true)
            }
            RIDE_BOOKING_STATUS.COMPLETED        -> openRideSummary()
            RIDE_BOOKING_STATUS.CANCELLED        -> openRideSummary()
            else                                 -> {
                activity?.showProgressDialog()
            }
        }
    }

    /**
     * Any visible retry dialog is closed first. While isRequested is true, a connecting progress
     * dialog is shown. Once it is false, the progress dialog closes and a retry dialog shows the
     * ride's error message or a default text.
     */
    private fun showUnlockingDialog() {
        retryDialog.dialog?.run {
            if (isShowing)
                retryDialog.dismiss()
        }
        activity?.apply {
            if (viewModel.rideApiItem != null && viewModel.rideApiItem?.isRequested == false) {
                mainActivity?.finishProgressDialog()
                val message = viewModel.rideApiItem?.error?.message
                        ?: R.string.msg_unlock_failed.findStringResource(MyApp.appContext)
                // The book-other-ride button stops polling, resets view-model defaults and
                // re-registers location; retry goes through StartRideClickListener.
                retryDialog.setTitle("").setNegativeButton(getString(R.string.lbl_book_other_ride)) { view: View ->
                    stopClustering()
                    retryDialog.dismiss()
                    viewModel.setDefaults()
                    initLocation()
                }.setPositiveButton(R.string.lbl_retry, StartRideClickListener(this, this@FindRideFragment)).setMessage(message)
                retryDialog.setCancelable(false)
                retryDialog.show()
            } else {
                // Skipped when a progress dialog is already up, so repeated status events do not
                // stack dialogs. A running reservation countdown is stopped first.
                if (mainActivity?.isShowDialog() == false) {
                    if (binding.reservationView.visibility == View.VISIBLE) {
                        binding.reservationView.stopTimer()
                        hideReservScooterView()
                    }

                    val name = viewModel.rideApiItem?.scooterItem?.basicInfo?.name ?: ""
                    mainActivity?.showProgressDialog(getString(R.string.lbl_connecting_scooter, name))
                }
            }
        }
    }

    /**
     * Enters reservation mode: nearby pins and distance mode go off, buttons hide, vehicle markers
     * are cleared and the ride's zone is drawn. The countdown then starts from the computed end
     * time, and a route from the user to the vehicle is requested.
     */
    private fun showReserveScooterTime(isFromSync: Boolean = false) {
        viewModel.model.setShowReservationView(true)
        viewModel.model.setNearbyPinEnable(false)
        viewModel.model.fareByDistance = false
        viewModel.model.setHideButtons(true)
        if (!binding.findRideActionView.isHidden) {
            binding.findRideActionView.hide()
        }
        viewModel.mMapManager?.clearNearByVehicles()

        viewModel.rideApiItem?.zoneId?.let { ZoneDataFactory.getZoneDataFromResponseObject(it) }?.run { viewModel.mMapManager?.updateZone(this) }

        var rentalTimeMillis: Long = 0
        viewModel.rideApiItem?.run {
            if (!reservedDateTime.isNullOrEmpty()) {
                // End time is the reserved UTC timestamp plus rideReserveTimeLimit minutes; for
                // example, a limit of 10 adds 600000 ms. With no reservedDateTime the countdown
                // receives 0, and a missing limit adds nothing.
                rentalTimeMillis = DateUtils.getTimeStampUtc(reservedDateTime) + TimeUnit.MINUTES.toMillis((prefUtils.settings?.rideReserveTimeLimit?.toLong()
                        ?: 0))
            }
        }
        binding.reservationView.getModel()?.scooterItem = viewModel.rideApiItem?.scooterItem
        // The reservation view gets the ride-level fareData when the vehicle itself has none.
        if (viewModel.rideApiItem?.scooterItem?.fareData == null)
            binding.reservationView.getModel()?.scooterItem?.fareData = viewModel.rideApiItem?.fareData
        if (binding.reservationView.visibility != View.VISIBLE) {
            // When the view is hidden, the timer starts after the show animation; isFromSync is
            // passed inverted as the timer's second argument.
            binding.reservationView.showWithAnim { binding.reservationView.startTimer(rentalTimeMillis, !isFromSync) }
        } else {
            binding.reservationView.startTimer(rentalTimeMillis, !isFromSync)
        }
        // The live tracker location is preferred over the saved last location for the route start.
        var currentLocation = prefUtils.getLastKnownLocation()
        if (LocationTracker.getInstance(activity).currentLocation != null) {
            currentLocation = LocationTracker.getInstance(activity).currentLocation!!.run { LatLng(latitude, longitude) }
        }
        if (currentLocation != null) {
            val scooterCurrentLocation = viewModel.rideApiItem?.scooterItem?.currentLocation?.coordinates?.run {
                LatLng(get(1).toDouble(), get(0).toDouble())
            }
            viewModel.mMapManager?.setUserLocation(currentLocation!!)
            if (scooterCurrentLocation != null)
                activity?.apply {
                    // The route request is stored in the shared call field, so a later syncApi or
                    // nearby search replaces it.
                    call = viewModel.directToLocation(this, true, currentLocation!!, scooterCurrentLocation, this@FindRideFragment)
                }
        }
    }

    /**
     * Leaves reservation mode. When isRequested is false, the ride is ready: the zone is drawn,
     * the map progress is removed, and either a paused-with-error dialog (end ride or retry) or
     * the ride view appears. While it is still requested, a progress text is chosen: resuming when
     * paused, pausing when STARTED with no end time, otherwise stopping.
     */
    private fun showRideStartTimer() {
        activity?.apply {
            binding.reservationView.stopTimer()
            hideReservScooterView()
            if (binding.findRideActionView.isShown)
                binding.findRideActionView.hide()
            if (viewModel.rideApiItem != null && !viewModel.rideApiItem!!.isRequested) {
                mainActivity?.finishProgressDialog()
                viewModel.rideApiItem?.zoneId?.let { ZoneDataFactory.getZoneDataFromResponseObject(it) }?.run { viewModel.mMapManager?.updateZone(this) }
                viewModel.mMapManager?.removeProgress()

                binding.scooterRideTime.isPaused = viewModel.rideApiItem?.isPaused ?: false
                if (viewModel.rideApiItem?.isPaused == true && viewModel.rideApiItem?.error != null) {
                    GeneralDialog(this).setTitle("").setNegativeButton(getString(R.string.lbl_end_ride)) {
                        endRideWithConfiguration(false)
                    }.setPositiveButton(R.string.lbl_retry, PauseRideClickListener(this, this@FindRideFragment, false)).setMessage(viewModel.rideApiItem?.error?.message ?: "").setCancelable(false).show()
                } else {
                    showStartRideView()
                }
            } else {
                val name = viewModel.rideApiItem?.scooterItem?.basicInfo?.name ?: ""
                when {
                    viewModel.rideApiItem?.isPaused == true ->
                        mainActivity?.showProgressDialog(getString(R.string.lbl_resuming_scooter, name))

                    viewModel.rideApiItem?.endDateTime.isNullOrEmpty() && viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.STARTED -> mainActivity?.showProgressDialog(getString(R.string.lbl_pausing_scooter, name))
                    else ->
                        mainActivity?.showProgressDialog(getString(R.string.lbl_stopping_ride))
                }
            }
        }
    }

    /**
     * Needs both a ride and its vehicle. It shows the safety instructions for the ride id, syncs
     * the promo state, centres on the vehicle, leaves reservation mode, clears nearby markers and
     * routes, and starts the timer with the computed durations.
     */
    private fun showStartRideView() {
        if (viewModel.rideApiItem != null && viewModel.rideApiItem?.scooterItem != null) {
            viewModel.rideApiItem?.id?.run {
                (activity as? AppCompatActivity)?.apply {
                    BottomSafetyInstructionFragment().showRideInstructions(this@run, prefUtils, this@apply)
                }
            }
            if (viewModel.rideApiItem?.isPromoCodeApplied == true) {
                viewModel.rideApiItem?.promoCodeText?.run { binding.scooterRideTime.onPromoCodeApplied(this) }
            } else {
                binding.scooterRideTime.onRemovePromoCode()
            }

            val startedTime = DateUtils.getTimeStampUtc(viewModel.rideApiItem?.startDateTime)
            val pausedTime = DateUtils.getTimeStampUtc(viewModel.rideApiItem?.stopOverTrack?.lastOrNull()?.pauseTime)
            val isGoingToPaused = viewModel.rideApiItem?.isPaused ?: false
            // Trip time is the sum of the stop-over durations in seconds, in milliseconds. For
            // example, 60 s and 30 s give 90000 ms, and if the ride is paused and the last pause
            // began 20 s ago, 20000 ms more are added.
            var tripDuration: Long = TimeUnit.SECONDS.toMillis(viewModel.rideApiItem?.stopOverTrack?.map { it.duration }?.sumOf { it ?: 0L } ?: 0L)

            if (pausedTime > 0 && isGoingToPaused) {
                val cal = Calendar.getInstance()
                tripDuration += (cal.timeInMillis - pausedTime)
            }

            viewModel.rideApiItem?.scooterItem?.currentLocation?.latLng?.run {
                viewModel.mMapManager?.setActiveRideLocation(this, viewModel.rideApiItem?.scooterItem)
                viewModel.mMapManager?.setMapLocation(this, true)
            }

            viewModel.model.setShowReservationView(false)
            viewModel.model.setNearbyPinEnable(false)
            viewModel.mMapManager?.removePolyline()
            viewModel.mMapManager?.clearNearByVehicles()

            binding.scooterRideTime.showDetails(viewModel.rideApiItem?.scooterItem, if (viewModel.rideApiItem?.planInvoiceId != null || viewModel.rideApiItem?.rideType == 4) true
            else false)

            // Pause end is the last pause time plus maxPauseEndDateTimeInSeconds; with no pause
            // record the start value from getTimeStampUtc is used as is.
            val pauseDuration = TimeUnit.SECONDS.toMillis(viewModel.rideApiItem?.maxPauseEndDateTimeInSeconds ?: 0L)

            val pausedEndTime = pausedTime + pauseDuration
            binding.scooterRideTime.startTimer(pausedEndTime, startedTime, tripDuration, isGoingToPaused, viewModel.model.showAlertGeoFencing)
            binding.scooterRideTime.setClosingService(!viewModel.model.isServiceOpen)
        }
    }

    /**
     * Sticky, so a ride posted before registration is applied when this fragment registers. A new
     * ride without fareData keeps the previous ride's fareData on its vehicle. Alerts are checked
     * at once, but the UI starts only when the map exists; otherwise onMapReady starts it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showActiveRide(event: ActivityEvent.ActiveRide) {
        val fareData = viewModel.rideApiItem?.fareData
        viewModel.rideApiItem = event.rideApiItem?.apply {
            this.scooterItem?.fareData = this.fareData ?: fareData
        }
        validateAlerts(viewModel.rideApiItem)
        if (googleMap != null)
            startActiveRide()
    }

    /**
     * Sticky; stores the ride and opens its summary right away, and openRideSummary then clears
     * rideApiItem.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showRideSummary(event: ActivityEvent.RideSummary) {
        viewModel.rideApiItem = event.rideApiItem
        openRideSummary()
    }

    /**
     * Clears existing zone shapes and redraws every zone in the repository; when zoneList is null
     * the map ends up with no zones.
     */
    private fun drawZones() {
        viewModel.mMapManager?.clearZones()
        availableZoneRepo.zoneList?.run {
            ZoneDataFactory.getZoneDataFromResponseObject(this).forEach {
                viewModel.mMapManager?.addZone(it)
            }
        }
    }

    /**
     * Draws the route and fits the camera to its first and last points with 15 px inset over 500
     * ms. Bottom padding leaves room for the visible panel: the carousel's measured height, a
     * fixed dimension for the reservation view, or the default margin. Padding is reset when the
     * animation finishes or is cancelled.
     */
    private fun drawPolyLine(points: List<LatLng>, startRes: Int = 0, endRes: Int = 0, customSize: Array<Int>? = null, scooterItem: ScooterItem? = null) {
        viewModel.mMapManager?.updatePolyLine(points, startRes, endRes, customSize, scooterItem)
        val mapPadding = activity?.resources?.getDimension(R.dimen._50sdp)?.toInt() ?: 0
        googleMap?.run {
            val padding = if (binding.scooterDetails.isShown) binding.scooterDetails.measuredHeight else if (binding.reservationView.isShown) binding.root.context.resources.getDimension(R.dimen._220px).toInt() else mapPadding
            setPadding(mapPadding, mapPadding, mapPadding, padding)
        }
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(points.first()).include(points.last()).build(), 15), 500, object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                googleMap?.setPadding(0, 0, 0, 0)
            }

            override fun onCancel() {
                googleMap?.setPadding(0, 0, 0, 0)
            }
        })
    }

    /**
     * Empty routes are ignored. The vehicle comes from the ride, or else from the selected nearby
     * vehicle; its marker icon and size decorate the route end, with ag_map_scooter as the
     * fallback icon. Outside reservation, vehicle markers are hidden first, and onMapScroll shows
     * them again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun drawPolyLine(event: ActivityEvent.DrawPolyLine) {
        if (event.list.size > 0) {
            var scooterItem = viewModel.rideApiItem?.scooterItem
            if (viewModel.rideApiItem == null || scooterItem == null) {
                scooterItem = viewModel.model.nearByScooters.getOrNull(viewModel.model.selectedScooterIndex)
            }
            val basicInfo = scooterItem?.basicInfo
            val markerSize = basicInfo?.markerSize
            if (event.isReserveScooter) drawPolyLine(
                    event.list,
                    0, basicInfo?.markerIcon
                    ?: R.drawable.ag_map_scooter, markerSize, scooterItem
            )
            else {
                viewModel.mMapManager?.hideVehicle()
                drawPolyLine(
                        event.list,
                        0, basicInfo?.markerIcon
                        ?: R.drawable.ag_map_scooter, markerSize, scooterItem
                )
            }
        }
    }

    /**
     * While the ride is still UNLOCK_REQUESTED, each socket update triggers a sync to learn the
     * new status. Zone, connection and nest type are copied before validateAlerts runs; battery
     * and position follow, and the ride marker moves. A missing connection flag becomes false.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateActiveRideScooterLocation(event: ActivityEvent.ActiveRideLocationUpdate) {
        if (viewModel.rideApiItem?.status == RIDE_BOOKING_STATUS.UNLOCK_REQUESTED)
            syncApi()
        viewModel.rideApiItem?.scooterItem?.apply {
            isVehicleOutsideZone = event.socketLocationUpdateModel?.data?.vehicleData?.isVehicleOutsideZone == true
        }
        viewModel.rideApiItem?.scooterItem?.apply {
            connectionStatus = event.socketLocationUpdateModel?.data?.vehicleData?.connectionStatus == true
        }
        viewModel.rideApiItem?.currentNestType = event.socketLocationUpdateModel?.data?.currentNestType
        validateAlerts(viewModel.rideApiItem)

        viewModel.rideApiItem?.scooterItem?.apply {
            batteryLevel = event.socketLocationUpdateModel?.data?.vehicleData?.batteryLevel
        }
        viewModel.rideApiItem?.scooterItem?.apply {
            currentLocation = event.socketLocationUpdateModel?.data?.vehicleData?.currentLocation
        }
        viewModel.rideApiItem?.scooterItem?.currentLocation?.latLng?.run {
            viewModel.mMapManager?.setActiveRideLocation(this, viewModel.rideApiItem?.scooterItem)
        }
    }

    /**
     * Alert priority: a restricted nest type wins, then vehicle outside zone, then lost vehicle
     * connection; otherwise the alert is cleared. Unknown connection state counts as connected.
     * For example, going from one non-zero nest type to a different non-zero one also calls
     * notifyChange so observers run again.
     */
    fun validateAlerts(rideApiItem: RideStartResp.Data?) {
        val isVehicleOutsideZone = rideApiItem?.scooterItem?.isVehicleOutsideZone ?: false
        val isSocketConnected = rideApiItem?.scooterItem?.connectionStatus ?: true
        val isShowNoParking = rideApiItem?.currentNestType == NEST_TYPE.NON_RIDE.value || rideApiItem?.currentNestType == NEST_TYPE.NO_PARKING.value
        val prevNestType = viewModel.model.currentNestType
        if (isShowNoParking) {
            viewModel.model.currentNestType = rideApiItem?.currentNestType ?: 0
            viewModel.model.showAlertGeoFencing.set(isShowNoParking, AlertTypeBoolean.AlertType.TYPE_ZONE)
            // re-notify only when moving from one restricted zone type to another
            if (prevNestType == 0 || rideApiItem?.currentNestType == prevNestType || rideApiItem?.currentNestType == 0)
                return
            viewModel.model.showAlertGeoFencing.notifyChange()
            return
        }
        if (isVehicleOutsideZone) {
            viewModel.model.showAlertGeoFencing.set(isVehicleOutsideZone, AlertTypeBoolean.AlertType.ZONE)
            return
        }
        if (!isSocketConnected) {
            viewModel.model.showAlertGeoFencing.set(!isSocketConnected, AlertTypeBoolean.AlertType.SCOOTER_CONNECTION)
            return
        }
        viewModel.model.showAlertGeoFencing.set(false, AlertTypeBoolean.AlertType.CONNECTION)
    }

    /**
     * Updates the service open flag and message, treating a missing value as open. During a ride
     * it also marks the timer as closing. When a remaining-time alert arrives, it fills the
     * service dialog with the remaining time and shows it if it is not already visible.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateActiveRideScooterLocation(event: ActivityEvent.ServiceUpdate) {
        event.serviceUpdate?.run {
            viewModel.model.setServiceOpen(data?.isOpened ?: true)
            viewModel.model.setServiceOpeningMsg(data?.message ?: "service close")
            if (viewModel.rideApiItem != null) {
                binding.scooterRideTime.setClosingService(!(data?.isOpened ?: true))
                if (data?.isRemainingAlert == true) {
                    val time = data?.remainingTime.toString()
                    serviceClosedDialog?.setMessage(context?.getLocalizedString(R.string.msg_service_closed, time) ?: "")
                    serviceClosedDialog?.run {
                        if (dialog?.isShowing == false)
                            show()
                    }
                }
            }
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun socketConnect(event: SocketEvent.SocketConnected) {
        // subscribed only; nothing to do on connect
    }
}
