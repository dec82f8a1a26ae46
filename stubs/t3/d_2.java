package t3;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.d7_2;

/**
 * Stand-in for AdMob's native ad loader (not rebuilt), under the name the code calls: a(request)
 * loads through the built delegate.
 */
public class d_2 {
    public final d7_2 delegate;

    public d_2(Context context, d7_2 delegate, w4.vf options) {
        this.delegate = delegate;
    }

    public void a(AdRequest request) {
        delegate.load();
    }
}
