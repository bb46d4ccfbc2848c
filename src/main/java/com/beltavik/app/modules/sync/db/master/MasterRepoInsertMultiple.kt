/*
 * Runs insertMultipleBlock for a MastersItem list on Dispatchers.IO; the caller resumes only after
 * that blocking call completes.
 */
package com.beltavik.app.modules.sync.db.master

import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrapper for insertMultiple
 */
suspend fun MasterRepo.insertMultiple(objList: List<MastersItem>): Unit = withContext(Dispatchers.IO) {
    insertMultipleBlock(objList)
}
