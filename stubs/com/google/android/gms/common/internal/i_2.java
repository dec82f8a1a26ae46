package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' precondition check (not rebuilt), under the name the code calls.
 */
public class i_2 {
    public static <T> T i(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
