/*
 * Tests the Instagram post downloader and the story screens, each opened from Home's buttons
 * against answers placed with serve under host-named paths. media resets shared storage,
 * FileProvider's cache and the download folder before each test, then serves every media file and
 * the story tray and reel answers. fromHome opens a screen, login writes a session straight into
 * SessionPrefs, row and tap lay out and click list items, and saved waits until a download lands
 * and checks its bytes. Downloads run on background threads, so every result is awaited with
 * waitFor rather than read at once.
 */
package com.evroria.videodownloader_storysaver.instastatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubTestBase;
import unnamed.DownloadTabFragment;
import unnamed.InstagramFragment;
import unnamed.SessionPrefs;

/** Issue 7: the Instagram downloader (J1-J5) and the story screen (J6), from Home's buttons. */
public class InstagramDownloaderTest extends StubTestBase {
    /**
     * Every media URL in the answers starts here; the files are served under
     * scontent.cdninstagram.com/media/<name>, so each URL built from CDN reaches a file served in
     * media.
     */
    static final String CDN = "http://scontent.cdninstagram.com/media/";
    /**
     * One tray user with pk 77; that pk matches the served user/77/reel_media path, so tapping
     * this user fetches REELS.
     */
    static final String TRAY = "{\"tray\":[{\"id\":\"1\",\"media_count\":2,\"user\":{\"pk\":77,\"username\":\"ann\","
            + "\"profile_pic_url\":\"" + CDN + "p.jpg\"}}]}";
    /**
     * Two reels: a video (media_type 2) whose video URL is r1.mp4, and a photo (type 1) whose
     * single video_versions entry is r2.jpg.
     */
    static final String REELS = "{\"reel_feed\":{\"items\":[" + reel(2, "r1.mp4") + "," + reel(1, "r2.jpg") + "]}}";

    /**
     * Whatever the type, each reel gets the thumbnail t.jpg and one video_versions entry named by
     * name.
     */
    static String reel(int type, String name) {
        return "{\"media_type\":" + type + ",\"image_versions2\":{\"candidates\":[{\"width\":1,\"height\":1,\"url\":\""
                + CDN + "t.jpg\"}]},\"video_versions\":[{\"width\":1,\"height\":1,\"url\":\"" + CDN + name + "\"}]}";
    }

