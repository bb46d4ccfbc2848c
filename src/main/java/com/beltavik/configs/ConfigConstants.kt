package com.beltavik.configs

/** Values the app hands to its support modules at start-up. */
object ConfigConstants {
    /** The app's package id, set by the Application before anything else runs. */
    var APPLICATION_ID: String = ""
}
