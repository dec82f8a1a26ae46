package com.google.android.gms.internal.ads;

/**
 * Stand-in for AdMob's adapter creator (not rebuilt), under the name the code calls.
 */
public class qa {
}
