/*
 * Tests the home screen: the activities its feature buttons start and the extras they pass, and
 * the hiding of social buttons by a static flag. It also covers the drawer's cache clearing and
 * links, the cache size shown on resume, and the order in which back is handled. Buttons are
 * pressed either with performClick, through click, or with a touch passed through the window's
 * decor view, through tap. click also runs drawer frames, so a drawer opening or closing has
 * finished before the next check. An @After step restores the two statics the tests change.
 */
package com.evroria.videodownloader_storysaver.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import org.robolectric.RuntimeEnvironment;

import basic.simple.code.BasicAppController;

import com.evroria.videodownloader_storysaver.AppController;
import com.evroria.videodownloader_storysaver.DpCreater.DpGenerateActivity;
import com.evroria.videodownloader_storysaver.FacebookModule.FacebookActivity_three;
import com.evroria.videodownloader_storysaver.MyAlbum.AlbumActivity;
import com.evroria.videodownloader_storysaver.TwitterModule.TwitterActivity;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;
import com.evroria.videodownloader_storysaver.hashtag.HashtagInstaActivity;
import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVidActivity;
import com.evroria.videodownloader_storysaver.instastatus.DownloadInstagramVideo2;

import download.wapp.status.saver.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.StubTestBase;

public class HomeActivityTest extends StubTestBase {

    /**
     * Builds and fully sets up HomeActivity with the given intent. The overload with no arguments
     * passes a plain explicit intent.
     */
    private static HomeActivity open(Intent intent) {
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static HomeActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Runs frames after the click, so a drawer the click opened or closed has settled before the
     * next started intent is read.
     */
    private static Intent click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        frames(home);
        return shadowOf(home).getNextStartedActivity();
    }

    /** A tap through the button's word, as a finger gives it. */
    private static Intent tap(HomeActivity home, int id) {
        tap((ViewGroup) home.getWindow().getDecorView(), home.findViewById(id));
        return shadowOf(home).getNextStartedActivity();
    }

    /** Robolectric draws no frames: the drawer's slide runs on its computeScroll, called here as each frame would. */
    private static void frames(HomeActivity home) {
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // Runs 50 steps of 20 ms, one simulated second in all, and each step ends with
        // computeScroll to move the drawer's slide forward.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
    }

    @After
    public void reset() {
        // socialLinksStatus and homeRef are statics shared by every test in the run. They are
        // restored to "on" and null so that one test's change does not carry into the next.
        BasicAppController.socialLinksStatus = "on";
        AppController.getInstance().homeRef = null;
    }

