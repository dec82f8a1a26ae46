package ads.config;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

public class NativeTemplateListener extends t3.b_2 {
    public final TemplateView templateView;

    /**
     * The manager is not kept. Only the template view is needed, to hide it when loading fails.
     */
    public NativeTemplateListener(NativeAdsManager adsManager, TemplateView templateView) {
        this.templateView = templateView;
    }

    // Hides the template when the native ad fails to load.
    @Override
    public void c(com.google.android.gms.ads.e_2 e) {
        Log.e("NativeAdsManager", "onAdFailedToLoad: "+e.d());
        templateView.setVisibility(View.GONE);
    }

}
