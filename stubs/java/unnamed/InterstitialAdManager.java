/*
 * Stand-in for the app's splash-interstitial wrapper (an ad service): shows no ad and calls the
 * callback at once.
 */
package unnamed;

import android.app.Activity;

public class InterstitialAdManager {
    public static void b(Activity activity, PermissionCallback callback) {
        callback.onComplete();
    }
}
