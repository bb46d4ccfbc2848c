/*
 * Integer vehicle codes 1 to 4, kept in an interface companion, with private setters that stop
 * outside code from reassigning them.
 */
package com.beltavik.app.appconfig.util

interface VEHICLE_TYPE {
    companion object {
        var SCOOTER = 1
            private set
        var BICYCLE = 2
            private set
        var EBIKE = 3
            private set
        var MOPED = 4
            private set
    }
}
