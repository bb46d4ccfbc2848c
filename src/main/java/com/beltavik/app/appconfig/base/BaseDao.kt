package com.beltavik.app.appconfig.base

import androidx.sqlite.db.SupportSQLiteQuery

/** Reads and writes the rows of one table. Upserts replace a row with the same id. */
interface BaseDao<T> {
    fun insert(obj: T)

    fun insertMultiple(objList: List<T>)

    fun upsert(obj: T)

    fun upsertMultiple(objList: List<T>)

    fun update(obj: T)

    fun delete(obj: T)

    fun deleteByIdList(ids: List<String>)

    fun executeRawQuery(query: SupportSQLiteQuery): List<T>
}
