package ads.config;

/**
 * The ad config that SplashResponseListener loads. activeNetwork: 1 AdMob, 2 Facebook, 3 StartApp,
 * 0 none.
 */
public class AdConfig {
    public static String admobEnabled, facebookEnabled, startappEnabled;
    public static String admobBannerId, admobInterstitialId, admobNativeId;
    public static String facebookBannerId, facebookInterstitialId, facebookNativeId;
    public static String startappId;
    public static int interstitialClicks, activeNetwork;
    public static boolean configLoaded;
}
