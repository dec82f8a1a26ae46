/*
 * Renders the first StartApp native ad from a completed load into a FrameLayout, replacing
 * whatever the container held. It inflates native_ad_item and loads the ad's image into the icon
 * with Glide. It then fills the title and description, labels the button Install for apps and Open
 * otherwise, and registers both the container and the button for interaction. Load failures are
 * ignored.
 */
package ads.config;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenrifen.proappthree.R;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppNativeListener implements AdEventListener {
    public final NativeAdsManager adsManager;
    public final FrameLayout layout;
    public final StartAppNativeAd startAppNativeAd;

    public StartAppNativeListener(NativeAdsManager nativeAdsManager, FrameLayout adLayout, StartAppNativeAd nativeAd) {
        this.adsManager = nativeAdsManager;
        this.layout = adLayout;
        this.startAppNativeAd = nativeAd;

    }

    @Override
    public void onReceiveAd(Ad ad) {
        // The manager's context is cast to Activity to get its inflater. The manager must
        // therefore be built with an Activity context, or this line throws ClassCastException.
        LayoutInflater layoutInflater = ((Activity)adsManager.context).getLayoutInflater();
        View adLayout = layoutInflater.inflate(R.layout.native_ad_item, null);

        // The container is cleared and the new view added before the ad list is checked. With an
        // empty list, the layout shows the unfilled item.
        layout.removeAllViews();
        layout.addView(adLayout);

        ImageView icon = adLayout.findViewById(R.id.icon);
        TextView title = adLayout.findViewById(R.id.title);
        TextView description = adLayout.findViewById(R.id.description);
        Button button = adLayout.findViewById(R.id.button);

        if (startAppNativeAd.getNativeAds().size() > 0) {
            NativeAdDetails implementationDetails = startAppNativeAd.getNativeAds().get(0);
            Glide.with(adsManager.context).load(implementationDetails.getImageUrl()).into(icon);

            title.setText(implementationDetails.getTitle());
            description.setText(implementationDetails.getDescription());

            String buttonText = implementationDetails.isApp()? "Install" : "Open";

            button.setText(buttonText);

            implementationDetails.registerViewForInteraction(layout);
            implementationDetails.registerViewForInteraction(button);
        }

    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {

    }
}
