package com.startapp.sdk.ads.nativead;

import android.view.View;

/**
 * Stand-in for one StartApp native ad (not rebuilt): a plain test ad; a registered view opens
 * nothing.
 */
public class NativeAdDetails {
    public final String title;

    public NativeAdDetails(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "Test ad description";
    }

    public boolean isApp() {
        return true;
    }

    public void registerViewForInteraction(View view) {
        view.setClickable(true);
    }
}
