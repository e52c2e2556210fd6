/*
 * Drives the DP frame feature under Robolectric against the stub server. Home's button opens the
 * category screen, which loads instore/ring-category into tabs and frame lists. The first frame
 * then opens the editor, where a photo is picked, dragged, reframed and saved. Frame images are
 * generated PNGs whose pixel widths (40, 41, 50) tell which frame a view shows. The last three
 * tests answer with an empty list, a non-JSON body and no file, and check the spinner and pager
 * state each leaves.
 */
package com.evroria.videodownloader_storysaver.DpCreater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import download.wapp.status.saver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import javax.imageio.ImageIO;

import stubs.StubTestBase;

/**
 * Each test puts its instore/ring-category answer in place before openFromHome, because the
 * screen's request runs after the screen is built.
 */
public class DpCreatorTest extends StubTestBase {

    /**
     * Runs before every test, so Picasso's provider exists before any screen loads a frame. The
     * client is closed at once, since only its creation matters.
     */
    @Before
    public void startPicasso() {
        // The phone creates the manifest's providers at start; Robolectric on first use.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("download.wapp.status.saver.com.squareup.picasso").close();
    }

    /** A real PNG of size x size pixels, made on the JVM so the frame's width tells which one is shown. */
    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The pixels stay at their zero default, fully transparent; only the dimensions are ever
        // checked.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    /** Two categories: "Love" with frames of 40 and 41 px, "Birthday" with one frame of 50 px. */
    private static void serveCategories() throws Exception {
        // Preview URLs point back at the stub server, so Picasso fetches the PNGs served just
        // below.
        String base = "http://127.0.0.1:8089/frames/";
        serve("frames/love1.png", png(40));
        serve("frames/love2.png", png(41));
        serve("frames/bday1.png", png(50));
        // Category order sets tab order, Love then Birthday. Love's two images make the first
        // frame list two rows long.
        serve("instore/ring-category", "{\"status\":true,\"data\":["
                + "{\"id\":1,\"cat_name\":\"Love\",\"image\":[{\"id\":11,\"cat_id\":1,\"preview\":\"" + base + "love1.png\"},"
                + "{\"id\":12,\"cat_id\":1,\"preview\":\"" + base + "love2.png\"}]},"
                + "{\"id\":2,\"cat_name\":\"Birthday\",\"image\":[{\"id\":21,\"cat_id\":2,\"preview\":\"" + base + "bday1.png\"}]}]}");
    }

    /** Home's dp_creator button opens the frame categories screen. */
    private static DpGenerateActivity openFromHome() {
        // Home is built only to capture the intent its button starts. The category screen is then
        // built from that same intent, so any extras carry over.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.dp_creator).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DpGenerateActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DpGenerateActivity.class, next).setup().get();
    }

