/*
 * Feeds SyncStore.save with sync responses parsed by Gson from JSON and reads the results back
 * through its repositories. The ApiProvider throws on every call, so these tests pass only if save
 * works from the given response without any network. The first test saves a full response, then a
 * second one that changes, deletes and replaces rows. The second test checks a raw query on the
 * dispute table and that an inactive item is left out of the active list.
 */
package com.beltavik.app.modules.sync

import android.app.Application
import androidx.sqlite.db.SimpleSQLiteQuery
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.appconfig.service.NetworkCall
import com.beltavik.app.appconfig.service.NetworkService
import com.beltavik.app.modules.sync.db.master.getMasterByCode
import com.beltavik.app.modules.sync.db.master.getMasterByParentId
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncStoreTest {

    private val apiProvider = object : ApiProvider {
        override fun getNetworkService(): NetworkService = throw UnsupportedOperationException()
        override fun <T> getNetworkCall(): NetworkCall<T> = throw UnsupportedOperationException()
    }

    /**
     * Gson fills fields by name; keys SyncApiRespo lacks are ignored and absent ones keep their
     * defaults.
     */
    private fun response(json: String) = Gson().fromJson(json, SyncApiRespo::class.java)

    @Test
    fun aSyncStoresEachTableAndAppliesTheDeletedIds() = runBlocking {
        val store = SyncStore(RuntimeEnvironment.getApplication(), apiProvider)
        // The first save stores c2 inactive, two dispute items, masters m1 and m2, report category
        // r1 under m1, and zone z1.
        store.save(response("""{"data":{
            "consentCategory":{"consentItems":[{"id":"c1","name":"Terms","isActive":true},{"id":"c2","name":"Old","isActive":false}]},
            "disputeCategory":{"disputeItems":[{"id":"d1","name":"Fare","isActive":true},{"id":"d2","name":"Lock","isActive":true}]},
            "masters":{"list":[{"id":"m1","code":"VEHICLE"},{"id":"m2","code":"SCOOTER","parentId":"m1"}]},
            "reportCategory":{"list":[{"id":"r1","code":"DAMAGE","parentId":"m1"}]},
            "zones":[{"id":"z1","name":"Centre"}]}}"""))
        // A later sync replaces a changed row, removes deleted ids and replaces the zones.
        store.save(response("""{"data":{
            "consentCategory":{"consentItems":[{"id":"c2","name":"Old","isActive":true}],"deletedIds":["c1"]},
            "disputeCategory":{"deletedIds":["d2"]},
            "zones":[{"id":"z2","name":"Harbour"}]}}"""))

        // After the second save, c2 was replaced with isActive true and c1 removed by deletedIds,
        // so both consent lists give only c2.
        assertEquals(listOf("c2"), store.consentCategoryRepo.getList().map { it.id })
        assertEquals(listOf("c2"), store.consentCategoryRepo.getProblemCategoryList().map { it.id })
        // The dispute category carried only deletedIds, which removes d2 and leaves d1 with its
        // first-sync data.
        assertEquals(listOf("d1"), store.disputeCategoryRepo.getDisputeCategoryList().map { it.id })
        assertEquals("Fare", store.disputeCategoryRepo.getById("d1").name)
        assertEquals("m2", store.masterRepo.getMasterByCode("SCOOTER")?.id)
        // r1 came from reportCategory yet the master parent lookup returns it beside m2, so both
        // lists land where masterRepo reads.
        assertEquals(listOf("m2", "r1"), store.masterRepo.getMasterByParentId("m1").mapNotNull { it.id }.sorted())
        // z1 was in no deleted list yet is gone, so a save carrying zones replaces the whole list.
        assertEquals(listOf("z2"), store.availableZoneRepo.zoneList?.map { it.id })
    }

    @Test
    fun aRawQueryReadsWhatItSelects() {
        val store = SyncStore(RuntimeEnvironment.getApplication(), apiProvider)
        // d1 is stored inactive and d3 active.
        store.save(response("""{"data":{"disputeCategory":{"disputeItems":[{"id":"d1","isActive":false},{"id":"d3","isActive":true}]}}}"""))
        val rows = store.disputeCategoryRepo.executeRawQuery(
            SimpleSQLiteQuery("SELECT * FROM tbl_dispute_category WHERE id = ?", arrayOf("d3")))
        assertEquals(listOf("d3"), rows.map { it.id })
        // d1 was stored with isActive false, so getDisputeCategoryList leaves it out and the
        // filter is empty.
        assertEquals(emptyList<String>(), store.disputeCategoryRepo.getDisputeCategoryList().filter { it.id == "d1" }.map { it.id })
    }
}
