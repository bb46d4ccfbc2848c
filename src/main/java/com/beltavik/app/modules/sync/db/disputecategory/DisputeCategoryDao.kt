/*
 * Subclasses TableDao for the dispute categories table and adds a lookup of one category by its id
 * column.
 */
package com.beltavik.app.modules.sync.db.disputecategory

import com.beltavik.app.modules.dispute.api.DisputeCategoryItem
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao

/**
 * The dispute categories table.
 */
class DisputeCategoryDao(database: AppDatabase) :
    TableDao<DisputeCategoryItem>(database, AppDatabase.TBL_DISPUTE_CATEGORY, DisputeCategoryItem::class.java, { it.id }) {

    // first() throws when no row has this id.
    fun getById(id: String): DisputeCategoryItem = getWhere("id", id).first()
}
