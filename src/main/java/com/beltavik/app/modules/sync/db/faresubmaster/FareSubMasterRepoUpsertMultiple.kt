/*
 * Hands a list to upsertMultipleOnIo in one Dispatchers.IO switch, rather than one switch per
 * item.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.upsertMultiple(objList: List<FareSubMastersItem>) {
    // The caller resumes only after upsertMultipleOnIo returns, and any exception it throws
    // reaches the caller.
    withContext(Dispatchers.IO) { upsertMultipleOnIo(this@upsertMultiple, objList) }
}
