/*
 * Application subclass that sets up the app's services when the process starts. onCreate runs the
 * base class setup, initializes Mobile Ads, publishes itself through the static instance, builds
 * an Intent for Splash and creates a notification channel. It then initializes Firebase,
 * subscribes to a messaging topic and starts OneSignal. Other code reads instance, mainIntent and
 * homeRef through the getters.
 */
package com.evroria.videodownloader_storysaver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import basic.simple.code.BasicAppController;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.evroria.videodownloader_storysaver.activities.Splash;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;

public class AppController extends BasicAppController {

    public Intent mainIntent;
    public static AppController instance;
    public HomeActivity.BackCallback homeRef;

    public static AppController getInstance() {
        return instance;
    }

    public final void createNotificationChannel() {
        // NotificationChannel exists only from API 26, so on older versions this method creates
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getResources().getString(com.wang.avi.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            // Creating a channel whose id already exists leaves its importance as it was, so
            // calling this on every start is harmless.
            NotificationChannel mChannel = new NotificationChannel("CHANEL_ID", name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public Intent getMainIntent() {
        return mainIntent;
    }

    public HomeActivity.BackCallback getHomeRef() {
        return homeRef;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(getApplicationContext());

        // Assigned only after super.onCreate and MobileAds.initialize return, so any code they run sees a null
        // getInstance.
        instance = this;

        mainIntent = new Intent(getApplicationContext(), Splash.class);


        createNotificationChannel();

        // Must come before FirebaseMessaging.getInstance, which needs the default FirebaseApp.
        FirebaseApp.initializeApp(this);
        FirebaseMessaging.getInstance().subscribeToTopic("firebase_topic");
        initThirdParty();
    }

    public final void initThirdParty() {
        // The first level is for logcat output and the second is for on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_APP_ID");
    }


}
