package w4;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for AdMob's native ad listener wrapper (not rebuilt), under the name the code calls.
 */
public class xn {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public xn(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
