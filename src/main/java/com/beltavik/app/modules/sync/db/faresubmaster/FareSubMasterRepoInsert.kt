/*
 * Inserts one item by suspending until insertOnIo finishes on Dispatchers.IO.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.insert(obj: FareSubMastersItem) {
    // The labelled this@insert hands over the repository, not the coroutine scope.
    withContext(Dispatchers.IO) { insertOnIo(this@insert, obj) }
}
