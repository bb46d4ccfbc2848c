/*
 * Lets callers on any thread start SubCategoryItem writes without waiting: each public method
 * launches a GlobalScope coroutine, switches to Dispatchers.IO and calls the matching ...InIo
 * function, returning before that work runs.
 */
package com.beltavik.app.modules.sync.db.subcategoryitem

import com.beltavik.app.modules.sync.model.SubCategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubcategoryRepo {



    fun delete(obj: SubCategoryItem) {
        // Returns at once and gives the caller no result; separate calls launch separate
        // coroutines, so their writes may finish in either order.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                deleteInIo(obj)
            }
        }
    }

    fun insert(obj: SubCategoryItem) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                insertInIo(obj)
            }
        }
    }

    fun insertMultiple(objList: List<SubCategoryItem>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                insertMultipleInIo(objList)
            }
        }
    }

    fun update(obj: SubCategoryItem) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                updateInIo(obj)
            }
        }
    }

    fun upsert(obj: SubCategoryItem) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                upsertInIo(obj)
            }
        }
    }


    /**
     * The whole list goes to one upsertMultipleInIo call inside a single coroutine.
     */
    fun upsertMultiple(objList: List<SubCategoryItem>) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                upsertMultipleInIo(objList)
            }
        }
    }
}
