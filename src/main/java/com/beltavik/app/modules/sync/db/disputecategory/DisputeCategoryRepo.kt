package com.beltavik.app.modules.sync.db.disputecategory

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.beltavik.app.appconfig.base.BaseRepository
import com.beltavik.app.appconfig.di.ApiProvider
import com.beltavik.app.modules.dispute.api.DisputeCategoryItem
import com.beltavik.app.modules.sync.model.SyncApiRespo
import com.beltavik.baselibrary.extensions.toAny
import com.beltavik.baselibrary.extensions.toJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class DisputeCategoryRepo(
    apiProvider: ApiProvider,
    var disputedao: DisputeCategoryDao,

) : BaseRepository<DisputeCategoryItem>(apiProvider, disputedao) {

    companion object {
       /**
        * Volatile so a thread reading outside the lock sees the fully assigned instance.
        */
       @Volatile private var instance: DisputeCategoryRepo? = null
       private val LOCK = Any()
       operator fun invoke(
            apiProvider: ApiProvider,
            dao: DisputeCategoryDao
       ): DisputeCategoryRepo = instance ?: synchronized(LOCK) {
           // Only the first call's apiProvider and dao are used; later calls return the same
           // instance and ignore their arguments.
           instance ?: DisputeCategoryRepo(apiProvider, dao).also { instance = it }
       }
   }

    override fun getDataSourceFactory(): DataSource.Factory<Int, DisputeCategoryItem> {
        TODO("not implemented")
    }

    override fun getBoundryCallback(): PagedList.BoundaryCallback<DisputeCategoryItem> {
        TODO("not implemented")
    }

    /**
     * Method to insert data in db
     * @param obj : DisputeCategoryItem
     */
    override fun insert(obj: DisputeCategoryItem) {
        TODO("not implemented")
    }



    /**
     * Method to upsert data in db
     * @param obj : DisputeCategoryItem
     */
    override fun upsert(obj: DisputeCategoryItem) {
        TODO("not implemented")
    }

    /**
     * Method to insert list of data into local db
     * @param objList : List<DisputeCategoryItem>
     */
   override fun insertMultiple(objList: List<DisputeCategoryItem>) {
       // runBlocking holds the calling thread until the DAO write finishes on the IO dispatcher.
       runBlocking {
           withContext(Dispatchers.IO) {
                disputedao.insertMultiple(objList)
           }
       }
    }

    /**
     * Method to upsert list of data into local db
     * @param response : SyncApiRespo
     */
    fun upsertMultiple(response: SyncApiRespo){
        // A null at any level of the response skips the upsert without error.
        response.data?.disputeCategory?.disputeItems?.let {
            upsertMultiple(it)
        }
    }

    /**
     * Method to upsert list of data into local db
     * @param objList : List<DisputeCategoryItem>
     */
    override fun upsertMultiple(objList: List<DisputeCategoryItem>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                disputedao.upsertMultiple(objList)
            }
        }
    }

    /**
     * Method to Delete data in db
     * @param obj : DisputeCategoryItem
     */
    override fun delete(obj: DisputeCategoryItem) {
        TODO("not implemented")
    }

    /**
     * Method to Update data in db
     * @param obj : DisputeCategoryItem
     */
    override fun update(obj: DisputeCategoryItem) {
        TODO("not implemented")
    }

    /**
     * Method to Execute Raw Queries
     * @param query : SupportSQLiteQuery
     */
    override fun executeRawQuery(query: SupportSQLiteQuery):List<DisputeCategoryItem> {
        return runBlocking {
            withContext(Dispatchers.IO) {
                disputedao.executeRawQuery(query)
            }
        }
    }

    /**
     * Method to get object by id from local db
     * @param id : String
     */
    fun getById(id: String): DisputeCategoryItem {
        // Runs on the calling thread, unlike the other DAO calls here.
        return disputedao.getById(id)
    }

    /**
     * Method to delete data by id or ids from local db
     * @param response : SyncApiRespo
     */
    fun deleteByIdList(response: SyncApiRespo) {
        // A null at any level of the response, or no deleted ids, deletes nothing.
        response.data?.disputeCategory?.deletedIds?.let {
            deleteByIds(it)
        }

    }

    /**
     * Method to delete data by id or ids from local db
     * @param objList : List<String>
     */
    fun deleteByIds(objList: List<String>) {
        runBlocking {
            withContext(Dispatchers.IO) {
                disputedao.deleteByIdList(objList)
            }
        }
    }

    fun getList():List<DisputeCategoryItem>{
        // No columns or selection, so this reads every row of tbl_dispute_category.
        val query = SupportSQLiteQueryBuilder.builder("tbl_dispute_category").create()
        // Keeps the first row for each id in query order, so two rows with id "a" yield one item.
        return executeRawQuery(query).distinctBy { it.id }.toList()
    }

    fun getDisputeCategoryList():List<DisputeCategoryItem>{
        val query = SupportSQLiteQueryBuilder.builder("tbl_dispute_category").create()

        val disputes: MutableList<DisputeCategoryItem> = ArrayList()

        // Active categories only, each copied through a JSON round trip
        executeRawQuery(query).forEach { it ->
            if (it.isActive == true){
                disputes.add(it.toJson().toAny(DisputeCategoryItem::class.java))
            }

        }
        // Duplicates are removed only after the active filter, so an inactive duplicate never
        // hides an active row.
        return disputes.distinctBy { it.id }.toList()

    }


}
