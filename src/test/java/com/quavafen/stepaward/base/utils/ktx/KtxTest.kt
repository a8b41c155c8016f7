/*
 * Tests appendQuery, which adds a query parameter to a URL, and the static accessors of KtxRecord.
 * appendQuery joins with & when the URL already has a query and starts one with ? when it has
 * none, while an empty or null URL gives an empty string. The record test builds one KtxRecord
 * from distinct values, so a getter that reads the wrong slot fails.
 */
package com.quavafen.stepaward.base.utils.ktx

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import unnamed.Entry

@RunWith(RobolectricTestRunner::class)
class KtxTest {

    @Test
    fun appendQueryJoinsOrStartsTheQuery() {
        assertEquals("http://h/p?a=1&b=2", appendQuery("http://h/p?a=1", "b=2"))
        assertEquals("http://h/p?b=2", appendQuery("http://h/p", "b=2"))
        // An escaped ampersand stays one value, and the fragment stays after the query.
        assertEquals("http://h/p?q=a%26b&c=1#f", appendQuery("http://h/p?q=a%26b#f", "c=1"))
        assertEquals("", appendQuery("", "b=2"))
        assertEquals("", appendQuery(null, "b=2"))
    }

    @Test
    fun recordAccessorsReadAndWriteItsOwnState() {
        val first = Entry()
        val second = Entry()
        val third = Entry()
        val record = KtxRecord(false, 3, 10L, 20L, first, second, third)
        assertFalse(KtxRecord.isEnabled(record))
        assertEquals(3, KtxRecord.getCount(record))
        assertEquals(10L, KtxRecord.getStartValue(record))
        assertEquals(20L, KtxRecord.getEndValue(record))
        assertSame(first, KtxRecord.getFirstEntry(record))
        assertSame(second, KtxRecord.getSecondEntry(record))
        assertSame(third, KtxRecord.getThirdEntry(record))
        KtxRecord.setLabel(record, "steps")
        // The test checks setLabel by reading the private label field through reflection, not
        // through an accessor.
        val label = KtxRecord::class.java.getDeclaredField("label").apply { isAccessible = true }
        assertEquals("steps", label.get(record))
    }
}
