/*
 * Tests the screens that follow Splash: privacy consent, then the permission screen, then the
 * start screen that leads to Home and the browser. Each test opens a screen directly with open,
 * passing my_boolean_key, drives clicks and permission results, and reads each started intent in
 * turn through the activity's shadow. Permissions granted on the application's shadow before a
 * screen is created decide whether it asks or moves straight on. The last test checks that all
 * three screens share the same back-button exit dialog.
 */
package com.evroria.videodownloader_storysaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import download.wapp.status.saver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubTestBase;

public class StartupScreensTest extends StubTestBase {
    /**
     * The policy page that both the privacy screen's link and the start screen's privacy row must
     * open.
     */
    private static final String POLICY = "http://127.0.0.1:8089/privacy-policy.html";

    /**
     * Builds the activity with an intent carrying my_boolean_key set to flag and runs it through
     * setup, so it is created, started and resumed before the test touches its views.
     */
    private static <T extends Activity> T open(Class<T> type, boolean flag) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("my_boolean_key", flag)).setup().get();
    }

    /**
     * Pops the next started intent from the shadow's queue and returns its target class; each call
     * consumes one start, and it throws a NullPointerException if nothing was started.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void privacyConsentNeedsTheBoxThenStoresTheFlag() {
        PrivacyPolicyActivity privacy = open(PrivacyPolicyActivity.class, false);
        assertTrue(((TextView) privacy.findViewById(R.id.tvMainContent)).getText().toString().startsWith("Privacy policy and terms"));

        privacy.findViewById(R.id.tv_privacy_policy).performClick();
        Intent link = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(POLICY, link.getDataString());

        // Agree without the checkbox only shows a toast and starts nothing.
        privacy.findViewById(R.id.btnAgree).performClick();
        assertEquals("Please accept privacy policy!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(privacy).getNextStartedActivity() == null);

        ((CheckBox) privacy.findViewById(R.id.chkterms)).setChecked(true);
        privacy.findViewById(R.id.btnAgree).performClick();
        Intent permission = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        // After consent the flag is passed on as true, and the stored is_extra_screen_visited
        // preference is what Splash later reads to skip this screen.
        assertTrue(permission.getBooleanExtra("my_boolean_key", false));
        assertTrue(privacy.isFinishing());
        assertTrue(privacy.getSharedPreferences("IS_EXTRA_SCREEN_VISITED", 0).getBoolean("is_extra_screen_visited", false));
    }

    @Test
    public void permissionScreenMovesOnWhenAlreadyGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // Both media permissions are granted before creation, so the permission screen skips
        // itself at startup and hands my_boolean_key false to StartActivity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PermissionActivity screen = open(PermissionActivity.class, false);
        Intent start = shadowOf(screen).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertFalse(start.getBooleanExtra("my_boolean_key", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void grantButtonAsksThenOpensStartOrShowsTheDialog() {
        PermissionActivity screen = open(PermissionActivity.class, true);
        screen.findViewById(R.id.cv_grant_permission).performClick();
        // The grant button asks for two permissions under request code 101.
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        assertEquals(101, shadowOf(screen).getLastRequestedPermission().requestCode);

        // One denied permission out of two is enough to show the "Permissions required" dialog
        // instead of moving on.
        int[] denied = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(101, asked, denied);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Permissions required", shadowOf(dialog).getTitle().toString());

        // new int[2] holds two zeros, and 0 is PERMISSION_GRANTED, so this result counts as all
        // granted and opens StartActivity.
        screen.onRequestPermissionsResult(101, asked, new int[2]);
        assertEquals(StartActivity.class.getName(), next(screen));
    }

    @Test
    public void grantWithTheMediaAllowedOpensStart() {
        // With both permissions already granted, the grant button opens StartActivity without
        // asking again.
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        PermissionActivity screen = open(PermissionActivity.class, false);
        screen.findViewById(R.id.cv_grant_permission).performClick();
        assertEquals(StartActivity.class.getName(), next(screen));
    }

    @Test
    public void startScreenOpensItsTargets() {
        shadowOf((Application) RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Opened with flag true, which the video downloader button passes on to Home.
        StartActivity start = open(StartActivity.class, true);
        start.findViewById(R.id.video_downloader).performClick();
        Intent home = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("my_boolean_key", false));
        start.findViewById(R.id.web_browser).performClick();
        assertEquals(WebbrowserActivity.class.getName(), next(start));

        start.findViewById(R.id.ll_rate_us).performClick();
        // Rating opens a market link for the app's own package; sharing wraps a text/plain send in
        // a chooser whose text contains the package name.
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        start.findViewById(R.id.ll_share_all).performClick();
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(start.getPackageName()));
        start.findViewById(R.id.ll_privacy).performClick();
        assertEquals(POLICY, shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void startScreenAsksWhenNotGranted() {
        StartActivity start = open(StartActivity.class, false);
        start.findViewById(R.id.video_downloader).performClick();
        // Without permissions the video button asks under request code 1002; new int[3] is three
        // grants, so StartActivity asks for three permissions and then opens Home.
        assertEquals(1002, shadowOf(start).getLastRequestedPermission().requestCode);
        start.onRequestPermissionsResult(1002, shadowOf(start).getLastRequestedPermission().requestedPermissions, new int[3]);
        assertEquals(HomeActivity.class.getName(), next(start));
    }

    @Test
    public void startScreenDoesNotAskAgainAfterAPermanentDenial() {
        StartActivity start = open(StartActivity.class, false);
        for (int button : new int[]{R.id.video_downloader, R.id.web_browser}) {
            start.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
            // -1 is PERMISSION_DENIED; after an all-denied answer the screen must make no new
            // request, which assertSame checks by finding the very same request object as the last
            // one.
            start.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1, -1});
            assertSame(asked, shadowOf(start).getLastRequestedPermission());
        }
    }

    @Test
    public void backShowsTheExitDialogWhoseExitClosesTheTask() {
        // Back on each screen must only show the exit dialog, leaving the screen open; the
        // dialog's exit view is what finishes it.
        for (Class<? extends Activity> type : java.util.Arrays.asList(PrivacyPolicyActivity.class, PermissionActivity.class, StartActivity.class)) {
            Activity screen = open(type, false);
            screen.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(type.getSimpleName(), dialog.isShowing());
            assertFalse(screen.isFinishing());
            dialog.findViewById(R.id.tv_exit).performClick();
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }
}
