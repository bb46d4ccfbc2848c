package com.beltavik.app.appconfig.util

/** Zone kinds a ride can be in (`currentNestType`) where riding or parking is not allowed. */
enum class NEST_TYPE(val value: Int) {
    NON_RIDE(2),
    NO_PARKING(3)
}
