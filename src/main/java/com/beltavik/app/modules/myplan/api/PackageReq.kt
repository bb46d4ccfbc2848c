package com.beltavik.app.modules.myplan.api

/** Asks for the passes of one VEHICLE_TYPE. */
class PackageReq(var vehicleType: Int)
