/*
 * Lets callers outside coroutines run deleteOnIo for one zone id; the calling thread blocks until
 * the IO-dispatcher work finishes.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.delete(zoneId: RideStartResp.ZoneId) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            deleteOnIo(zoneId)
        }
    }
}
