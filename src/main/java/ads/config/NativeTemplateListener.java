/*
 * Hides the AdMob native template when its load fails. GONE removes the empty TemplateView from
 * the layout entirely. The manager argument is not kept.
 */
package ads.config;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeTemplateListener extends AdListener {
    public final TemplateView templateView;

    public NativeTemplateListener(NativeAdsManager adsManager, TemplateView templateView) {
        this.templateView = templateView;
    }

    // Hides the template when the native ad fails to load.
    @Override
    public void onAdFailedToLoad(LoadAdError e) {
        Log.e("NativeAdsManager", "onAdFailedToLoad: "+e.getMessage());
        templateView.setVisibility(View.GONE);
    }

}
