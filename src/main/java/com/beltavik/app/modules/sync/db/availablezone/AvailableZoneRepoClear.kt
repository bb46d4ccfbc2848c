/*
 * Blocking wrapper that runs the repository's suspending clearOnIo on the IO dispatcher and waits
 * for it to finish.
 */
package com.beltavik.app.modules.sync.db.availablezone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun AvailableZoneRepo.clear() {
    runBlocking<Unit> {
        withContext(Dispatchers.IO) {
            clearOnIo()
        }
    }
}
