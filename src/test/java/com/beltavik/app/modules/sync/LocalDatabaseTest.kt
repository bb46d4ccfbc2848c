/*
 * Exercises the repositories over AppDatabase.getInstance with a plain Application configured, so
 * the app's own Application class is not used. One test inserts masters, then checks lookups by
 * code and by parent, and deletion by id read back with a raw query. The other checks that
 * upserting a notification replaces the stored one while a plain insert of the same id does not.
 */
package com.beltavik.app.modules.sync

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import org.robolectric.RuntimeEnvironment
import com.beltavik.app.modules.notifications.db.NotificationRepo
import com.beltavik.app.modules.notifications.db.insertItem
import com.beltavik.app.modules.notifications.db.upsertItem
import com.beltavik.app.modules.notifications.model.NotificationItem
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.master.MasterRepo
import com.beltavik.app.modules.sync.db.master.deleteByIds
import com.beltavik.app.modules.sync.db.master.executeRawQuery
import com.beltavik.app.modules.sync.db.master.getMasterByCode
import com.beltavik.app.modules.sync.db.master.getMasterByParentId
import com.beltavik.app.modules.sync.db.master.insertMultiple
import com.beltavik.app.modules.sync.model.MastersItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalDatabaseTest {

    /**
     * The two tests write different tables, so rows from one cannot affect the other's assertions.
     */
    private val database = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    @Test
    fun mastersAreFoundByCodeAndParentAndDeletedByIds() = runBlocking {
        val repo = MasterRepo(database)
        repo.insertMultiple(listOf(MastersItem("1", "VEHICLE", null), MastersItem("2", "SCOOTER", "1"),
            MastersItem("3", "BICYCLE", "1")))
        // A second insert of an id keeps the first row.
        repo.insertMultiple(listOf(MastersItem("2", "OTHER", null)))

        assertEquals("2", repo.getMasterByCode("SCOOTER")?.id)
        // OTHER finds nothing because the second insert of id 2 never replaced the SCOOTER row.
        assertNull(repo.getMasterByCode("OTHER"))
        // Rows 2 and 3 share parent 1; the ids are sorted because the query's order is not
        // asserted.
        assertEquals(listOf("2", "3"), repo.getMasterByParentId("1").mapNotNull { it.id }.sorted())

        // Items carrying only an id are enough to delete; removing 1 and 3 leaves row 2 even
        // though its parent row is gone.
        repo.deleteByIds(listOf(MastersItem("1"), MastersItem("3")))
        assertEquals(listOf("2"), repo.executeRawQuery(SimpleSQLiteQuery("SELECT * FROM tbl_masters")).map { it.id })
    }

    @Test
    fun aPushUpsertedTwiceIsStoredOnce() = runBlocking {
        val repo = NotificationRepo(database)
        repo.upsertItem(NotificationItem("n1", "Ride", "first"))
        repo.upsertItem(NotificationItem("n1", "Ride", "second"))
        // Two upserts of n1 keep the second message, and the plain insert after them leaves that
        // row, so one row with "second" remains.
        repo.insertItem(NotificationItem("n1", "Ride", "third"))

        assertEquals(listOf("second"), repo.getList().map { it.message })
    }
}
