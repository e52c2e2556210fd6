package unnamed;

import android.app.Activity;

/**
 * Per-screen setup run by FacebookActivity_three; the code gives it nothing further to do.
 */
public class ScreenSetup {

    public static void apply(Activity activity) {
    }
}
