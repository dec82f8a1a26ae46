package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.TextView;

import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Stand-in for StartApp's banner (not rebuilt): a plain test banner naming the app id.
 */
public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        setText("Test ad " + StartAppSDK.appId);
    }
}
