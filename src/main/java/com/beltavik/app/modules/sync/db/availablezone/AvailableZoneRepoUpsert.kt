/*
 * Blocking entry point to upsertOnIo: one zone id is handed to the IO dispatcher and the caller
 * waits for it.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.upsert(zoneId: RideStartResp.ZoneId) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            upsertOnIo(zoneId)
        }
    }
}
