/*
 * Hands the full zone id list to upsertMultipleOnIo in one IO-dispatcher call; the calling thread
 * blocks until it finishes.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.upsertMultiple(zoneIds: List<RideStartResp.ZoneId>) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            upsertMultipleOnIo(zoneIds)
        }
    }
}
