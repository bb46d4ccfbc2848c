/*
 * Request body for cancelling a plan; it carries only the cancel type.
 */
package com.beltavik.app.modules.myplan.api

class CancelPlanReq {
    var planCancelType: Int? = null
}
