/*
 * Tests the hashtag screens reached from Home's hashtag button: the category grid filled from the
 * instore/hashtag answer, a category's list of tag sets, and the set screen that counts, copies
 * and shares tags. Each activity is built from the intent the previous screen started, so the data
 * travels only through intent extras. The categories request runs off the main thread, so tests
 * poll with waitFor until the adapter is set or the progress bar is hidden. categories builds the
 * served answer, and row waits for the list layout before a row can be read or clicked.
 */
package com.evroria.videodownloader_storysaver.hashtag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;

import download.wapp.status.saver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubs.StubTestBase;

public class HashtagTest extends StubTestBase {

    /** 22 categories "Cat0".."Cat21"; each has the tag sets "Set A" (#a #b #c) and "Set B". */
    private static String categories(int count) {
        StringBuilder json = new StringBuilder("{\"status\":true,\"data\":[");
        for (int i = 0; i < count; i++) {
            // The comma is left out only before the first entry so the array stays valid JSON.
            json.append(i == 0 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"Cat").append(i)
                    .append("\",\"hashtag\":[{\"category\":\"Cat").append(i)
                    .append("\",\"tag_name\":\"Set A\",\"tag_name_detail\":\"#a #b #c\"},")
                    .append("{\"category\":\"Cat").append(i).append("\",\"tag_name\":\"Set B\",\"tag_name_detail\":\"#x\"}]}");
        }
        return json.append("]}").toString();
    }

    /** Home's hashtag button opens the categories screen. */
    private static HashtagInstaActivity openFromHome() {
        // Home's hashtag button must start HashtagInstaActivity; the screen is then built from
        // that same intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.hashtag_LL).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HashtagInstaActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(HashtagInstaActivity.class, next).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only after a layout pass, so each poll advances the main looper by 20 ms
        // to run a frame before looking again.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays the list out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesSkipSixteenToTwentyAndBackLeaves() throws Exception {
        serve("instore/hashtag", categories(22));
        HashtagInstaActivity screen = openFromHome();
        RecyclerView grid = screen.findViewById(R.id.Rv_hash);
        waitFor(() -> grid.getAdapter() != null);
        // 22 categories give 17 cells because Cat16 to Cat20 are left out (22 - 5 = 17), so
        // position 15 still holds Cat15 and position 16 holds Cat21.
        assertEquals(17, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());
        assertEquals("Cat15", ((TextView) row(grid, 15)).getText().toString());
        assertEquals("Cat21", ((TextView) row(grid, 16)).getText().toString());

        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void categoryOpensItsTagSets() throws Exception {
        serve("instore/hashtag", categories(3));
        HashtagInstaActivity screen = openFromHome();
        RecyclerView grid = screen.findViewById(R.id.Rv_hash);
        waitFor(() -> grid.getAdapter() != null);
        // Position 2 is Cat2, whose title and two tag sets must reach the detail screen.
        row(grid, 2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        HashtagDetailActivity detail = Robolectric.buildActivity(HashtagDetailActivity.class, next).setup().get();

        assertEquals("Cat2", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        RecyclerView sets = detail.findViewById(R.id.linear_layout_tags);
        assertEquals(2, sets.getAdapter().getItemCount());
        assertEquals("Set B", ((TextView) row(sets, 1).findViewById(R.id.tag_name)).getText().toString());
    }

    @Test
    public void tagSetShowsCountCopiesAndSends() throws Exception {
        serve("instore/hashtag", categories(1));
        HashtagInstaActivity screen = openFromHome();
        RecyclerView grid = screen.findViewById(R.id.Rv_hash);
        waitFor(() -> grid.getAdapter() != null);
        row(grid, 0).performClick();
        HashtagDetailActivity detail = Robolectric.buildActivity(HashtagDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        row(detail.findViewById(R.id.linear_layout_tags), 0).performClick();
        ShowHashtagActivity show = Robolectric.buildActivity(ShowHashtagActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();

        assertEquals("Set A", ((TextView) show.findViewById(R.id.title)).getText().toString());
        assertEquals("#a #b #c", ((TextView) show.findViewById(R.id.txt)).getText().toString());
        // The three tags in "#a #b #c" are shown as the count "3 TAGS".
        assertEquals("3 TAGS", ((TextView) show.findViewById(R.id.tag_count)).getText().toString());

        show.findViewById(R.id.copytag).performClick();
        ClipboardManager clipboard = (ClipboardManager) show.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#a #b #c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Instagram is installed and takes shared text; Facebook is not installed.
        Context app = RuntimeEnvironment.getApplication();
        ComponentName insta = new ComponentName("com.instagram.android", "com.instagram.share.Share");
        // Registers a share activity for the Instagram package with a SEND text/plain filter; with
        // checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException as on a device, and clearing the queue drops the earlier
        // starts so the next read is the share.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(insta);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(insta, send);
        shadowOf(show.getApplication()).checkActivities(true);
        shadowOf(show).clearNextStartedActivities();

        show.findViewById(R.id.insta).performClick();
        Intent sent = shadowOf(show).getNextStartedActivity();
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals("#a #b #c", sent.getStringExtra(Intent.EXTRA_TEXT));

        show.findViewById(R.id.fb).performClick();
        // No app resolves the Facebook share, so nothing is started and the screen shows its
        // not-installed toast.
        assertNull(shadowOf(show).getNextStartedActivity());
        assertEquals("APP is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyAnswerShowsNoCategories() throws Exception {
        // An empty data list still sets an adapter, with zero items, and hides the spinner.
        serve("instore/hashtag", "{\"status\":true,\"data\":[]}");
        HashtagInstaActivity screen = openFromHome();
        RecyclerView grid = screen.findViewById(R.id.Rv_hash);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void failedRequestHidesTheSpinner() throws Exception {
        // An answer that is not JSON: Retrofit reports the call as failed.
        serve("instore/hashtag", "<html>busy</html>");
        HashtagInstaActivity screen = openFromHome();
        waitFor(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // A failed call hides the spinner but never sets an adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.Rv_hash)).getAdapter());
    }

    @Test
    public void errorAnswerSaysSo() throws Exception {
        new File(data, "instore/hashtag").delete(); // the server answers 404
        HashtagInstaActivity screen = openFromHome();
        waitFor(() -> screen.findViewById(R.id.progressbar).getVisibility() == View.GONE);
        // An error answer gets the "Something went wrong" toast.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
