/*
 * Checks that CustomRecyclerLayout shows its no-data message only when setApiRunning reports
 * loading finished and the adapter has no rows. Rows is an adapter whose item count can be changed
 * directly. emptyMessage finds the layout's single direct TextView child.
 */
package com.beltavik.baselibrary.custom.recyclerlayout

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomRecyclerLayoutTest {

    /**
     * count is a mutable var, so the test can change the item count without notifying the adapter.
     */
    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /**
     * single throws unless the layout has exactly one direct TextView child.
     */
    private fun emptyMessage(layout: CustomRecyclerLayout): TextView =
        (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<TextView>().single()

    @Test
    fun theEmptyMessageShowsOnlyWhenLoadingEndsWithNoRows() {
        val layout = CustomRecyclerLayout(RuntimeEnvironment.getApplication())
        val rows = Rows(0)
        layout.recycler.adapter = rows
        layout.noDataMsg = "No data"
        layout.setApiRunning(true, false)
        // While loading, the message stays hidden even with 0 rows.
        assertEquals(View.GONE, emptyMessage(layout).visibility)
        layout.setApiRunning(false, false)
        assertEquals(View.VISIBLE, emptyMessage(layout).visibility)
        assertEquals("No data", emptyMessage(layout).text.toString())

        // No notify call is made, so hiding the message shows setApiRunning reads the item count
        // at the moment it is called.
        rows.count = 3
        layout.setApiRunning(false, false)
        assertEquals(View.GONE, emptyMessage(layout).visibility)
    }
}
