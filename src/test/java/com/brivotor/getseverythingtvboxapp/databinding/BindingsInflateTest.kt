package com.brivotor.getseverythingtvboxapp.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.brivotor.getseverythingtvboxapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/* Every binding class finds all of its views in the layout it inflates. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val dir = File(System.getProperty("basedir", "."), "target/classes/com/brivotor/getseverythingtvboxapp/databinding")
        val failures = ArrayList<String>()
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        for (name in names) {
            val cls = Class.forName("com.brivotor.getseverythingtvboxapp.databinding.$name")
            try {
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (three != null) three.invoke(null, inflater, FrameLayout(context), false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(context))
            } catch (e: InvocationTargetException) {
                failures.add(name + ": " + e.targetException)
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
