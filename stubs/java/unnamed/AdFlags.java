/*
 * Stand-in for the app's app-open-ad wrapper (an ad service). No ad loads, so both "ad ready" flags
 * stay false; showing calls the callback at once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public class AdFlags {
    /** App-open ad loaded. */
    public static boolean a;
    /** Splash interstitial loaded. */
    public static boolean b;

    /** Shows the app-open ad, then calls the callback: no ad, so the callback runs at once. */
    public static void a(Activity activity, PermissionCallback callback) {
        callback.onComplete();
    }

    /** Preloads the splash ads: no ad here, the flags stay false. */
    public static void b(Context context) {
    }
}
