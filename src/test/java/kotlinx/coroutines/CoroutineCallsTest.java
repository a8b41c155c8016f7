/*
 * Tests how ooO0OO reads typed system properties: a boolean, bounded ints and longs, the raw
 * string and the processor count. Values within bounds come back parsed, and unset ones give the
 * default or null. Out-of-range or non-numeric values throw IllegalStateException. A last test
 * fixes the case number that oOO0O00o gives each worker state.
 */
package kotlinx.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.internal.ooO0OO;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.oOO0O00o;

import org.junit.Test;

public class CoroutineCallsTest {

    @Test
    public void readsSetPropertiesWithinBounds() {
        System.setProperty("test.flag", "true");
        System.setProperty("test.number", "5");
        assertTrue(ooO0OO.o0o000O("test.flag", false));
        // The arguments after the name are the default, minimum and maximum; 5 lies within 1 to
        // 10, so it is returned.
        assertEquals(5, ooO0OO.oOOO00O("test.number", 1, 1, 10));
        assertEquals(5L, ooO0OO.oO0OoO("test.number", 1L, 1L, 10L));
        assertEquals("5", ooO0OO.oooOOOo0("test.number"));
        assertEquals(Runtime.getRuntime().availableProcessors(), ooO0OO.oOO0O00o());
    }

    @Test
    public void unsetPropertiesGiveTheirDefaults() {
        assertFalse(ooO0OO.o0o000O("test.unset", false));
        // An unset property gives back its default, 3 here and 4 on the next line.
        assertEquals(3, ooO0OO.oOOO00O("test.unset", 3, 1, 10));
        assertEquals(4L, ooO0OO.oO0OoO("test.unset", 4L, 1L, 10L));
        assertNull(ooO0OO.oooOOOo0("test.unset"));
    }

    @Test
    public void outOfBoundsOrUnreadableValuesFail() {
        System.setProperty("test.big", "11");
        System.setProperty("test.word", "many");
        assertThrows(IllegalStateException.class, () -> ooO0OO.oOOO00O("test.big", 1, 1, 10));
        assertThrows(IllegalStateException.class, () -> ooO0OO.oO0OoO("test.big", 1L, 1L, 10L));
        // "many" does not parse as a number and fails the same way as the out-of-range 11.
        assertThrows(IllegalStateException.class, () -> ooO0OO.oOOO00O("test.word", 1, 1, 10));
    }

    @Test
    public void maskedFormsApplyTheDefaultBounds() {
        System.setProperty("test.zero", "0");
        System.setProperty("test.big", "1000");
        // Bit 4 puts the lower bound at 1, bit 8 lifts the upper one to the type's maximum.
        assertThrows(IllegalStateException.class, () -> ooO0OO.o0oOo00("test.zero", 5, 0, 10, 4, null));
        assertThrows(IllegalStateException.class, () -> ooO0OO.oo0OOOoo("test.zero", 5L, 0L, 10L, 4, null));
        assertEquals(1000, ooO0OO.o0oOo00("test.big", 5, 0, 10, 8, null));
        assertEquals(1000L, ooO0OO.oo0OOOoo("test.big", 5L, 0L, 10L, 8, null));
        assertEquals(0, ooO0OO.o0oOo00("test.zero", 5, 0, 10, 0, null));
    }

    @Test
    public void workerStatesMapToTheirCases() {
        // Reading by ordinal makes the test fail if the enum's constants are reordered or the
        // numbering changes.
        int[] cases = oOO0O00o.$SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;
        assertEquals(1, cases[CoroutineScheduler.WorkerState.PARKING.ordinal()]);
        assertEquals(2, cases[CoroutineScheduler.WorkerState.BLOCKING.ordinal()]);
        assertEquals(3, cases[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()]);
        assertEquals(4, cases[CoroutineScheduler.WorkerState.DORMANT.ordinal()]);
        assertEquals(5, cases[CoroutineScheduler.WorkerState.TERMINATED.ordinal()]);
    }
}
