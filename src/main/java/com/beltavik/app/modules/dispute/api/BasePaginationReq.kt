package com.beltavik.app.modules.dispute.api

/** Asks for one page of a list; page counts from 1. */
open class BasePaginationReq {
    var page: Int = 1
    var limit: Int = 20
}
