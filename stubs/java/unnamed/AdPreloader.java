/*
 * Stand-in for the app's second native-ad wrapper (an ad service): loads no ad and leaves the ad
 * containers empty.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class AdPreloader {
    /** Preload: no ad here. */
    public static void a(Context context) {
    }

    /** Fills the container with a native ad: no ad, the container stays empty. */
    public static void loadNativeAd(Activity activity, View container) {
    }
}
