package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error (not rebuilt), under the name the code calls.
 */
public class a_2 {
}
