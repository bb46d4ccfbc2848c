/*
 * Keeps the rider's available zones in one table by wrapping a single TableDao of
 * RideStartResp.ZoneId rows. Each OnIo member forwards one insert, update, upsert, delete, clear
 * or raw query straight to it. zoneList builds a query on the same table with no selection or
 * ordering, so it covers the whole table.
 */
package com.beltavik.app.modules.sync.db.availablezone

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQueryBuilder
import com.beltavik.app.modules.findride.api.RideStartResp
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao

/**
 * The zones the rider may use, stored by the sync; the blocking extensions beside this class run
 * the `...OnIo` members on IO.
 */
class AvailableZoneRepo(database: AppDatabase) {

    /**
     * The DAO is given the table name, the row class used to map results, and a function that
     * reads each zone's id.
     */
    private val dao = TableDao(database, AppDatabase.TBL_AVAILABLE_ZONES, RideStartResp.ZoneId::class.java, { it.id })

    /** Every stored zone. */
    val zoneList: List<RideStartResp.ZoneId>?
        get() = executeRawQuery(SupportSQLiteQueryBuilder.builder(AppDatabase.TBL_AVAILABLE_ZONES).create())

    fun insertOnIo(zoneId: RideStartResp.ZoneId) = dao.insert(zoneId)

    fun insertMultipleOnIo(zoneIds: List<RideStartResp.ZoneId>) = dao.insertMultiple(zoneIds)

    fun updateOnIo(zoneId: RideStartResp.ZoneId) = dao.update(zoneId)

    fun upsertOnIo(zoneId: RideStartResp.ZoneId) = dao.upsert(zoneId)

    fun upsertMultipleOnIo(zoneIds: List<RideStartResp.ZoneId>) = dao.upsertMultiple(zoneIds)

    fun deleteOnIo(zoneId: RideStartResp.ZoneId) = dao.delete(zoneId)

    fun clearOnIo() = dao.clear()

    fun executeRawQueryOnIo(query: SupportSQLiteQuery): List<RideStartResp.ZoneId> = dao.executeRawQuery(query)
}
