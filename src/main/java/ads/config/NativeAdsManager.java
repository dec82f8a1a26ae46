/*
 * Starts a native ad load from one of three networks, chosen by the container type the caller
 * passes. A FrameLayout gets a StartApp native ad, a TemplateView an AdMob native ad, and a
 * NativeAdLayout a Facebook native ad. Each constructor only begins the request and hands
 * rendering to a listener that holds this manager. That listener reads the manager's context and,
 * for Facebook, reads the nativeAd field and writes adLayout. Unlike BannerManager, no constructor
 * here checks AdConfig.activeNetwork or configLoaded.
 */
package ads.config;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.e7_2;
import com.google.android.gms.internal.ads.j5_2;
import com.google.android.gms.internal.ads.qa;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import w4.gg;
import w4.ig;
import w4.nf;
import w4.oc0;
import w4.vf;
import w4.xn;

public class NativeAdsManager {
    public Context context;
    public NativeAd nativeAd;
    public LinearLayout adLayout;

    public NativeAdsManager(Context context, FrameLayout adLayout) {
        this.context = context;
        // This local StartAppNativeAd shadows the nativeAd field, which stays null on this path.
        // The same object goes to the listener so it can read the loaded ads.
        StartAppNativeAd nativeAd = new StartAppNativeAd(context);

        NativeAdPreferences adPrefs = new NativeAdPreferences()
                .setAdsNumber(1)                // Load one Native Ad.
                .setAutoBitmapDownload(true)    // Retrieve the image bitmaps with the Native Ad.
                .setPrimaryImageSize(2);

        nativeAd.loadAd(adPrefs, new StartAppNativeListener(this, adLayout, nativeAd));
    }

    public NativeAdsManager(Context context, TemplateView templateView) {
        this.context = context;
        String adUnitId = AdConfig.admobNativeId;

        // Build the native ad loader with its listeners.
        Preconditions.checkNotNull(context, "context cannot be null");
        oc0 clientFactory = ig.f.b;
        qa adapterCreator = new qa();
        // The builder is assembled from AdConfig.admobNativeId and this context. Each listener
        // registration below has its own try, so a RemoteException on one is logged and the other
        // is still attempted.
        j5_2 loaderBuilder = (j5_2) new gg(clientFactory, context, adUnitId, adapterCreator, 0).d(context, false);

        NativeTemplateLoader templateLoader = new NativeTemplateLoader(this, templateView);
        try {
            loaderBuilder.l4(new xn(templateLoader));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to add google native ad listener", e);
        }

        NativeTemplateListener templateListener = new NativeTemplateListener(this, templateView);
        try {
            loaderBuilder.n1(new nf(templateListener));
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.k("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(context, loaderBuilder.c(), vf.a);
        } catch (RemoteException e) {
            androidx.appcompat.widget.l_2.h("Failed to build AdLoader.", e);
            // Fall back to a loader that does nothing.
            e7_2 fallbackDelegate = new e7_2();
            adLoader = new AdLoader(context, new d7_2(fallbackDelegate), vf.a);
        }

        AdRequest.Builder adRequest = new AdRequest.Builder();
        // The load starts with a default request, whichever loader was built above.
        adLoader.loadAd(adRequest.build());
    }

    public NativeAdsManager(Context context, NativeAdLayout adLayout) {
        this.context = context;

        this.nativeAd = new NativeAd(context, AdConfig.facebookNativeId);

        FacebookNativeListener facebookNativeListener = new FacebookNativeListener(this, adLayout);

        nativeAd.loadAd(
                this.nativeAd.buildLoadAdConfig()
                        .withAdListener(facebookNativeListener)
                        .build());

    }
}
