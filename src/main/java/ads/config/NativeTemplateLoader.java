package ads.config;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.zenrifen.proappthree.R;

public final class NativeTemplateLoader implements e4.b_2.c_2 {
    public final NativeAdsManager adsManager;
    public final TemplateView templateView;

    // Shows the loaded native ad in the template view.
    @Override
    public final void a(final e4.b_2 ad) {
        NativeAdsManager adsManager = this.adsManager;
        TemplateView templateView = this.templateView;
        Log.e("NativeAdsManager", "onCreate: loaded");
        q3.a_2 styles;
        // Context.getColor needs API 23. On older devices null styles are passed to the template.
        if (Build.VERSION.SDK_INT >= 23) {
            styles = new q3.a_2();
            styles.a = new ColorDrawable(adsManager.context.getColor(R.color.gnt_white));
        } else {
            styles = null;
        }
        templateView.setStyles(styles);
        templateView.setNativeAd(ad);
        // The view becomes visible only here, after a load. NativeTemplateListener hides it on
        // failure.
        templateView.setVisibility(View.VISIBLE);
    }

    public NativeTemplateLoader(NativeAdsManager adsManager, TemplateView templateView) {
        this.adsManager = adsManager;
        this.templateView = templateView;
    }
}
