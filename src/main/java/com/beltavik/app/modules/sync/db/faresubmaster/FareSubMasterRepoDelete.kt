/*
 * Suspends the caller while deleteOnIo handles the item on the IO dispatcher, keeping main threads
 * free.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.delete(obj: FareSubMastersItem) {
    // Plain this inside withContext is the CoroutineScope, so this@delete passes the repository
    // receiver.
    withContext(Dispatchers.IO) { deleteOnIo(this@delete, obj) }
}
