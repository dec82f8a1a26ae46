package t3;

/**
 * Stand-in for AdMob's full screen content callback (not rebuilt), under the name the code calls:
 * a dismissed, b failed to show, c shown.
 */
public abstract class h_2 {
    public void a() {
    }

    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    public void c() {
    }
}
