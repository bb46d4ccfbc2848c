/*
 * Passes the whole list to insertMultipleOnIo in one IO-dispatcher call and blocks until it
 * returns; any exception is rethrown to the caller.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.insertMultiple(zoneIds: List<RideStartResp.ZoneId>) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            insertMultipleOnIo(zoneIds)
        }
    }
}
