package com.beltavik.app.appconfig.util

/** Which plans the plan list shows: all, or only those the current plan upgrades to. */
object PLAN_LIST_TYPES {
    const val DEFAULT = 1
    const val UPGRADABLE = 2
}
