/*
 * Updates one item by suspending until updateOnIo finishes on Dispatchers.IO.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.model.FareSubMastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FareSubMasterRepo.update(obj: FareSubMastersItem) {
    // Using this@update keeps the repository as the first argument rather than the scope.
    withContext(Dispatchers.IO) { updateOnIo(this@update, obj) }
}
