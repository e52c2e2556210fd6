/*
 * Stand-in for the Play in-app update library (com.google.android.play:app-update, an outside
 * service: the Play Store). Its manager answers that no update is available.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
