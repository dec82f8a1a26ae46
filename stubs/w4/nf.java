package w4;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for AdMob's ad listener wrapper (not rebuilt), under the name the code calls.
 */
public class nf {
    public final AdListener listener;

    public nf(AdListener listener) {
        this.listener = listener;
    }
}
