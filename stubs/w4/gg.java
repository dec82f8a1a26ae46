package w4;

import android.content.Context;

/**
 * Stand-in for AdMob's native loader factory (not rebuilt), under the name the code calls: d(...)
 * gives the builder for the ad unit.
 */
public class gg {
    public final String adUnitId;

    public gg(oc0 clientFactory, Context context, String adUnitId, com.google.android.gms.internal.ads.qa adapterCreator, int flags) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean flag) {
        return new com.google.android.gms.internal.ads.j5_2(adUnitId);
    }
}
