/*
 * Stand-in for the app's interstitial-ad wrapper (an ad service). It loads and shows no ad: the
 * "show an ad, then go on" calls run their callback at once, so the app goes on as after a closed ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class PermissionHelper {
    /** Ad state string; Splash sets it to "StrClosed". */
    public static String b;

    /** Preloads the interstitial: no ad here. */
    public static void a(Context context) {
    }

    /** Shows an interstitial on arrival: no ad here. */
    public static void showAd(Activity activity) {
    }

    /** Shows an interstitial, then calls the callback: no ad, so the callback runs at once. */
    public static void proceed(Activity activity, PermissionCallback callback) {
        callback.onComplete();
    }
}
