/* Stand-in for the app's ad preloaders (an ad service): load no ad. */
package unnamed;

import android.content.Context;

public class AdLoader {
    public static void a(Context context) {
    }

    public static void c(Context context) {
    }
}
