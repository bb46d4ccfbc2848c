/*
 * Synchronous form of insertOnIo: the caller's thread waits while the insert for one zone id runs
 * on IO threads.
 */
package com.beltavik.app.modules.sync.db.availablezone

import com.beltavik.app.modules.findride.api.RideStartResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.insert(zoneId: RideStartResp.ZoneId) {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            insertOnIo(zoneId)
        }
    }
}
