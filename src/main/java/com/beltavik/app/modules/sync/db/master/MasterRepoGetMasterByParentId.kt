/*
 * Fetches the MastersItem list for a parent id by running getMasterByParentIdBlock on
 * Dispatchers.IO, off the caller's thread.
 */
package com.beltavik.app.modules.sync.db.master

import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrapper for getMasterByParentId
 */
suspend fun MasterRepo.getMasterByParentId(parentId: String): List<MastersItem> = withContext(Dispatchers.IO) {
    getMasterByParentIdBlock(parentId)
}
