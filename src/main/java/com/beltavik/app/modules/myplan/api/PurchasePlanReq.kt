/*
 * Request body for buying a plan: which plan, and for which vehicle type.
 */
package com.beltavik.app.modules.myplan.api

class PurchasePlanReq(var planId: String?, var vehicleType: Int?)
