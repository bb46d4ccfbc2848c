/*
 * Runs a caller-built SupportSQLiteQuery through executeRawQueryBlock on Dispatchers.IO and hands
 * its MastersItem list back to the suspended caller.
 */
package com.beltavik.app.modules.sync.db.master

import androidx.sqlite.db.SupportSQLiteQuery
import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend wrapper for executeRawQuery
 */
suspend fun MasterRepo.executeRawQuery(query: SupportSQLiteQuery): List<MastersItem> = withContext(Dispatchers.IO) {
    // The list returned here becomes the result of withContext.
    executeRawQueryBlock(query)
}