    @Test
    public void featureButtonsOpenTheirScreens() {
        // Home is opened with shared text. The twitter button later passes that text on as its
        // CopyIntent extra.
        HomeActivity home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(Intent.EXTRA_TEXT, "https://twitter.com/x/status/1").putExtra(Intent.EXTRA_TITLE, "A post"));
        assertEquals(FacebookActivity_three.class.getName(), tap(home, R.id.facebook).getComponent().getClassName());
        assertEquals(AlbumActivity.class.getName(), tap(home, R.id.downloads_dp_gen).getComponent().getClassName());
        // Pressing the album button also leaves DP_FRAME_PATH existing as a directory.
        assertTrue(new File(HomeActivity.DP_FRAME_PATH).isDirectory());
        assertEquals(HashtagInstaActivity.class.getName(), click(home, R.id.hashtag_LL).getComponent().getClassName());
        assertEquals(DpGenerateActivity.class.getName(), tap(home, R.id.dp_creator).getComponent().getClassName());
        assertEquals(StatusSaverActivity.class.getName(), tap(home, R.id.whatsapp).getComponent().getClassName());
        Intent twitter = tap(home, R.id.twitter);
        assertEquals(TwitterActivity.class.getName(), twitter.getComponent().getClassName());
        assertEquals("https://twitter.com/x/status/1", twitter.getStringExtra("CopyIntent"));
        Intent insta = tap(home, R.id.Instagram);
        assertEquals(DownloadInstagramVidActivity.class.getName(), insta.getComponent().getClassName());
        // The two Instagram buttons start different activities and mark them with the flag extra,
        // "insta" or "instastory".
        assertEquals("insta", insta.getStringExtra("flag"));
        Intent story = tap(home, R.id.insta_story);
        assertEquals(DownloadInstagramVideo2.class.getName(), story.getComponent().getClassName());
        assertEquals("instastory", story.getStringExtra("flag"));
    }

    @Test
    public void socialButtonsHideWhenTheFlagIsOff() {
        BasicAppController.socialLinksStatus = "off";
        HomeActivity home = open();
        assertEquals(View.GONE, home.findViewById(R.id.Instagram).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.insta_story).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.facebook).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.whatsapp).getVisibility());
        // With the flag off, the facebook button's parent is laid out with zero width, and the
        // whatsapp button stays visible.
        assertEquals(0, ((View) home.findViewById(R.id.facebook).getParent()).getWidth());
    }

    @Test
    public void drawerClearsCacheAndOpensItsLinks() throws Exception {
        HomeActivity home = open();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // LL_setting opens the drawer at the start edge.
        click(home, R.id.LL_setting);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Puts a 2048-byte file in the cache. Clearing it empties the directory, shows a toast and
        // sets the size text to "0 Bytes".
        Files.write(new File(home.getCacheDir(), "a.bin").toPath(), new byte[2048]);
        click(home, R.id.clearCahe);
        assertEquals("Cache Cleared", ShadowToast.getTextOfLatestToast());
        assertEquals(0, home.getCacheDir().list().length);
        assertEquals("0 Bytes", ((TextView) home.findViewById(R.id.txtcache)).getText().toString());

        // The privacy link opens its page and closes the drawer. The share and rate entries start
        // a chooser and the store's market URI for this package, and the LL_ buttons reached by
        // tap do the same.
        assertEquals("http://127.0.0.1:8089/privacy-policy.html", click(home, R.id.privacy_Policy).getDataString());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(Intent.ACTION_CHOOSER, click(home, R.id.shareApp).getAction());
        assertEquals("market://details?id=" + home.getPackageName(), click(home, R.id.rateUs).getDataString());
        assertEquals(Intent.ACTION_CHOOSER, tap(home, R.id.LL_shareapp).getAction());
        assertEquals("market://details?id=" + home.getPackageName(), tap(home, R.id.LL_Rateus).getDataString());
    }

    @Test
    public void resumeShowsTheCacheSizeThenEmptiesIt() throws Exception {
        // The activity is only created and started, so the files exist before onResume reads the
        // cache.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create().start();
        HomeActivity home = controller.get();
        Files.write(new File(home.getCacheDir(), "a.bin").toPath(), new byte[1024]);
        new File(home.getCacheDir(), "sub").mkdir();
        Files.write(new File(home.getCacheDir(), "sub/b.bin").toPath(), new byte[512]);
        controller.resume();
        // The size counts files in subfolders: 1024 plus 512 bytes shows as "1.5 kB". Resume also
        // empties the cache, so the next resume shows "0 Bytes".
        assertEquals("1.5 kB", ((TextView) home.findViewById(R.id.txtcache)).getText().toString());
        assertEquals(0, home.getCacheDir().list().length);
        controller.pause().resume();
        assertEquals("0 Bytes", ((TextView) home.findViewById(R.id.txtcache)).getText().toString());
    }

    @Test
    public void backClosesDrawerThenUsesHookThenFinishes() {
        HomeActivity home = open();
        DrawerLayout drawer = home.findViewById(R.id.drawer);
        // Back closes an open drawer without finishing. Once homeRef is set, back calls it instead
        // and still does not finish. Only when homeRef is null does back finish the activity.
        click(home, R.id.LL_setting);
        home.onBackPressed();
        frames(home);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        boolean[] called = {false};
        AppController.getInstance().homeRef = () -> called[0] = true;
        home.onBackPressed();
        assertTrue(called[0]);
        assertFalse(home.isFinishing());

        AppController.getInstance().homeRef = null;
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
