/*
 * Stand-in for the Facebook SDK core (com.facebook.android:facebook-core, an outside service):
 * keeps the application id and the initialised state; talks to no server.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    private static String applicationId;
    private static boolean initialized;

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
