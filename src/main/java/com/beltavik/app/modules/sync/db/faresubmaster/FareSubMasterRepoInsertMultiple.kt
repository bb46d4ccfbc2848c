/*
 * Hands a whole list to insertMultipleOnIo in a single switch to Dispatchers.IO, suspending until
 * it returns.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.insertMultiple(objList: List<FareSubMastersItem>) {
    // The list goes through unchanged, so an empty list still reaches insertMultipleOnIo.
    withContext(Dispatchers.IO) { insertMultipleOnIo(this@insertMultiple, objList) }
}
