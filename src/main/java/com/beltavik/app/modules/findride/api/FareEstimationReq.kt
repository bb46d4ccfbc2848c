package com.beltavik.app.modules.findride.api

/** Asks for the fare rules and zone of one vehicle. */
class FareEstimationReq(var vehicleId: String)
