/*
 * Stand-in for the Facebook SDK's app-events logger (com.facebook.android:facebook-core, an
 * outside service): activating logs nothing and sends nothing.
 */
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
