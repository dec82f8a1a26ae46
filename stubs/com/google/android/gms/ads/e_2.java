package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's load error (not rebuilt), under the name the code calls: b is the message.
 */
public class e_2 extends a_2 {
    public final String b;

    public e_2(String message) {
        b = message;
    }

    public String d() {
        return b;
    }
}
