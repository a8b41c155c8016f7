/*
 * Checks ActivityProxyRegistry's lookups: getProxy builds a proxy from a class name or gives null
 * for an unknown one, getClassName maps names through its table, and isOA is false for a plain
 * Activity.
 */
package net.k.kidney

import android.app.Activity

import androidx.lifecycle.component.IActivityLifecycle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityProxyRegistryTest {

    class Proxy : IActivityLifecycle

    @Test
    fun makesProxiesAndReadsTheMap() {
        assertTrue(ActivityProxyRegistry.getProxy(Proxy::class.java.name) is Proxy)
        assertNull(ActivityProxyRegistry.getProxy("net.k.kidney.NoSuchProxy"))
        // The map's hidden names arrive as "".
        assertEquals("", ActivityProxyRegistry.getClassName(""))
        // A name that is absent from the table gives null, not the name itself.
        assertNull(ActivityProxyRegistry.getClassName(Proxy::class.java.name))
        assertFalse(ActivityProxyRegistry.isOA(Robolectric.buildActivity(Activity::class.java).get()))
    }
}
