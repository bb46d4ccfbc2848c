/*
 * Checks, under Robolectric, the data binding mapper generated for the app. Layouts are inflated
 * through DataBindingUtil with a themed context, and DataBinderMapperImpl is also called directly.
 * The tests cover an app layout, a base library layout reached through the merged mapper, the
 * errors for a view whose tag does not match its layout, and the table mapping BR ids to names.
 */
package com.beltavik.app

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.beltavik.app.databinding.LayoutAppAlertBinding
import com.beltavik.app.databinding.LayoutAppAlertBindingImpl
import com.beltavik.baselibrary.databinding.DialogProgressBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingMapperTest {

    /**
     * The app theme is applied so that layouts using theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun aLayoutInflatesIntoItsBindingAndShowsItsVariables() {
        val binding = DataBindingUtil.inflate<LayoutAppAlertBinding>(inflater, R.layout.layout_app_alert, null, false)
        // DataBindingUtil returns the generated Impl class, not only the abstract binding type.
        assertTrue(binding is LayoutAppAlertBindingImpl)
        binding.title = "Ride ended"
        binding.message = "Thank you"
        binding.action = "OK"
        // Setting a variable only schedules the view update; executePendingBindings applies it at
        // once so the button text can be read.
        binding.executePendingBindings()
        assertEquals("OK", binding.btnAction.text.toString())
    }

    @Test
    fun theMergedMapperReachesTheBaseLibraryLayouts() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_progress, null, false)
        assertTrue(binding is DialogProgressBinding)
    }

    @Test
    fun aKnownLayoutRejectsAViewWithoutItsTag() {
        val mapper = DataBinderMapperImpl()
        // A view with no tag throws a RuntimeException, and a tag naming another layout throws
        // IllegalArgumentException. A layout id the mapper does not know gives null instead.
        val untagged = runCatching { mapper.getDataBinder(null, View(context), R.layout.layout_app_alert) }
        assertTrue(untagged.exceptionOrNull() is RuntimeException)
        val foreign = View(context).apply { tag = "layout/toolbar_0" }
        val wrongTag = runCatching { mapper.getDataBinder(null, foreign, R.layout.layout_app_alert) }
        assertTrue(wrongTag.exceptionOrNull() is IllegalArgumentException)
        assertNull(mapper.getDataBinder(null, foreign, android.R.layout.simple_list_item_1))
    }

    @Test
    fun everyBrIdNamesTheVariableTheMapperKnows() {
        val mapper = DataBinderMapperImpl()
        // Reflection walks every public field of BR and checks that each id maps back to the
        // field's own name.
        BR::class.java.fields.forEach { assertEquals(it.name, mapper.convertBrIdToString(it.getInt(null))) }
    }
}
