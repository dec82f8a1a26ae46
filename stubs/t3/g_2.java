package t3;

import android.content.Context;

/**
 * Stand-in for AdMob's AdView (not rebuilt), under the name the code calls.
 */
public class g_2 extends com.google.android.gms.ads.d_2 {
    public g_2(Context context) {
        super(context);
    }
}
