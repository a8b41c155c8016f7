/*
 * Both static methods are identity functions that return their argument unchanged, null included.
 */
package com.xmiles.step_xmiles;

/** The code's string-hiding hook: it decodes nothing and gives each string back as it is. */
public final class StringLookup {

    public static String lookup(String value) {
        return value;
    }

    public static String resolve(String value) {
        return value;
    }
}
