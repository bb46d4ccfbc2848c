package com.beltavik.app.modules.sync.db.master

import com.beltavik.app.modules.sync.model.SyncApiRespo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Upserts the masters and report category lists from the response [SyncApiRespo.Data]
 * on the IO dispatcher.
 */
suspend fun MasterRepo.upsertMasters(data: SyncApiRespo.Data) = withContext(Dispatchers.IO) {
    // A null section or list skips that upsert.
    data.masters?.list?.let { upsertMultiple(it) }
    // Runs after the masters upsert; if that throws, this is skipped.
    data.reportCategory?.list?.let { upsertMultiple(it) }
}
