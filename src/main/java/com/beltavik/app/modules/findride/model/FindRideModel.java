/*
 * Holds the find-ride screen's state for data binding and passes the click listener on to
 * BaseModel. Three observable parts are created once and handed out by getters: the geofence
 * alert, the distance-fare model and the nearby vehicle list. Setters of @Bindable properties
 * notify only their own property. The rest (clustering, selection, service open, marker, nest
 * type) just store the value, so no binding hears of their changes.
 */
package com.beltavik.app.modules.findride.model;

import android.view.View;

import androidx.databinding.Bindable;

import com.beltavik.app.BR;
import com.beltavik.app.appconfig.base.BaseModel;
import com.google.android.gms.maps.model.Marker;

/**
 * State of the find-ride screen (fragment_find_ride). Written in Java because callers use both the
 * property and the setter forms.
 */
public class FindRideModel extends BaseModel {
    /**
     * These are final and made once, so bindings that hold these objects keep seeing the current
     * ones.
     */
    private final AlertTypeBoolean showAlertGeoFencing = new AlertTypeBoolean();
    private final FareByDistanceModel fareByDistanceModel = new FareByDistanceModel();
    private final VehicleFilteredList nearByScooters = new VehicleFilteredList();
    private boolean fareByDistance;
    /**
     * Starts true, as do nearbyPinEnable and serviceOpen; the other flags start false and
     * currentNestType starts at 0.
     */
    private boolean clusteringEnable = true;
    private boolean showDistanceView;
    private boolean nearbyPinEnable = true;
    /**
     * Starts at -1, which is no valid list index.
     */
    private int selectedScooterIndex = -1;
    private boolean serviceOpen = true;
    private String serviceOpeningMsg;
    private boolean showReservationView;
    private boolean showRideTimeView;
    private boolean hideButtons;
    /**
     * A map marker handle; it is stored only, and no binding is notified of it.
     */
    private Marker selectedMarker;
    private int currentNestType;

    public FindRideModel(View.OnClickListener clickListener) {
        super(clickListener);
    }

    public AlertTypeBoolean getShowAlertGeoFencing() {
        return showAlertGeoFencing;
    }

    public FareByDistanceModel getFareByDistanceModel() {
        return fareByDistanceModel;
    }

    public VehicleFilteredList getNearByScooters() {
        return nearByScooters;
    }

    /**
     * Binding ids come from the getter names: getFareByDistance gives BR.fareByDistance, the id
     * its setter notifies.
     */
    @Bindable
    public boolean getFareByDistance() {
        return fareByDistance;
    }

    public void setFareByDistance(boolean fareByDistance) {
        this.fareByDistance = fareByDistance;
        notifyPropertyChanged(BR.fareByDistance);
    }

    public boolean isClusteringEnable() {
        return clusteringEnable;
    }

    /**
     * A change here reaches no binding until something rereads the value.
     */
    public void setClusteringEnable(boolean clusteringEnable) {
        this.clusteringEnable = clusteringEnable;
    }

    public boolean getShowDistanceView() {
        return showDistanceView;
    }

    public void setShowDistanceView(boolean showDistanceView) {
        this.showDistanceView = showDistanceView;
        // The fare-by-distance flag follows the distance view: opening the view turns fare mode
        // on, closing it turns fare mode off. The notifying is done by that setter.
        setFareByDistance(showDistanceView);
    }

    @Bindable
    public boolean getNearbyPinEnable() {
        return nearbyPinEnable;
    }

    public void setNearbyPinEnable(boolean nearbyPinEnable) {
        // The screen collapses an open card on any change, which sets this again: only a change notifies.
        if (this.nearbyPinEnable == nearbyPinEnable) return;
        this.nearbyPinEnable = nearbyPinEnable;
        notifyPropertyChanged(BR.nearbyPinEnable);
    }

    public int getSelectedScooterIndex() {
        return selectedScooterIndex;
    }

    public void setSelectedScooterIndex(int selectedScooterIndex) {
        // Stored without notification, so nothing bound redraws when the selection moves.
        this.selectedScooterIndex = selectedScooterIndex;
    }

    public boolean isServiceOpen() {
        return serviceOpen;
    }

    public void setServiceOpen(boolean serviceOpen) {
        this.serviceOpen = serviceOpen;
    }

    @Bindable
    public String getServiceOpeningMsg() {
        return serviceOpeningMsg;
    }

    public void setServiceOpeningMsg(String serviceOpeningMsg) {
        this.serviceOpeningMsg = serviceOpeningMsg;
        notifyPropertyChanged(BR.serviceOpeningMsg);
    }

    @Bindable
    public boolean getShowReservationView() {
        return showReservationView;
    }

    public void setShowReservationView(boolean showReservationView) {
        this.showReservationView = showReservationView;
        notifyPropertyChanged(BR.showReservationView);
    }

    @Bindable
    public boolean getShowRideTimeView() {
        return showRideTimeView;
    }

    public void setShowRideTimeView(boolean showRideTimeView) {
        this.showRideTimeView = showRideTimeView;
        notifyPropertyChanged(BR.showRideTimeView);
    }

    @Bindable
    public boolean getHideButtons() {
        return hideButtons;
    }

    public void setHideButtons(boolean hideButtons) {
        this.hideButtons = hideButtons;
        notifyPropertyChanged(BR.hideButtons);
    }

    public Marker getSelectedMarker() {
        return selectedMarker;
    }

    public void setSelectedMarker(Marker selectedMarker) {
        this.selectedMarker = selectedMarker;
    }

    public int getCurrentNestType() {
        return currentNestType;
    }

    public void setCurrentNestType(int currentNestType) {
        // Stored only; no binding is notified.
        this.currentNestType = currentNestType;
    }
}
