package com.beltavik.app.appconfig.util

/** Whether a plan is bought now or as the next plan after the current one. */
object PLAN_BUY_TYPES {
    const val DEFAULT = 1
    const val NEXT = 2
}
