package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (not rebuilt); it carries nothing.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
