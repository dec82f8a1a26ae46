package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad error (not rebuilt): it carries the message.
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
