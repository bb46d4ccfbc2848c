/*
 * Body of the parking-info request, naming the vehicle by its IMEI.
 */
package com.beltavik.app.modules.findride.api

class ParkingInfoReq(var imei: String)
