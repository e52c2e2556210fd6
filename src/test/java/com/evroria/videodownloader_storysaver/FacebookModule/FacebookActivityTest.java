/*
 * Exercises the Facebook download screen under Robolectric. It covers opening from Home and
 * switching between the download and files tabs. It checks link validation and pasting, and
 * fetching a stub page whose og:video or og:image meta tag becomes a DownloadManager request.
 * Saved files are opened in a full view, shared and deleted through a confirm dialog. setUp
 * empties the clipboard and the shared download folder, so nothing from one test leaks into the
 * next. The shadow DownloadManager's request list and the latest toast carry most of the outcomes
 * asserted.
 */
package com.evroria.videodownloader_storysaver.FacebookModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import stubs.StubTestBase;
import unnamed.DownloadFragment;
import unnamed.DownloadHelper;
import unnamed.FilesFragment;

public class FacebookActivityTest extends StubTestBase {
    private final Context app = RuntimeEnvironment.getApplication();
    private ClipboardManager clipboard;

    @Before
    public void setUp() {
        // Cleared because the screen pastes the clipboard shortly after it resumes. A clip left by
        // an earlier test would land in the link field.
        clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.clearPrimaryClip();
        // Each test is a fresh device: the folder the app computed at class load follows its storage.
        MyUtilsFile.viewFacebookdct = new File(Environment.getExternalStorageDirectory(), "Download/MediaKeeper/Facebook");
        // Both statics point at one folder. saved writes into DownloadHelper's folder, and the
        // request destinations checked later end in this same path.
        DownloadHelper.downloadFolder = MyUtilsFile.viewFacebookdct;
        File[] old = DownloadHelper.downloadFolder.listFiles();
        // listFiles gives null when the folder does not exist yet, hence the null check. Emptying
        // it makes every list count start from zero.
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
    }