    /**
     * Builds a one-item post answer; candidate i gets width and height 1080 - 400*i, so two URLs
     * give 1080 and 680 and a third would get 280. Each URL carries ?x=1, yet the saved file is
     * expected under the bare name, such as small.jpg.
     */
    static String item(int type, String... urls) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < urls.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"width\":").append(1080 - i * 400).append(",\"height\":").append(1080 - i * 400)
                    .append(",\"url\":\"").append(CDN).append(urls[i]).append("?x=1\"}");
        }
        // Type 2 puts the list under video_versions; any other type puts it under
        // image_versions2.candidates.
        String media = type == 2 ? "\"video_versions\":[" + list + "]" : "\"image_versions2\":{\"candidates\":[" + list + "]}";
        return "{\"items\":[{\"media_type\":" + type + ",\"user\":{\"username\":\"ann\"}," + media + "}]}";
    }

    @Before
    public void media() throws Exception {
        // One external storage for the whole run, as on a phone (the app keeps its folders in statics).
        ShadowEnvironment.setExternalStorageDirectory(MyUtilsFile.viewInstagramDirectory.getParentFile().getParentFile().getParentFile().toPath());
        // FileProvider keeps the roots it read in an earlier test of the run (another storage): forget them.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Files from earlier tests are removed so saved and the downloads-list order see only this
        // test's files; listFiles returns null when the folder does not exist, which the loop
        // checks.
        File[] old = MyUtilsFile.viewInstagramDirectory.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        // Each file's body is "bytes of " plus its name, which saved compares against.
        for (String name : new String[]{"p.jpg", "t.jpg", "big.jpg", "small.jpg", "clip.mp4", "r1.mp4", "r2.jpg", "side.mp4", "side1.jpg", "side2.jpg", "one.jpg"}) {
            serve("scontent.cdninstagram.com/media/" + name, "bytes of " + name);
        }
        serve("api/v1/feed/reels_tray/index.json", TRAY);
        serve("api/v1/feed/user/77/reel_media/index.json", REELS);
    }

    /** Home's Instagram (or insta_story) button, then the screen it starts. */
    static <T extends Activity> T fromHome(int button, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Writes the logged-in flag, user id 42 and session s1 directly, the same values the login
     * screen test types, so screens open already logged in.
     */
    static void login() {
        SessionPrefs prefs = SessionPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.putBoolean(SessionPrefs.KEY_LOGGED_IN, true);
        prefs.putString(SessionPrefs.KEY_USER_ID, "42");
        prefs.putString(SessionPrefs.KEY_SESSION_ID, "s1");
    }

    /**
     * Idles pending fragment transactions, then returns whatever fragment sits in the R.id.fm
     * container; the cast requires a DownloadInstagramVidActivity.
     */
    static Fragment shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DownloadInstagramVidActivity) a).getSupportFragmentManager().findFragmentById(R.id.fm);
    }

    static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items, then measures and lays the list
        // out by hand at 1080 px wide and at most 1920 px tall so the holder exists without a
        // frame; a row below that height would have no holder.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    static File saved(String name, String body) throws Exception {
        File file = new File(MyUtilsFile.viewInstagramDirectory, name);
        // Waits until the file exists and the latest toast is "File downloaded", then compares the
        // file's bytes with body.
        waitFor(() -> file.isFile() && "File downloaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(body, new String(Files.readAllBytes(file.toPath())));
        return file;
    }

    /** Pastes the link into the field and taps Download. */
    static void download(Activity a, String link) {
        ((EditText) a.findViewById(R.id.edtUrl)).setText(link);
        a.findViewById(R.id.downloadVideo).performClick();
    }

    @Test
    public void downloaderScreenSwitchesTabsAndOpensInstagram() {
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        assertTrue(shown(a) instanceof InstagramFragment);
        a.findViewById(R.id.tv_download).performClick();
        assertTrue(shown(a) instanceof DownloadTabFragment);
        a.findViewById(R.id.tv_insta).performClick();
        assertTrue(shown(a) instanceof InstagramFragment);
        a.findViewById(R.id.go_insta).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://instagram.com", open.getDataString());
        assertEquals("com.instagram.android", open.getPackage());
    }

    /**
     * An empty link and a non-link each get their own toast; the real link keeps its ?igsh query
     * and must still fetch p/PIC. Its second candidate is 680 x 680, and choosing it saves
     * small.jpg rather than big.jpg.
     */
    @Test
    public void pastedPhotoLinkFillsQualityDialogAndSavesChosenSize() throws Exception {
        serve("www.instagram.com/p/PIC/index.json", item(1, "big.jpg", "small.jpg"));
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        download(a, "");
        assertEquals(a.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        download(a, "not a link");
        assertEquals(a.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        download(a, "http://www.instagram.com/p/PIC/?igsh=abc");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.videoList) != null);
        Dialog quality = ShadowDialog.getLatestDialog();
        RecyclerView sizes = quality.findViewById(R.id.videoList);
        assertEquals("680 x 680", ((TextView) row(sizes, 1)).getText().toString());
        tap(sizes, 1);
        quality.findViewById(R.id.downloadImage).performClick();
        saved("small.jpg", "bytes of small.jpg");
    }

    /**
     * A video post with a single video version is saved straight from the dialog's download
     * button.
     */
    @Test
    public void videoPostSavesFirstVideoVersion() throws Exception {
        serve("www.instagram.com/p/VID/index.json", item(2, "clip.mp4"));
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        download(a, "http://www.instagram.com/p/VID/");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.downloadImage) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadImage).performClick();
        saved("clip.mp4", "bytes of clip.mp4");
    }

    @Test
    public void graphqlAnswerTakesFallbackAndSavesEverySidecarChild() throws Exception {
        // The answer has no items, only graphql, so the fallback saves every sidecar child: the
        // video node's video_url, and for the photo node only its last display resource,
        // side2.jpg, never the first, small.jpg.
        serve("www.instagram.com/p/SIDE/index.json", "{\"graphql\":{\"shortcode_media\":{\"is_video\":false,"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"is_video\":true,\"video_url\":\"" + CDN + "side.mp4\"}},"
                + "{\"node\":{\"is_video\":false,\"display_resources\":[{\"src\":\"" + CDN + "small.jpg\"},{\"src\":\"" + CDN + "side2.jpg\"}]}}]}}}}");
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        download(a, "http://www.instagram.com/p/SIDE/");
        File video = new File(MyUtilsFile.viewInstagramDirectory, "side.mp4");
        File photo = new File(MyUtilsFile.viewInstagramDirectory, "side2.jpg");
        waitFor(() -> video.length() > 0 && photo.length() > 0);
        assertEquals("bytes of side2.jpg", new String(Files.readAllBytes(photo.toPath())));
        assertFalse(new File(MyUtilsFile.viewInstagramDirectory, "small.jpg").exists());
    }

    @Test
    public void otherMediaTypeWarnsAndFallsBackToGraphql() throws Exception {
        // media_type 8 is neither photo nor video, so the screen shows "Something went wrong" and
        // then uses the graphql part, saving one.jpg; showedToast searches all toasts because the
        // later download toast replaces the latest one.
        serve("www.instagram.com/p/CAR/index.json", "{\"items\":[{\"media_type\":8,\"user\":{\"username\":\"ann\"}}],"
                + "\"graphql\":{\"shortcode_media\":{\"is_video\":false,\"display_resources\":[{\"src\":\"" + CDN + "one.jpg\"}]}}}");
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        download(a, "http://www.instagram.com/p/CAR/");
        waitFor(() -> ShadowToast.showedToast("Something went wrong"));
        saved("one.jpg", "bytes of one.jpg");
    }

    @Test
    public void failedRequestEndsInOpenInstagramToast() {
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        // Nothing is served for p/GONE, so the request fails and the screen ends with the
        // open-Instagram toast.
        download(a, "http://www.instagram.com/p/GONE/");
        waitFor(() -> "Please open instagram".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginShowsStoriesAndLogoutClearsSession() {
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        View story = a.findViewById(R.id.viewStory), entry = a.findViewById(R.id.loginInsta);
        Switch status = a.findViewById(R.id.loginstatus);
        assertEquals(View.GONE, story.getVisibility());
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertFalse(status.isChecked());

        a.findViewById(R.id.loginStstusView).performClick();
        // The login screen is started for a result; it is built from that request, filled and
        // submitted, and its result code and intent are delivered back to the downloader with
        // receiveResult.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity login = Robolectric.buildActivity(LoginInsta.class, request).setup().get();
        ((EditText) login.findViewById(R.id.login_user_id)).setText("42");
        ((EditText) login.findViewById(R.id.login_session_id)).setText("s1");
        login.findViewById(R.id.login_button).performClick();
        assertTrue(login.isFinishing());
        shadowOf(a).receiveResult(request, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        SessionPrefs prefs = SessionPrefs.getInstance(a);
        assertEquals("42", prefs.getString(SessionPrefs.KEY_USER_ID));
        assertEquals(View.VISIBLE, story.getVisibility());
        assertEquals(View.GONE, entry.getVisibility());
        assertTrue(status.isChecked());
        RecyclerView tray = a.findViewById(R.id.reverseList);
        // Once logged in, the story area replaces the login entry and the tray loads the single
        // user from TRAY.
        waitFor(() -> tray.getAdapter() != null && tray.getAdapter().getItemCount() == 1);

        a.findViewById(R.id.loginStstusView).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming logout clears the logged-in flag, empties the session id and swaps the two
        // views back.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean(SessionPrefs.KEY_LOGGED_IN));
        assertEquals("", prefs.getString(SessionPrefs.KEY_SESSION_ID));
        assertEquals(View.GONE, story.getVisibility());
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertFalse(status.isChecked());
    }

    @Test
    public void storyTrayListsUsersThenReelsAndTapDownloadsReel() throws Exception {
        login();
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        // Tapping tray user 0 (pk 77) loads the two REELS entries, and tapping reel 0 saves its
        // video, r1.mp4.
        tap(a.findViewById(R.id.reverseList), 0);
        RecyclerView reels = a.findViewById(R.id.reverseStory);
        tap(reels, 0);
        assertEquals(2, reels.getAdapter().getItemCount());
        saved("r1.mp4", "bytes of r1.mp4");
    }

    @Test
    public void downloadsTabOpensFullViewThatPagesAndShares() throws Exception {
        MyUtilsFile.folderStatsus();
        File older = new File(MyUtilsFile.viewInstagramDirectory, "old.jpg");
        File newer = new File(MyUtilsFile.viewInstagramDirectory, "new.mp4");
        Files.write(older.toPath(), new byte[]{1});
        Files.write(newer.toPath(), new byte[]{2});
        older.setLastModified(1_000_000_000L);
        newer.setLastModified(2_000_000_000L);
        Activity a = fromHome(R.id.Instagram, DownloadInstagramVidActivity.class);
        a.findViewById(R.id.tv_download).performClick();
        shown(a);
        tap(a.findViewById(R.id.downloadList), 1);
        Intent open = shadowOf(a).getNextStartedActivity();
        Activity full = Robolectric.buildActivity(InstaFullviewActivity.class, open).setup().get();
        assertEquals("old.jpg", ((TextView) full.findViewById(R.id.imagename)).getText().toString());
        assertEquals("2/2", ((TextView) full.findViewById(R.id.counterImage)).getText().toString());
        ((ViewPager) full.findViewById(R.id.ViewPager)).setCurrentItem(0);
        assertEquals("new.mp4", ((TextView) full.findViewById(R.id.imagename)).getText().toString());
        assertEquals("1/2", ((TextView) full.findViewById(R.id.counterImage)).getText().toString());
        full.findViewById(R.id.shareImg).performClick();
        Intent share = shadowOf(full).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("download.wapp.status.saver.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/new.mp4"));
    }

    @Test
    public void storyScreenShowsTrayAndReelsAndLeavesOnBack() {
        login();
        // With a session already stored, the story screen hides its login entry, lists the tray,
        // loads both reels on a tap and finishes on back.
        Activity a = fromHome(R.id.insta_story, DownloadInstagramVideo2.class);
        assertEquals(View.GONE, a.findViewById(R.id.loginInsta).getVisibility());
        tap(a.findViewById(R.id.reverseList), 0);
        RecyclerView reels = a.findViewById(R.id.reverseStory);
        waitFor(() -> reels.getAdapter() != null && reels.getAdapter().getItemCount() == 2);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
