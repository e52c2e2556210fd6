package basic.simple.code;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Application base. Holds the remote-config values that Splash reads (ad ids, counts and flags),
 * for the ad wrappers and the screens.
 */
public class BasicAppController extends Application {

    /** ads_on_off */
    public static String adsOnOff;
    /** fb_native, fb_native_banner, fb_interstitial, fb_interstitial_splash */
    public static String fbNative, fbNativeBanner, fbInterstitial, fbInterstitialSplash;
    /** adx_appopen, adx_banner, adx_inter, adx_native */
    public static String adxAppOpen, adxBanner, adxInter, adxNative;
    /** inter_cnt, native_cnt */
    public static int interCount, nativeCount;
    /** quiz_flag, quiz_link_1..7, extra_screens_flag, loading, fb_safe_native_layout, extra_modules */
    public static String quizFlag, quizLink1, quizLink2, quizLink3, quizLink4, quizLink5, quizLink6, quizLink7,
            extraScreensFlag, loading, fbSafeNativeLayout, extraModules;
    /** blocked_inter_cnt, blocked_native_cnt */
    public static int blockedInterCount, blockedNativeCount;
    /** blocked_quiz_flag, blocked_extra_screens_flag, blocked_loading, blocked_fb_safe_native_layout */
    public static String blockedQuizFlag, blockedExtraScreensFlag, blockedLoading, blockedFbSafeNativeLayout;
    /** The main API's ads flag ("on"). */
    public static boolean mainApiAdsOn;

    /** Whether the permission screen is shown after the privacy screen. */
    public static String permissionScreenStatus = "on";
    /** Whether Home shows the Instagram, story and Facebook buttons. */
    public static String socialLinksStatus = "on";

    /** Starts the ad SDKs with the ids above: this app has no ad service, so nothing starts. */
    public static void initAds() {
    }

    /** Opens the URL in the browser. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
