/*
 * Holds a public TableDao for the fare sub-masters table. The top-level functions below take the
 * repo as their first argument and forward one insert, update, upsert or delete of
 * FareSubMastersItem rows to that DAO.
 */
package com.beltavik.app.modules.sync.db.faresubmaster

import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao
import com.beltavik.app.modules.sync.model.FareSubMastersItem

/**
 * The fare sub-masters table; the suspend extensions beside it write through the helpers below.
 */
class FareSubMasterRepo(database: AppDatabase) {
    /**
     * The DAO is public because the top-level functions outside the class reach it through
     * repo.dao.
     */
    val dao = TableDao(database, AppDatabase.TBL_FARE_SUB_MASTERS, FareSubMastersItem::class.java, { it.id })
}

fun insertOnIo(repo: FareSubMasterRepo, obj: FareSubMastersItem) = repo.dao.insert(obj)

fun insertMultipleOnIo(repo: FareSubMasterRepo, objList: List<FareSubMastersItem>) = repo.dao.insertMultiple(objList)

fun updateOnIo(repo: FareSubMasterRepo, obj: FareSubMastersItem) = repo.dao.update(obj)

fun upsertOnIo(repo: FareSubMasterRepo, obj: FareSubMastersItem) = repo.dao.upsert(obj)

fun upsertMultipleOnIo(repo: FareSubMasterRepo, objList: List<FareSubMastersItem>) = repo.dao.upsertMultiple(objList)

fun deleteOnIo(repo: FareSubMasterRepo, obj: FareSubMastersItem) = repo.dao.delete(obj)
