/*
 * save first runs the consent and dispute repositories on the whole response, then stops if data
 * is null. Otherwise it writes the masters, blocking until that coroutine ends, and replaces the
 * zones. The repositories are public fields, so readers go through the same instances that save
 * writes to.
 */
package com.beltavik.app.modules.sync

import android.content.Context
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao
import com.beltavik.app.modules.sync.db.availablezone.AvailableZoneRepo
import com.beltavik.app.modules.sync.db.availablezone.clear
import com.beltavik.app.modules.sync.db.availablezone.upsertMultiple
import com.beltavik.app.modules.sync.db.consentCategory.ConsentCategoryRepo
import com.beltavik.app.modules.sync.db.disputecategory.DisputeCategoryDao
import com.beltavik.app.modules.sync.db.disputecategory.DisputeCategoryRepo
import com.beltavik.app.modules.sync.db.master.MasterRepo
import com.beltavik.app.modules.sync.db.master.upsertMasters
import com.beltavik.app.modules.sync.model.SyncApiRespo
import kotlinx.coroutines.runBlocking

/**
 * The local tables a sync fills, each through its repository.
 */
class SyncStore(context: Context, apiProvider: ApiProvider) {

    /**
     * The shared instance that getInstance returns for the application context.
     */
    private val database = AppDatabase.getInstance(context)
    /**
     * Consent categories use a plain TableDao keyed by item id, with no query columns.
     */
    val consentCategoryRepo = ConsentCategoryRepo(apiProvider,
        TableDao(database, AppDatabase.TBL_CONSENT_CATEGORY, SyncApiRespo.ConsentItem::class.java, { it.id }))
    val disputeCategoryRepo = DisputeCategoryRepo(apiProvider, DisputeCategoryDao(database))
    val masterRepo = MasterRepo(database)
    val availableZoneRepo = AvailableZoneRepo(database)

    /** Upserts every list of the response and removes the rows it names as deleted. */
    fun save(response: SyncApiRespo) {
        consentCategoryRepo.upsertMultiple(response)
        consentCategoryRepo.deleteByIdList(response)
        disputeCategoryRepo.upsertMultiple(response)
        disputeCategoryRepo.deleteByIdList(response)
        // The consent and dispute steps above do not depend on data and run before this check.
        val data = response.data ?: return
        // runBlocking holds whichever thread called save until the masters are written.
        runBlocking { masterRepo.upsertMasters(data) }
        // Zones are replaced only when the list is present: a null list keeps the stored zones,
        // and an empty list clears them. The clear and the upsert are separate calls.
        data.zones?.let {
            availableZoneRepo.clear()
            availableZoneRepo.upsertMultiple(it)
        }
    }
}
