package com.beltavik.app.appconfig.base

/** Body type of the endpoints that take any request object. */
open class BaseReq
