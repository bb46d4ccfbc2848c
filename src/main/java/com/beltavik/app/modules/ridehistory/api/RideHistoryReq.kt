package com.beltavik.app.modules.ridehistory.api

import com.beltavik.app.modules.dispute.api.BasePaginationReq

/** One page of the rider's rides. */
class RideHistoryReq : BasePaginationReq()
