/*
 * Renders a Facebook Audience Network native ad into a NativeAdLayout, using the NativeAd that
 * NativeAdsManager created and stored. On load it first confirms that the reported ad is that
 * stored instance. It then inflates native_ad_layout, fills the AdChoices slot, title, body,
 * social context, sponsored label and call-to-action from the ad's metadata, and registers the
 * title and button as click targets. The inflated view is written back to the manager's adLayout
 * field, so the manager and this listener share it. The other callbacks only log.
 */
package ads.config;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.zenrifen.proappthree.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeListener implements NativeAdListener {
    public final NativeAdsManager adsManager;
    public final NativeAdLayout layout;

    public FacebookNativeListener(NativeAdsManager adsManager, NativeAdLayout adLayout) {
        this.adsManager = adsManager;
        this.layout = adLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The field is read when the callback fires. The check below skips callbacks for any ad
        // other than the one the manager currently holds, and does nothing if that field is null.
        NativeAd nativeAd = this.adsManager.nativeAd;

        Log.d("NativeAdsManager", "Native ad is loaded and ready to be displayed!");

        if (nativeAd != null && nativeAd == ad) {
            // Unregister last Native Ad
            nativeAd.unregisterView();

            // Add the Ad view into the layout.
            LayoutInflater inflater = LayoutInflater.from(adsManager.context);

            // Inflating with attachToRoot false returns the view unattached, so it is added
            // explicitly on the next line. The container's existing children are left in place.
            adsManager.adLayout = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, layout, false);
            layout.addView(adsManager.adLayout);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = adsManager.adLayout.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(adsManager.context, nativeAd, layout);
            adChoicesContainer.removeAllViews();
            // Index 0 puts the AdChoices icon first in its freshly emptied container.
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = adsManager.adLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adsManager.adLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adsManager.adLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adsManager.adLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adsManager.adLayout.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adsManager.adLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adsManager.adLayout.findViewById(R.id.native_ad_call_to_action);

            // Setting the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout even when the ad
            // has no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adsManager.adLayout,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("NativeAdsManager", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("NativeAdsManager", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("NativeAdsManager", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("NativeAdsManager", "Native ad finished downloading all assets.");
    }

}
