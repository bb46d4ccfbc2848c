/*
 * Stores and reads consent category rows for the sync module through the inherited base
 * repository's DAO helpers. Each read and write runs on Dispatchers.IO inside runBlocking, so the
 * calling thread waits until the database work finishes. Sync responses reach the table through
 * upsertMultiple and deleteByIdList. Reads scan the whole tbl_consent_category table and
 * deduplicate by id.
 */
package com.beltavik.app.modules.sync.db.consentCategory

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.beltavik.app.appconfig.base.BaseDao
import com.beltavik.app.appconfig.base.BaseRepository
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.modules.dispute.api.DisputeCategoryItem
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.app.modules.sync.model.SyncApiRespo.ConsentItem
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ConsentCategoryRepo(apiProvider: ApiProvider, dao: BaseDao<ConsentItem>) : BaseRepository<ConsentItem>(apiProvider, dao) {
    companion object {
        /**
         * Volatile makes an instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: ConsentCategoryRepo? = null
        private var LOCK = Any()
        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * each creating a repository. Later calls ignore their arguments and return the first
         * instance.
         */
        operator fun invoke(apiProvider: ApiProvider,dao: BaseDao<ConsentItem>) =
            instance ?: synchronized(LOCK) {
                instance ?: ConsentCategoryRepo(apiProvider,dao).also { instance = it }
            }
    }
    override fun getDataSourceFactory(): DataSource.Factory<Int, ConsentItem> {
        TODO("not implemented")
    }

    override fun getBoundryCallback(): PagedList.BoundaryCallback<ConsentItem> {
        TODO("not implemented")
    }

    override fun insert(obj: ConsentItem) {
        runBlocking { withContext(Dispatchers.IO) { insertItem(obj) } }
    }

    override fun upsert(obj: ConsentItem) {
        runBlocking {
            withContext(Dispatchers.IO) {
                upsertItem(obj)
            }
        }
    }

    override fun insertMultiple(objList: List<ConsentItem>) {
        runBlocking { withContext(Dispatchers.IO) { insertItems(objList) } }
    }

    fun upsertMultiple(response : SyncApiRespo){
        // If any step from data down to consentItems is null, nothing is written. An empty list is
        // still passed on.
        response?.data?.consentCategory?.consentItems?.let {
            upsertMultiple(it)
        }
    }
    fun deleteByIdList(response: SyncApiRespo){
        // Nothing is deleted when the response carries no deletedIds list.
        response?.data?.consentCategory?.deletedIds?.let {
            deleteByIds(it)
        }
    }

    override fun upsertMultiple(objList: List<ConsentItem>) {
        runBlocking { withContext(Dispatchers.IO) { upsertItems(objList) } }
    }

    fun deleteByIds(objList: List<String>) {
        runBlocking { withContext(Dispatchers.IO) { deleteItemsByIds(objList) } }
    }

    override fun delete(obj: ConsentItem) {
        runBlocking { withContext(Dispatchers.IO) { deleteItem(obj) } }
    }

    override fun update(obj: ConsentItem) {
        runBlocking { withContext(Dispatchers.IO) { updateItem(obj) } }
    }

    fun getList(): List<ConsentItem> {
        // With no columns or where clause set, the query selects every column of every row.
        val sqlQuery = SupportSQLiteQueryBuilder.builder("tbl_consent_category").create()
        val list = executeRawQuery(sqlQuery)
        // distinctBy keeps the first row for each id, so rows with ids a, b, a become a, b.
        return list.distinctBy { it.id }.toList()
    }

    fun getProblemCategoryListForSummary(): List<ConsentItem> {
        val sqlQuery = SupportSQLiteQueryBuilder.builder("tbl_consent_category").create()
        val list = executeRawQuery(sqlQuery)
        // The check isActive == true leaves out rows whose flag is false or null. The JSON round
        // trip returns new ConsentItem objects rather than the queried rows.
        return list.filter { it.isActive == true }.map { it.toJson().toAny(ConsentItem::class.java) }.distinctBy { it.id }.toList()
    }

    fun getProblemCategoryList(): List<DisputeCategoryItem> {
        val sqlQuery = SupportSQLiteQueryBuilder.builder("tbl_consent_category").create()
        val list = executeRawQuery(sqlQuery)
        // Each active row is turned into a DisputeCategoryItem by a JSON round trip, and
        // duplicates are then removed by the converted item's id.
        return list.filter { it.isActive == true }.map { it.toJson().toAny(DisputeCategoryItem::class.java) }.distinctBy { it.id }.toList()
    }

    override fun executeRawQuery(query: SupportSQLiteQuery): List<ConsentItem> {
        return runBlocking {
            withContext(Dispatchers.IO) {
                rawQuery(query)
            }
        }
    }
}
