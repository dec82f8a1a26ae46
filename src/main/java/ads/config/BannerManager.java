/*
 * Fills a LinearLayout with a single banner from the network chosen in the shared AdConfig
 * settings, and does all its work in the constructor. Network 1 builds and loads an AdMob banner,
 * 2 a Facebook banner and 3 a StartApp Banner. Each path clears the layout's existing views before
 * adding its own, so building a new manager on the same layout replaces the old banner instead of
 * stacking another one.
 */
package ads.config;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.banner.Banner;

public class BannerManager {
    public Context context;
    /**
     * A banner is placed only when AdConfig.configLoaded is set and activeNetwork is 1, 2 or 3. Any other
     * value leaves adLayout untouched.
     */
    public BannerManager(Context context, LinearLayout adLayout) {
        this.context = context;

        if (AdConfig.configLoaded) {
            if (AdConfig.activeNetwork == 1) {
                Log.e("BannerManager", "LoadAdmobBanner: ");

                com.google.android.gms.ads.BaseAdView bannerAdView = new com.google.android.gms.ads.AdView(this.context);
                bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                bannerAdView.setAdUnitId(AdConfig.admobBannerId);

                AdRequest.Builder adRequest = new AdRequest.Builder();
                bannerAdView.loadAd(adRequest.build());
                adLayout.removeAllViews();

                adLayout.addView(bannerAdView);
                // This listener only logs load failures and never changes the layout.
                bannerAdView.setAdListener(new BannerAdListener(this));
            }
            else if (AdConfig.activeNetwork == 2) {
                AdView facebookAdView = new AdView(this.context, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);

                adLayout.removeAllViews();
                adLayout.addView(facebookAdView);

                facebookAdView.loadAd();
            }
            else if (AdConfig.activeNetwork == 3) {
                // The StartApp banner gets no explicit load call here. Adding it to the layout is
                // the only step taken.
                Banner banner = new Banner(this.context);
                adLayout.removeAllViews();

                adLayout.addView(banner);
            }
        }
    }

}
