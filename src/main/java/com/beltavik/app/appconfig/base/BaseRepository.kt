package com.beltavik.app.appconfig.base

import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.sqlite.db.SupportSQLiteQuery
import com.beltavik.app.appconfig.di.ApiProvider

/**
 * A table kept in step with the server: subclasses decide on which thread each operation runs and
 * hand the work to the helpers below, which go to [dao].
 */
abstract class BaseRepository<T>(val apiProvider: ApiProvider, val dao: BaseDao<T>) {

    abstract fun getDataSourceFactory(): DataSource.Factory<Int, T>

    abstract fun getBoundryCallback(): PagedList.BoundaryCallback<T>

    abstract fun insert(obj: T)

    abstract fun upsert(obj: T)

    abstract fun insertMultiple(objList: List<T>)

    abstract fun upsertMultiple(objList: List<T>)

    abstract fun delete(obj: T)

    abstract fun update(obj: T)

    abstract fun executeRawQuery(query: SupportSQLiteQuery): List<T>

    fun insertItem(obj: T) = dao.insert(obj)

    fun upsertItem(obj: T) = dao.upsert(obj)

    fun insertItems(objList: List<T>) = dao.insertMultiple(objList)

    fun upsertItems(objList: List<T>) = dao.upsertMultiple(objList)

    fun deleteItemsByIds(ids: List<String>) = dao.deleteByIdList(ids)

    fun deleteItem(obj: T) = dao.delete(obj)

    fun updateItem(obj: T) = dao.update(obj)

    fun rawQuery(query: SupportSQLiteQuery): List<T> = dao.executeRawQuery(query)
}
