package com.google.android.gms.internal.ads;

/**
 * Stand-in for AdMob's empty loader delegate (not rebuilt), under the name the code calls.
 */
public class e7_2 {
}