    /**
     * Returns the row view at position, first waiting for the list to exist and then for that
     * holder. RecyclerView creates holders only during layout, so each poll advances the main
     * looper 20 ms.
     */
    private static View item(Activity activity, int listId, int position) {
        waitFor(() -> activity.findViewById(listId) != null);
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays the list out
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the view shows the frame of that width (Picasso hands results on in timed batches). */
    private static void waitForFrame(ImageView view, int width) {
        // The check uses bitmap width because the view may still hold an older bitmap. For
        // example, after choosing Birthday it shows the 40 px Love frame until the 50 px one is
        // delivered.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
        });
    }

    /**
     * Clicks row 0 of the visible frame list. It checks that the editor intent carries that
     * frame's URL in the prev extra, then builds the editor from the intent.
     */
    private static Save_DPGenerateActivity openFirstFrame(DpGenerateActivity screen) {
        item(screen, R.id.recyclerviewgift, 0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // love1.png is the 40 px frame, which is why callers then wait for width 40.
        assertEquals("http://127.0.0.1:8089/frames/love1.png", next.getStringExtra("prev"));
        return Robolectric.buildActivity(Save_DPGenerateActivity.class, next).setup().get();
    }

    @Test
    public void categoriesShowTabsAndFramesAndBackLeaves() throws Exception {
        serveCategories();
        DpGenerateActivity screen = openFromHome();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        // Tabs appear only once the asynchronous category request has answered.
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("Love", tabs.getTabAt(0).getText().toString());
        assertEquals("Birthday", tabs.getTabAt(1).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.idPBLoading).getVisibility());
        ImageView first = item(screen, R.id.recyclerviewgift, 0).findViewById(R.id.item_ring);
        // Two rows: only the selected Love category's frames, not all three served.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerviewgift)).getAdapter().getItemCount());
        waitForFrame(first, 40);

        // Opening the editor starts a new activity. The category screen must still finish on its
        // own back button afterwards.
        openFirstFrame(screen);
        screen.findViewById(R.id.ic_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void photoInFrameMovesSwitchesFrameAndSaves() throws Exception {
        serveCategories();
        Save_DPGenerateActivity editor = openFirstFrame(openFromHome());
        ImageView frame = editor.findViewById(R.id.ring_img);
        // The editor first shows the frame it received in prev.
        waitForFrame(frame, 40);
        assertEquals(View.GONE, editor.findViewById(R.id.progress_view).getVisibility());

        // Pick a photo through the gallery intent.
        editor.findViewById(R.id.pick_image_button).performClick();
        // The pick button starts a chooser; the real ACTION_GET_CONTENT intent for images sits
        // inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A 120 px photo is written into data, larger than any frame, so it cannot be confused
        // with one.
        File photo = new File(data, "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(120));
        }
        // Delivers a result to the editor as if the chooser had returned, carrying a file Uri to
        // the photo. The assert right after requires the photo to be set without waiting.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ImageView user = editor.findViewById(R.id.user_image);
        assertTrue(user.getDrawable() instanceof BitmapDrawable);

        // Drag the photo with one finger.
        long t = SystemClock.uptimeMillis();
        // A one-finger drag from (10, 10) to (30, 40) must move the photo by the finger's travel:
        // 30 − 10 = 20 in x and 40 − 10 = 30 in y. UP at the same point adds nothing.
        user.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        user.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 30, 40, 0));
        user.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 30, 40, 0));
        assertEquals(20f, user.getTranslationX(), 0.01f);
        assertEquals(30f, user.getTranslationY(), 0.01f);

        // The category strip switches the frame strip; a frame there replaces the frame.
        assertEquals("Birthday", ((TextView) item(editor, R.id.cat_nm_rv, 1)).getText().toString());
        // Row 1 of the category strip is Birthday, so clicking it must load its single 50 px frame
        // into ring_image_rv.
        item(editor, R.id.cat_nm_rv, 1).performClick();
        RecyclerView strip = editor.findViewById(R.id.ring_image_rv);
        waitFor(() -> strip.getAdapter().getItemCount() == 1);
        item(editor, R.id.ring_image_rv, 0).performClick();
        // The frame view changing from 40 to 50 px shows that the strip's frame replaced the first
        // one.
        waitForFrame(frame, 50);

        // Save writes a .png into Pictures/DpFrame, the album's folder.
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/DpFrame");
        // The folder is listed straight after the click, so the file must already be written when
        // the click returns.
        editor.findViewById(R.id.save_button).performClick();
        File[] saved = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap composed = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved bitmap is as wide as frame_container, not the 120 px photo or the 50 px frame.
        assertEquals(editor.findViewById(R.id.frame_container).getWidth(), composed.getWidth());
        // Removed so a later run still finds exactly one .png.
        saved[0].delete();
    }

    @Test
    public void emptyAnswerShowsNoTabs() throws Exception {
        // An empty data array is still a successful answer.
        serve("instore/ring-category", "{\"status\":true,\"data\":[]}");
        DpGenerateActivity screen = openFromHome();
        // With no tabs to appear, the hidden spinner is the only sign that loading finished.
        waitFor(() -> screen.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        assertEquals(0, ((TabLayout) screen.findViewById(R.id.tabs)).getTabCount());
        // Success with no categories sets an adapter with zero pages. The failing cases below
        // leave the adapter null instead.
        assertEquals(0, screen.viewPager.getAdapter().getCount());
    }

    @Test
    public void failedRequestHidesTheSpinnerAndSaysSo() throws Exception {
        // An answer that is not JSON: Retrofit reports the call as failed.
        serve("instore/ring-category", "<html>busy</html>");
        DpGenerateActivity screen = openFromHome();
        waitFor(() -> screen.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        // A failed call never sets a pager adapter.
        assertNull(screen.viewPager.getAdapter());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorAnswerHidesTheSpinner() throws Exception {
        new File(data, "instore/ring-category").delete(); // the server answers 404
        DpGenerateActivity screen = openFromHome();
        waitFor(() -> screen.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        // An error status also leaves the pager without an adapter; no toast is checked here.
        assertNull(screen.viewPager.getAdapter());
    }
}
