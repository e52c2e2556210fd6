package com.evroria.videodownloader_storysaver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import basic.simple.code.BasicAppController;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.EntryActivity;
import unnamed.bk8;
import unnamed.fl;
import unnamed.v79;

/**
 * Application class. getInstance returns null until onCreate below has assigned the instance.
 */
public class AppController extends BasicAppController {

    public Intent mainIntent;
    public static AppController instance;
    public HomeActivity.Callback homeRef;

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Channels exist only from API 26 on, so earlier versions skip this. Notifications posted to
     * "CHANEL_ID" need this channel to exist first.
     */
    public final void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = getResources().getString(com.wang.avi.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel("CHANEL_ID", name, importance);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public Intent getMainIntent() {
        return mainIntent;
    }

    public HomeActivity.Callback getHomeRef() {
        return homeRef;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        fl.l(getApplicationContext());

        // Assigned only after super.onCreate and fl.l return, so any code they run sees a null
        // getInstance.
        instance = this;

        mainIntent = new Intent(getApplicationContext(), EntryActivity.class);


        createNotificationChannel2();

        bk8.n(this);
        FirebaseMessaging.f().G("firebase_topic");
        initThirdParty();
    }

    public final void initThirdParty() {
        v79.E1(v79.z.VERBOSE, v79.z.NONE);
        v79.L0(this);
        v79.B1("YOUR_APP_ID");
    }


}
