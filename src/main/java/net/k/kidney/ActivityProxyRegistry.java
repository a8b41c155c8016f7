/*
 * Holds a static map from proxy class names to target class names, filled once at class load from
 * StringLookup-resolved keys and values. getClassName reads that map, getProxy builds an
 * IActivityLifecycle by reflection from a class name, and isOA tests whether an activity's runtime
 * class name is among the map's values. All members are static, so one map is shared by every
 * caller.
 */
package net.k.kidney;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import com.xmiles.step_xmiles.StringLookup;

import java.io.Serializable;
import java.util.HashMap;

public class ActivityProxyRegistry implements Serializable {
    /**
     * The map is written only in the static initializer below, which the JVM completes before any
     * static method here runs, so later calls only read it.
     */
    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {
        // If two entries resolve to the same key, the later put replaces the earlier value, so the
        // map can end up with fewer than these 29 entries.
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
        classNameMap.put(StringLookup.resolve(""), StringLookup.resolve(""));
    }

    public static String getClassName(String proxyClassName) {
        // Returns null when the name has no entry in the map.
        return classNameMap.get(proxyClassName);
    }

    /**
     * The named class needs an accessible no-argument constructor and must implement
     * IActivityLifecycle; a failed cast throws ClassCastException, which is not caught here.
     */
    public static IActivityLifecycle getProxy(String proxyClassName) {
        try {
            return (IActivityLifecycle) Class.forName(proxyClassName).newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // This line is reached only after one of the three caught exceptions has printed its stack
        // trace, so callers must handle null.
        return null;
    }

    public static boolean isOA(Activity activity) {
        // Matches values rather than keys, using the fully qualified runtime class name, so a
        // subclass of a mapped activity does not match; containsValue scans the whole map.
        return classNameMap.containsValue(activity.getClass().getName());
    }
}
