/*
 * Checks the Twitter screen that the home screen's twitter button opens. Its two tab buttons swap
 * the fragment in the frame and move the fb_color highlight between them. Its open button starts
 * an activity in the Twitter package, and its back button finishes it. A launcher activity for
 * that package is registered first, so the launch intent has something to resolve to.
 */
package com.evroria.videodownloader_storysaver.TwitterModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;

import download.wapp.status.saver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.StubTestBase;
import unnamed.DownloadFragment;
import unnamed.TwitterFragment;

public class TwitterActivityTest extends StubTestBase {

    @Test
    public void screenSwitchesTabsOpensTwitterAndLeaves() {
        // Registers a MAIN/LAUNCHER activity under com.twitter.android, so an intent aimed at that
        // package can resolve in the shadow package manager.
        Context app = RuntimeEnvironment.getApplication();
        ComponentName twitter = new ComponentName("com.twitter.android", "com.twitter.android.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(twitter);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(twitter, launcher);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.twitter).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TwitterActivity.class.getName(), next.getComponent().getClassName());
        TwitterActivity tw = Robolectric.buildActivity(TwitterActivity.class, next).setup().get();
        // At start the first tab is selected: its fragment fills the frame and its text takes
        // fb_color.
        TextView first = tw.findViewById(R.id.fb_tab_button);
        TextView second = tw.findViewById(R.id.download_tab_button);
        assertTrue(tw.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof TwitterFragment);
        assertEquals(tw.getColor(R.color.fb_color), first.getCurrentTextColor());

        // Fragment transactions run on the main looper, so the looper is idled before the frame's
        // fragment is checked.
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tw.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof DownloadFragment);
        assertEquals(tw.getColor(R.color.fb_color), second.getCurrentTextColor());
        // The tab left unselected returns to black, so only one tab is highlighted at a time.
        assertEquals(tw.getColor(R.color.black), first.getCurrentTextColor());

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tw.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof TwitterFragment);
        assertEquals(tw.getColor(R.color.fb_color), first.getCurrentTextColor());

        // Only the package of the started component is checked.
        tw.findViewById(R.id.open_twitter_button).performClick();
        assertEquals("com.twitter.android", shadowOf(tw).getNextStartedActivity().getComponent().getPackageName());

        tw.findViewById(R.id.back_button).performClick();
        assertTrue(tw.isFinishing());
    }
}
