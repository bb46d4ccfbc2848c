/*
 * Exposes the subcategories TableDao as a top-level property. The top-level functions each forward
 * one insert, update, upsert or delete to it.
 */
package com.beltavik.app.modules.sync.db.subcategoryitem

import com.beltavik.app.appconfig.MyApp
import com.beltavik.app.modules.sync.db.AppDatabase
import com.beltavik.app.modules.sync.db.TableDao
import com.beltavik.app.modules.sync.model.SubCategoryItem

/**
 * The subcategories table that SubcategoryRepo writes through.
 */
val subcategoryDao: TableDao<SubCategoryItem>
    get() = TableDao(AppDatabase.getInstance(MyApp.appContext), AppDatabase.TBL_SUB_CATEGORIES, SubCategoryItem::class.java, { it.id })

/**
 * Each call reads subcategoryDao anew, and its getter builds a fresh TableDao on
 * AppDatabase.getInstance with the application context.
 */
fun deleteInIo(obj: SubCategoryItem) = subcategoryDao.delete(obj)

fun insertInIo(obj: SubCategoryItem) = subcategoryDao.insert(obj)

fun insertMultipleInIo(objList: List<SubCategoryItem>) = subcategoryDao.insertMultiple(objList)

fun updateInIo(obj: SubCategoryItem) = subcategoryDao.update(obj)

fun upsertInIo(obj: SubCategoryItem) = subcategoryDao.upsert(obj)

fun upsertMultipleInIo(objList: List<SubCategoryItem>) = subcategoryDao.upsertMultiple(objList)
