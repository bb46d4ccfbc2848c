/*
 * Shifts the blocking deleteByIdsBlock call onto Dispatchers.IO, suspending the caller until it
 * returns.
 */
package com.beltavik.app.modules.sync.db.master

import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrapper for deleteByIds
 */
suspend fun MasterRepo.deleteByIds(objList: List<MastersItem>): Unit = withContext(Dispatchers.IO) {
    // Any exception thrown here propagates to the suspended caller.
    deleteByIdsBlock(objList)
}
