package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner view (not rebuilt), under the name the code calls: loading shows a
 * plain test banner naming the ad unit, on the main thread.
 */
public class d_2 extends FrameLayout {
    public t3.e_2 adSize;
    public String adUnitId;
    public t3.b_2 adListener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdSize(t3.e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(t3.b_2 adListener) {
        this.adListener = adListener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView banner = new TextView(getContext());
            banner.setText("Test ad " + adUnitId);
            addView(banner);
            if (adListener != null) {
                adListener.e();
            }
        });
    }
}
