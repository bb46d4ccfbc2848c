package com.beltavik.app.modules.findride.api

/** from and to are "latitude,longitude"; mode is "walking" or "driving". */
class DirectionApiReq(var from: String, var to: String, var mode: String)
