/*
 * Parses the splash request's JSON reply into AdConfig's static fields, picks a single active ad
 * network, then starts the StartApp SDK and creates an AdHelper for the splash activity.
 * configLoaded becomes true only when every step before it succeeds; a missing key makes getString
 * throw JSONException, which is printed, leaving configLoaded as it was.
 */
package ui.callbacks;

import android.util.Log;

import com.facebook.ads.AdSettings;
import com.zenrifen.proappthree.SplashActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import ads.config.AdConfig;
import ads.config.AdHelper;

public class SplashResponseListener implements Response.Listener<String> {

    private final SplashActivity splashActivity;

    public SplashResponseListener(SplashActivity splashactivity) {
        this.splashActivity = splashactivity;
    }


    @Override
    public void onResponse(String response) {
        try {

            Log.e("SplashActivity", "onResponse: "+response );
            JSONObject jsonObject = new JSONObject(response);
            // Fields are assigned one by one, so when a key is missing the fields read before it
            // keep their new values and the rest keep their old ones.
            AdConfig.admobEnabled = jsonObject.getString("admob");
            AdConfig.facebookEnabled = jsonObject.getString("facebook");
            AdConfig.startappEnabled = jsonObject.getString("startapp");
            AdConfig.admobBannerId = jsonObject.getString("admob_bannerid");
            AdConfig.admobInterstitialId = jsonObject.getString("admob_intertestial_id");
            AdConfig.facebookBannerId = jsonObject.getString("facebook_banner");
            AdConfig.facebookInterstitialId = jsonObject.getString("facebook_intertesial");
            AdConfig.startappId = jsonObject.getString("startapp_id");
            // A non-numeric value makes parseInt throw NumberFormatException, which the
            // JSONException catch does not handle, so it propagates out of onResponse.
            AdConfig.interstitialClicks = Integer.parseInt(jsonObject.getString("intertestial_clicks"));
            AdConfig.admobNativeId = jsonObject.getString("admob_native_id");
            AdConfig.facebookNativeId = jsonObject.getString("facebook_native");

            // 1 = AdMob, 2 = Facebook, 3 = StartApp, 0 = none
            if (AdConfig.admobEnabled.toLowerCase().equals("true")) {
                AdConfig.activeNetwork = 1;

            } else if (AdConfig.facebookEnabled.toLowerCase().equals("true")) {

                AdConfig.activeNetwork = 2;

            } else if (AdConfig.startappEnabled.toLowerCase().equals("true")) {

                AdConfig.activeNetwork = 3;

            } else {
                AdConfig.activeNetwork = 0;

            }




            // StartApp is initialised with its ID whichever network was chosen above.
            StartAppSDK.init(splashActivity, AdConfig.startappId);
            StartAppSDK.enableReturnAds(false);
            StartAppAd.disableSplash();

            {


                List<String> testDevices = new ArrayList<>();
                List<String> testDevicesList = Arrays.asList("0B84551E33D1C2ADDC7C7B93A604A313");

                testDevices.clear();
                if (testDevicesList != null) {
                    testDevices.addAll(testDevicesList);
                }

                AdSettings.addTestDevice("fbf3e8e7-aee3-48ab-849b-f6594c484bf0");
                // The AdHelper is created with the activity and not kept here.
                new AdHelper(splashActivity);
            }

            Log.i("SplashActivity", "activeNetwork: " + AdConfig.activeNetwork);
            // Set last, so it is true only when parsing and SDK setup have reached this point.
            AdConfig.configLoaded = true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
