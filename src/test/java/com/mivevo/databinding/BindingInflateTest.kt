package com.mivevo.databinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /**
     * Every binding class in the build inflates its layout in the app theme and binds it. A view
     * of another class or a missing id makes a view binding throw and leaves a field of a data
     * binding null; a missing font asset makes the font views throw.
     */
    @Test
    fun everyBindingClassInflatesItsLayout() {
        // Layouts that refer to theme attributes resolve only inside the app theme, not with the
        // bare application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Binding classes are found as files beside ProgressBinding's class. File(URI) needs a
        // file: URI, so this works only when the test classes come from a directory, not a jar.
        val dir = File(ProgressBinding::class.java.getResource("ProgressBinding.class")!!.toURI()).parentFile!!
        // The pattern skips nested classes, because '$' is not a word character.
        val names = dir.list()!!.filter { it.matches(Regex("\\w+Binding\\.class")) }.sorted()
        val failures = ArrayList<String>()
        var dataBindings = 0
        for (file in names) {
            val type = Class.forName("com.mivevo.databinding." + file.removeSuffix(".class"))
            try {
                val binding = inflate(type, inflater, context)
                if (binding is ViewDataBinding) dataBindings++
                for (field in type.fields) {
                    // Only instance fields, the bound views, are checked; static members are
                    // skipped.
                    if (!Modifier.isStatic(field.modifiers) && field.get(binding) == null) {
                        failures += "${type.simpleName}.${field.name} is null"
                    }
                }
            } catch (e: InvocationTargetException) {
                failures += "${type.simpleName}: ${e.targetException}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        // Guards against a scan that finds almost nothing, which would let the test pass empty.
        assertTrue(names.size > 100)
        // Exactly four of the bindings must be data bindings.
        assertEquals(4, dataBindings)
    }

    private fun inflate(type: Class<*>, inflater: LayoutInflater, context: Context): ViewBinding {
        // common_layout is a <merge>: its binding inflates straight into a ConstraintLayout
        val merge = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 &&
            it.parameterTypes[1] == ViewGroup::class.java }
        val binding = if (merge != null) {
            // A merge binding needs a real parent; its views are added straight into it.
            merge.invoke(null, inflater, ConstraintLayout(context))
        } else {
            // attachToParent is false: the FrameLayout only supplies layout params and never holds
            // the view.
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, FrameLayout(context), false)
        }
        return binding as ViewBinding
    }
}
