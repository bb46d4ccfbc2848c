/*
 * Looks up one MastersItem by code through getMasterByCodeBlock on Dispatchers.IO.
 */
package com.beltavik.app.modules.sync.db.master

import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrapper for getMasterByCode
 */
suspend fun MasterRepo.getMasterByCode(code: String): MastersItem? = withContext(Dispatchers.IO) {
    // A null result passes straight back to the caller.
    getMasterByCodeBlock(code)
}