    /** Home's facebook button, as the user taps it; the clipboard is pasted 200 ms after resume. */
    private FacebookActivity_three openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.facebook).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(FacebookActivity_three.class.getName(), next.getComponent().getClassName());
        FacebookActivity_three fb = Robolectric.buildActivity(FacebookActivity_three.class, next).setup().get();
        // 300 ms covers the 200 ms paste delay, so any clipboard text is already in et_text when
        // this returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return fb;
    }

    private Object tab(FacebookActivity_three fb) {
        // The fragment now in frame_layout, the tab container. It is returned as Object, since
        // callers only test it with instanceof.
        return fb.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private void click(View view) {
        // idle then runs whatever the click posted to the main looper, such as fragment
        // transactions, before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void screenSwitchesTabsOpensFacebookAndLeaves() {
        // Registers a launcher activity under that package so the icon's launch intent resolves on
        // Robolectric's package manager.
        ComponentName katana = new ComponentName("com.facebook.katana", "com.facebook.katana.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(katana);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(katana, launcher);

        FacebookActivity_three fb = openFromHome();
        // The screen opens on DownloadFragment with the fb label in the highlight color.
        assertTrue(tab(fb) instanceof DownloadFragment);
        assertEquals(fb.getColor(R.color.fb_color), fb.fbTextView.getCurrentTextColor());

        click(fb.downloadTextView);
        // Switching tabs swaps both the fragment and which label carries the highlight color.
        assertTrue(tab(fb) instanceof FilesFragment);
        assertEquals(fb.getColor(R.color.fb_color), fb.downloadTextView.getCurrentTextColor());
        assertEquals(fb.getColor(R.color.black), fb.fbTextView.getCurrentTextColor());
        // No download yet: the empty layout shows.
        assertEquals(View.VISIBLE, fb.findViewById(R.id.No_dataLL).getVisibility());

        click(fb.fbTextView);
        assertTrue(tab(fb) instanceof DownloadFragment);

        click(fb.findViewById(R.id.icon));
        // The icon starts the registered app.
        assertEquals("com.facebook.katana", shadowOf(fb).getNextStartedActivity().getComponent().getPackageName());

        click(fb.findViewById(R.id.back));
        assertTrue(fb.isFinishing());
    }

    @Test
    public void pastedLinkIsFetchedAndItsVideoDownloaded() throws Exception {
        // The page the stub server returns for the link pasted below, with both meta tags present.
        serve("www.facebook.com/watch/v1/index.html", "<html><head>"
                + "<meta property=\"og:video\" content=\"http://video.example.net/v/clip.mp4?a=1&oe=TEST1\">"
                + "<meta property=\"og:image\" content=\"http://video.example.net/p/pic.jpg?oe=IMG1\">"
                + "</head></html>");
        FacebookActivity_three fb = openFromHome();
        EditText input = fb.findViewById(R.id.et_text);
        View download = fb.findViewById(R.id.login_btn1);

        // Three rejections before any fetch. An empty field gives enter_url. Text with no scheme,
        // and an http link whose host is not Facebook's, give enter_valid_url. None of them queues
        // a download.
        click(download);
        assertEquals(fb.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        input.setText("not a link");
        click(download);
        assertEquals(fb.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        input.setText("http://www.example.com/watch/v1");
        click(download);
        assertEquals(fb.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        assertEquals(0, downloads().getRequestCount());

        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://www.facebook.com/watch/v1"));
        click(fb.findViewById(R.id.tv_paste));
        assertEquals("http://www.facebook.com/watch/v1", input.getText().toString());
        click(download);
        // The fetch runs off the main thread, so the test waits for the request to appear.
        waitFor(() -> downloads().getRequestCount() == 1);

        DownloadManager.Request request = downloads().getRequest(0);
        // Video wins over image: the request URI is the og:video URL.
        assertEquals("http://video.example.net/v/clip.mp4?a=1&oe=TEST1", shadowOf(request).getUri().toString());
        // The file name is facebook_ plus the oe parameter's value with .mp4; here oe=TEST1 gives
        // facebook_TEST1.mp4.
        assertTrue(new File(shadowOf(request).getDestination().getPath()).getPath()
                .endsWith("/Download/MediaKeeper/Facebook/facebook_TEST1.mp4"));
        // Queueing clears both the field and the clipboard.
        assertEquals("", input.getText().toString());
        assertFalse(clipboard.hasPrimaryClip());

        // The host finishes the download; the screen hides its progress.
        fb.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Delivers the broadcast to the screen's receiver before checking the progress view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, fb.findViewById(R.id.stopProgress).getVisibility());
    }

    @Test
    public void pageWithOnlyAnImageDownloadsTheImage() throws Exception {
        serve("www.facebook.com/photo/p1/index.html",
                "<html><head><meta property=\"og:image\" content=\"http://img.example.net/p.jpg?oe=IMG1\"></head></html>");
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://www.facebook.com/photo/p1"));
        FacebookActivity_three fb = openFromHome();
        click(fb.findViewById(R.id.login_btn1));
        waitFor(() -> downloads().getRequestCount() == 1);
        // With no og:video, the og:image URL is used. Its oe value IMG1 names the file, with
        // .jpeg.
        assertTrue(new File(shadowOf(downloads().getRequest(0)).getDestination().getPath()).getPath()
                .endsWith("/Download/MediaKeeper/Facebook/facebook_IMG1.jpeg"));
    }

    @Test
    public void pageWithNeitherTagSaysInvalidLink() throws Exception {
        serve("www.facebook.com/watch/none/index.html", "<html><head><title>x</title></head></html>");
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://www.facebook.com/watch/none"));
        FacebookActivity_three fb = openFromHome();
        click(fb.findViewById(R.id.login_btn1));
        waitFor(() -> fb.getString(R.string.enter_valid_url).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, downloads().getRequestCount());
        // The clipboard is cleared even though nothing was queued.
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void failedFetchSaysInvalidLink() {
        // No stub file exists for watch/missing, so the fetch fails.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "http://www.facebook.com/watch/missing"));
        FacebookActivity_three fb = openFromHome();
        click(fb.findViewById(R.id.login_btn1));
        waitFor(() -> fb.getString(R.string.enter_valid_url).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, downloads().getRequestCount());
        // The progress view is hidden again after the failure.
        assertEquals(View.INVISIBLE, fb.findViewById(R.id.stopProgress).getVisibility());
    }

    /**
     * Writes a three-byte file into the download folder with a chosen modified time, which decides
     * the list order.
     */
    private File saved(String name, long modified) throws Exception {
        DownloadHelper.downloadFolder.mkdirs();
        File file = new File(DownloadHelper.downloadFolder, name);
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        file.setLastModified(modified);
        return file;
    }

    private RecyclerView openList(FacebookActivity_three fb) {
        click(fb.downloadTextView);
        RecyclerView list = fb.findViewById(R.id.recyclerlist);
        // The list is measured and laid out by hand at 1000 by 2000 px so its rows exist as
        // children for getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void downloadsListOpensFullViewSharesAndDeletes() throws Exception {
        // facebook_B gets the later time, 2 000 000 against 1 000 000, so it must be row 0.
        File older = saved("facebook_A.jpeg", 1_000_000L);
        File newer = saved("facebook_B.jpeg", 2_000_000L);
        FacebookActivity_three fb = openFromHome();
        RecyclerView list = openList(fb);
        assertEquals(View.GONE, fb.findViewById(R.id.No_dataLL).getVisibility());
        assertEquals(2, list.getChildCount());

        // Newest first; tapping it opens the full view on it.
        click(list.getChildAt(0).findViewById(R.id.item_layout));
        Intent full = shadowOf(fb).getNextStartedActivity();
        // The full view receives position 0 and the whole file list as ImageDataFile, with the
        // newer file first.
        assertEquals(0, full.getIntExtra("Position", -1));
        assertEquals(newer, ((ArrayList<?>) full.getSerializableExtra("ImageDataFile")).get(0));
        Fb_Fullview_Activity viewer = Robolectric.buildActivity(Fb_Fullview_Activity.class, full).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // The pager holds both saved files, not just the tapped one.
        assertEquals(2, pager.getAdapter().getCount());
        // After moving to page 1, share sends facebook_A. Sharing follows the current page, not
        // the starting position.
        pager.setCurrentItem(1);
        click(viewer.findViewById(R.id.share_button));
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("facebook_A.jpeg"));

        click(list.getChildAt(1).findViewById(R.id.share_button));
        Intent chooser = shadowOf(fb).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", sent.getType());
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("facebook_A.jpeg"));

        click(list.getChildAt(1).findViewById(R.id.delete_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming deletes the file, drops its row from the adapter and shows the file_deleted
        // toast.
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertFalse(older.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(fb.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteAnsweredNoKeepsTheFile() throws Exception {
        File file = saved("facebook_C.jpeg", 1_000_000L);
        FacebookActivity_three fb = openFromHome();
        RecyclerView list = openList(fb);
        click(list.getChildAt(0).findViewById(R.id.delete_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Answering no leaves both the file and its row in place.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(file.exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
