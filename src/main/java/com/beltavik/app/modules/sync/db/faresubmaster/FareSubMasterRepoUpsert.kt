/*
 * Upserts one item by suspending until upsertOnIo finishes on Dispatchers.IO.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.upsert(obj: FareSubMastersItem) {
    // this@upsert refers to the extension receiver, since the lambda's own this is the
    // CoroutineScope.
    withContext(Dispatchers.IO) { upsertOnIo(this@upsert, obj) }
}
