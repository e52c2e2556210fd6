/*
 * Drives the splash screen through its whole startup chain: each test places answers for the
 * config and main calls with serve, launches Splash, and waits until it starts its next screen. It
 * then checks which activity was chosen and what Splash copied into the static fields of
 * BasicAppController and AppData. clean runs before every test because those statics and the
 * served files outlive a single test. runSplash and next share one waiting loop that advances the
 * main looper's fake clock for timers and sleeps real time for network threads.
 */
package com.evroria.videodownloader_storysaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import basic.simple.code.BasicAppController;

import download.wapp.status.saver.R;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubTestBase;
import unnamed.AdFlags;
import unnamed.AppData;

public class SplashTest extends StubTestBase {

    /**
     * Builds a config answer with ads_on_off set to the argument, fixed string counts (inter 3,
     * native 2, blocked inter 0, blocked native 1), extra_modules "on", and every other key set to
     * "x". For example config("off") starts {"ads_on_off":"off","inter_cnt":"3",... and the tests
     * expect the string "3" to arrive as interCount 3.
     */
    private static String config(String ads) {
        StringBuilder json = new StringBuilder("{\"ads_on_off\":\"" + ads + "\",\"inter_cnt\":\"3\",\"native_cnt\":\"2\","
                + "\"blocked_inter_cnt\":\"0\",\"blocked_native_cnt\":\"1\",\"extra_modules\":\"on\"");
        // The key names are split on single spaces, so each word adds one more "x" field; a
        // doubled space would add a field with an empty key.
        for (String key : ("quiz_flag quiz_link_1 quiz_link_2 quiz_link_3 quiz_link_4 quiz_link_5 quiz_link_6 quiz_link_7 "
                + "extra_screens_flag loading fb_safe_native_layout blocked_quiz_flag blocked_extra_screens_flag blocked_loading "
                + "blocked_fb_safe_native_layout adx_appopen adx_banner adx_inter adx_native fb_native fb_native_banner "
                + "fb_interstitial fb_interstitial_splash").split(" ")) {
            // Each field is prefixed with a comma because the fixed part opened above already
            // holds fields, which keeps the object valid JSON.
            json.append(",\"").append(key).append("\":\"x\"");
        }
        return json.append('}').toString();
    }

    /** Launches Splash and lets its chain run (network on other threads, timers on the clock). */
    private static Intent runSplash() throws InterruptedException {
        return next(Robolectric.buildActivity(Splash.class).setup().get());
    }

