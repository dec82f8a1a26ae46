/*
 * Unlike the SDK interface: no initialization state.
 */
package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's adapter status (not rebuilt).
 */
public class AdapterStatus {
    public final String description;
    public final long latency;

    public AdapterStatus(String description, long latency) {
        this.description = description;
        this.latency = latency;
    }

    public String getDescription() {
        return description;
    }

    public long getLatency() {
        return latency;
    }
}
