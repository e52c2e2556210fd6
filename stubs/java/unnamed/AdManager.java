/* Stand-in for an ad preloader of the app (an ad service): loads no ad. */
package unnamed;

import android.content.Context;

public class AdManager {
    public static void a(Context context) {
    }
}