    /**
     * Polls for up to 20 seconds of wall time. Each round first advances the main looper by 500 ms
     * so Splash's delayed steps fire, then reads the next started intent, then sleeps 20 ms so
     * background network threads can post their results. The first intent found is returned; if
     * none appears the test fails with an AssertionError.
     */
    private static Intent next(Splash splash) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                // Starting the next screen must also finish Splash, so it cannot be returned to
                // with back.
                assertTrue(splash.isFinishing());
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Splash opened no screen");
    }

    @Before
    public void clean() {
        // AppData, AdFlags and BasicAppController keep their values across tests in one run, so
        // the fields Splash reads are reset here, and deleting both files makes the server stop
        // answering those calls unless a test serves them again.
        AppData.mainRes = null;
        AdFlags.a = AdFlags.b = false;
        new File(data, "config.json").delete();
        new File(data, "main/index.json").delete();
    }

    @Test
    public void firstLaunchStoresAnswersAndOpensPrivacyScreen() throws Exception {
        serve("config.json", config("on"));
        serve("main/index.json", "{\"success\":true,\"data\":{\"extra_fields\":{\"ads\":\"on\"}}}");
        Intent next = runSplash();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // On a first launch Splash passes my_boolean_key as false to the privacy screen.
        assertFalse(next.getBooleanExtra("my_boolean_key", true));
        assertEquals("on", AppData.mainRes.getData().getExtraFields().getAds());
        // The main answer's extra_fields.ads value "on" is what turns mainApiAdsOn on.
        assertTrue(BasicAppController.mainApiAdsOn);
        assertEquals("on", BasicAppController.adsOnOff);
        assertEquals(3, BasicAppController.interCount);
        assertEquals("on", BasicAppController.extraModules);
    }

    @Test
    public void adsOffKeepsLiveCounts() throws Exception {
        serve("config.json", config("off"));
        serve("main/index.json", "{\"success\":true,\"data\":{\"extra_fields\":{\"ads\":\"on\"}}}");
        assertEquals(PrivacyPolicyActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals(3, BasicAppController.interCount);
        assertEquals(2, BasicAppController.nativeCount);
    }

    @Test
    public void configErrorGoesOnWithBlockedValues() throws Exception {
        // No config is served, so the config call fails; Splash shows a retry toast but still
        // moves on and uses blockedInterCount, preset to 7 so it cannot be mistaken for the served
        // values 3 or 0.
        serve("main/index.json", "{\"success\":true,\"data\":{\"extra_fields\":{\"ads\":\"on\"}}}");
        BasicAppController.blockedInterCount = 7;
        assertEquals(PrivacyPolicyActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals("Please try again!!", ShadowToast.getTextOfLatestToast());
        assertEquals(7, BasicAppController.interCount);
    }

    @Test
    public void failedMainCallLeavesAppDataEmpty() throws Exception {
        serve("config.json", config("on"));
        assertEquals(PrivacyPolicyActivity.class.getName(), runSplash().getComponent().getClassName());
        assertNull(AppData.mainRes);
        assertFalse(BasicAppController.mainApiAdsOn);
        assertEquals(0, BasicAppController.interCount);
    }

    @Test
    public void visitedFlagOpensPermissionScreen() throws Exception {
        serve("config.json", config("off"));
        // Writes the same flag PrivacyPolicyActivity stores on consent; commit makes the write
        // land before Splash reads it, which sends Splash to PermissionActivity instead.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("IS_EXTRA_SCREEN_VISITED", 0).edit().putBoolean("is_extra_screen_visited", true).commit();
        assertEquals(PermissionActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void bothAdsReadyOpenTheNextScreenOnce() throws Exception {
        // With both ad flags already true, Splash must still start its next screen only once: next
        // consumes the first start and assertNull proves no second one follows.
        serve("main/index.json", "{\"success\":true,\"data\":{\"extra_fields\":{\"ads\":\"on\"}}}");
        for (String ads : new String[]{"on", null}) { // config "on": the ad timer; no config: the blocked one
            if (ads != null) serve("config.json", config(ads)); else new File(data, "config.json").delete();
            AdFlags.a = AdFlags.b = true;
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            next(splash);
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void offlineStartGoesOnBackFromWifiSettings() throws Exception {
        serve("config.json", config("off"));
        // Keeps the real network info so it can be restored after the offline start.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        // With no active network Splash shows a restart button that opens the Wi-Fi settings;
        // restoring the network and cycling pause, stop, restart and resume stands in for coming
        // back from settings, after which the chain continues.
        controller.get().findViewById(R.id.restart).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        shadowOf(cm).setActiveNetworkInfo(online);
        controller.pause().stop().restart().resume();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(controller.get()).getComponent().getClassName());
    }

    @Test
    public void startGoesOnBackFromTurningDeveloperOptionsOff() throws Exception {
        serve("config.json", config("off"));
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Enabling developer options makes Splash show a dialog whose rlOff view opens the
        // development settings; once the setting is 0 again and the activity resumes, Splash goes
        // on to the privacy screen.
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlOff).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(controller.get()).getNextStartedActivity().getAction());
        Settings.Global.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        controller.pause().stop().restart().resume();
        assertEquals(PrivacyPolicyActivity.class.getName(), next(controller.get()).getComponent().getClassName());
    }
}
