package unnamed;

import android.app.Activity;

/**
 * Hook that Home runs on every back press before its own handling; it keeps nothing and does
 * nothing more in this app.
 */
public class BackPressHandler {
    public static void handle(Activity activity) {
    }
}
