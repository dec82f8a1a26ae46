package a4;

/**
 * Stand-in for AdMob's interstitial load callback (not rebuilt), under the name the code calls: a
 * failed, b loaded.
 */
public abstract class b_2 {
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
    }

    public void b(Object ad) {
    }
}
