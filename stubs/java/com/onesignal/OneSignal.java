/*
 * Stand-in for the OneSignal push SDK 4.x (com.onesignal:OneSignal, an outside service): keeps the
 * app id and log levels; registers with no server, so no notification arrives.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static String appId;
    private static Context appContext;

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
