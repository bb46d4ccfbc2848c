/*
 * Stores each object as a row of id, Gson JSON and the values of its query columns, and rebuilds
 * objects from the json column when reading. Inserts and upserts share write, which puts the whole
 * list in one transaction. Insert keeps a row that already exists with the same id; upsert
 * replaces that row.
 */
package com.beltavik.app.modules.sync.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.beltavik.app.appconfig.base.BaseDao
import com.google.gson.Gson

/**
 * A [BaseDao] over one [AppDatabase] table. [idOf] gives the primary key, [columnsOf] the values of
 * the table's query columns.
 */
open class TableDao<T>(
    private val database: AppDatabase,
    val table: String,
    private val type: Class<T>,
    private val idOf: (T) -> String?,
    private val columnsOf: (T) -> Map<String, String?> = { emptyMap() }
) : BaseDao<T> {

    // Writes and reads use the same Gson, so the stored json matches what fromJson expects.
    private val gson = Gson()

    // The keys of columnsOf must name columns that AppDatabase created for this table.
    private fun values(obj: T) = ContentValues().apply {
        put("id", idOf(obj))
        put("json", gson.toJson(obj))
        columnsOf(obj).forEach { (column, value) -> put(column, value) }
    }

    private fun write(objList: List<T>, conflict: Int) {
        val db = database.db
        // One transaction for the list: if any insert throws, none of the rows are committed.
        db.beginTransaction()
        try {
            objList.forEach { db.insert(table, conflict, values(it)) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insert(obj: T) = insertMultiple(listOf(obj))

    // CONFLICT_IGNORE leaves a row with an existing id untouched.
    override fun insertMultiple(objList: List<T>) = write(objList, SQLiteDatabase.CONFLICT_IGNORE)

    override fun upsert(obj: T) = upsertMultiple(listOf(obj))

    // CONFLICT_REPLACE removes the old row, so every column comes from the new object.
    override fun upsertMultiple(objList: List<T>) = write(objList, SQLiteDatabase.CONFLICT_REPLACE)

    override fun update(obj: T) {
        // Changes nothing when no row has this id.
        database.db.update(table, SQLiteDatabase.CONFLICT_NONE, values(obj), "id = ?", arrayOf(idOf(obj)))
    }

    override fun delete(obj: T) {
        database.db.delete(table, "id = ?", arrayOf(idOf(obj)))
    }

    override fun deleteByIdList(ids: List<String>) {
        // An empty list returns early, since "id IN ()" is not valid SQL.
        if (ids.isEmpty()) return
        // For example, ids ["a","b"] give "id IN (?,?)", with both values bound.
        database.db.delete(table, "id IN (${ids.joinToString(",") { "?" }})", ids.toTypedArray())
    }

    fun clear() {
        // A null where clause deletes every row of the table.
        database.db.delete(table, null, null)
    }

    override fun executeRawQuery(query: SupportSQLiteQuery): List<T> {
        val list = ArrayList<T>()
        // use closes the cursor; the query must select the json column, or getColumnIndexOrThrow
        // throws.
        database.db.query(query).use { cursor ->
            val column = cursor.getColumnIndexOrThrow("json")
            while (cursor.moveToNext()) {
                list.add(gson.fromJson(cursor.getString(column), type))
            }
        }
        return list
    }

    /** Rows whose [column] equals [value]. */
    fun getWhere(column: String, value: String): List<T> =
        executeRawQuery(SimpleSQLiteQuery("SELECT * FROM $table WHERE $column = ?", arrayOf(value)))
}
