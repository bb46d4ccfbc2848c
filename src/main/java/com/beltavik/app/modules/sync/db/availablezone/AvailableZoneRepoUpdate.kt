/*
 * Synchronous form of updateOnIo for one zone id; runBlocking holds the calling thread until the
 * IO work completes.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.update(zoneId: RideStartResp.ZoneId) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            updateOnIo(zoneId)
        }
    }
}
