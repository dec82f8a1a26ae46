package ads.config;

import android.util.Log;

public class BannerAdListener extends t3.b_2 {
    /**
     * The manager argument is not kept. This listener holds no state and only logs load failures.
     */
    public BannerAdListener(BannerManager manager){
    }

    // Called when the banner fails to load.
    @Override
    public void c(com.google.android.gms.ads.e_2 e) {
        Log.e("BannerManager", "onAdFailedToLoad: "+e.d());
    }

    // The remaining banner events are ignored.
    @Override
    public void b() {
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void f() {
    }

    @Override
    public void u() {
    }
}
