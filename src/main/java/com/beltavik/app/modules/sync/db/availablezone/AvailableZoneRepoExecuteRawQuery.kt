/*
 * Runs a caller-built query through executeRawQueryOnIo on the IO dispatcher, blocking the caller
 * and returning whatever that call returns.
 */
package com.beltavik.app.modules.sync.db.availablezone

import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.executeRawQuery(query: SupportSQLiteQuery) =
    runBlocking {
        withContext(Dispatchers.IO) {
            executeRawQueryOnIo(query)
        }
    }
