package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad error (not rebuilt).
 */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
