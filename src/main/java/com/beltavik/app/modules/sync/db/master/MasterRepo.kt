/*
 * Wraps a TableDao for the masters table and forwards bulk writes, deletes by id, raw queries and
 * lookups by code or parentId to it.
 */
package com.beltavik.app.modules.sync.db.master

import androidx.sqlite.db.SupportSQLiteQuery
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao
import com.beltavik.app.modules.sync.model.MastersItem

/**
 * The masters table. The suspend extensions beside this class run these blocking members on IO.
 */
class MasterRepo(database: AppDatabase) {

    /**
     * The second function gives the DAO each row's code and parentId, the same two columns that
     * the lookups below query by.
     */
    val dao = TableDao(database, AppDatabase.TBL_MASTERS, MastersItem::class.java, { it.id },
        { mapOf("code" to it.code, "parentId" to it.parentId) })

    fun upsertMultiple(objList: List<MastersItem>) = dao.upsertMultiple(objList)

    fun insertMultipleBlock(objList: List<MastersItem>) = dao.insertMultiple(objList)

    /**
     * Rows without an id are dropped before the delete.
     */
    fun deleteByIdsBlock(objList: List<MastersItem>) = dao.deleteByIdList(objList.mapNotNull { it.id })

    fun executeRawQueryBlock(query: SupportSQLiteQuery): List<MastersItem> = dao.executeRawQuery(query)

    /**
     * firstOrNull gives null when no master has this code.
     */
    fun getMasterByCodeBlock(code: String): MastersItem? = dao.getWhere("code", code).firstOrNull()

    fun getMasterByParentIdBlock(parentId: String): List<MastersItem> = dao.getWhere("parentId", parentId)
}
