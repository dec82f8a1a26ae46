/*
 * Displays a loaded AdMob native ad in a TemplateView. NativeTemplateListener handles the failure
 * case and hides the same view. This class applies a style with a white main background, sets the
 * ad and makes the view visible, in that order.
 */
package ads.config;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.zenrifen.proappthree.R;

public final class NativeTemplateLoader implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdsManager adsManager;
    public final TemplateView templateView;

    // Shows the loaded native ad in the template view.
    @Override
    public final void onNativeAdLoaded(final NativeAd ad) {
        Log.e("NativeAdsManager", "onCreate: loaded");
        NativeTemplateStyle styles;
        // Context.getColor(int) exists only from API 23 (M). Below that, no style object is built
        // and null is passed instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(adsManager.context.getColor(R.color.gnt_white))).build();
        } else {
            styles = null;
        }
        templateView.setStyles(styles);
        templateView.setNativeAd(ad);
        templateView.setVisibility(View.VISIBLE);
    }

    public NativeTemplateLoader(NativeAdsManager adsManager, TemplateView templateView) {
        this.adsManager = adsManager;
        this.templateView = templateView;
    }
}
