/*
 * Robolectric tests of a type pool and an item binder. The pool registers a class together with a
 * binder and a linker, then looks up an index by item class. The binder is subclassed here to
 * record what it binds.
 */
package me.drakeet.multitype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultiTypeTest {

    private class TextBinder : oOO0O00o<Any, RecyclerView.ViewHolder>() {
        var bound: Any? = null

        override fun oooOOOo0(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun oOOO00O(holder: RecyclerView.ViewHolder, item: Any) {
            bound = item
        }
    }

    @Test
    fun poolFindsExactClassThenFirstSupertype() {
        val pool = oO0OoO()
        val anyBinder = TextBinder()
        val anyLinker = oOOO00O<Any> { _, _ -> 0 }
        pool.o0o000O(Any::class.java, anyBinder, anyLinker)
        pool.o0o000O(CharSequence::class.java, TextBinder(), oOOO00O<Any> { _, _ -> 0 })
        pool.o0o000O(String::class.java, TextBinder(), oOOO00O<Any> { _, _ -> 0 })
        // String was registered third, so its exact match is index 2. Integer is neither a String
        // nor a CharSequence and falls back to Any at index 0. An empty pool answers -1.
        assertEquals(2, pool.oOOO00O(String::class.java))
        assertEquals(0, pool.oOOO00O(Integer::class.java))
        assertEquals(-1, oO0OoO().oOOO00O(String::class.java))
        assertSame(anyBinder, pool.oOO0O00o(0))
        assertSame(anyLinker, pool.oO0OoO(0))
    }

    @Test
    fun binderDoesAFullBindForPayloadsAndHasNoStableId() {
        val binder = TextBinder()
        val holder = object : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication())) {}
        // Even with a nonempty payload list, the binder still hands the item to the full bind.
        binder.oO0OoO(holder, "item", listOf<Any>("payload"))
        assertEquals("item", binder.bound)
        assertEquals(RecyclerView.NO_ID, binder.oOO0O00o("item"))
    }
}
