/*
 * Tests the status saver screen on a simulated device. Before each test it grants storage
 * permissions, registers a documents provider and adds a primary emulated volume at the external
 * storage root. Each test installs a messaging package when it needs one and writes status files
 * of chosen ages into that package's Android/media folder. The screen is always reached through
 * Splash and then Home's whatsapp button. The tests check the permission dialog and folder picker,
 * which files each of the three pager pages lists and in what order, and saving a status into
 * Download/StatusSaver/Whatsapp. They also cover pull-to-refresh, the full viewer and the launch
 * and back buttons.
 */
package com.evroria.videodownloader_storysaver.WhatsappNewModule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.UserHandle;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;
import com.evroria.videodownloader_storysaver.activities.Splash;

import download.wapp.status.saver.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import stubs.ExternalStorageDocumentsProvider;
import stubs.StubTestBase;
import unnamed.ActivityStatusSaverBinding;
import unnamed.PreferenceStore;
import unnamed.StatusAdapter;
import unnamed.StatusFragment;
import unnamed.VideoStatusFragment;
import unnamed.WhatsappStatusFragment;

public class StatusSaverTest extends StubTestBase {
    /**
     * PACKAGES and FOLDERS are parallel arrays: FOLDERS[i] is the status folder, relative to
     * external storage, that belongs to PACKAGES[i].
     */
    private static final String[] PACKAGES = {"com.whatsapp", "com.whatsapp.w4b", "com.gbwhatsapp"};
    private static final String[] FOLDERS = {"Android/media/com.whatsapp/WhatsApp/Media/.Statuses",
            "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses",
            "Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses"};
    private Application app;
    private File ext;
    /**
     * Set by each open call, so a test can drive the activity's lifecycle later, as the picker
     * test does around the picker's result.
     */
    private ActivityController<StatusSaverActivity> controller;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        ext = Environment.getExternalStorageDirectory();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY);
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("emulated;0", ext, "Internal storage", UserHandle.getUserHandleForUid(0), "mounted")
                        .setIsPrimary(true).setIsEmulated(true).build());
    }

    /**
     * Makes pkg both an installed package and a launchable one. It adds a Main activity with a
     * MAIN/LAUNCHER filter, so the package can be found both by name and by a launch intent.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** A status file in the variant's Android/media folder, n minutes old. */
    private File status(int variant, String name, int minutesOld) throws Exception {
        return file(new File(ext, FOLDERS[variant]), name, minutesOld);
    }

    /**
     * Creates the folder if needed and writes a small file whose content includes its name, so two
     * files never hold the same bytes.
     */
    private static File file(File dir, String name, int minutesOld) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), ("bytes of " + name).getBytes());
        // The age is set through the modification time. Minutes times 60000L stays in long
        // arithmetic, so 30 minutes sets the time 1,800,000 ms in the past. The newest-first
        // orders checked below follow from these ages.
        f.setLastModified(System.currentTimeMillis() - minutesOld * 60000L);
        return f;
    }

    private File savedFolder() {
        return new File(ext, "Download/StatusSaver/Whatsapp");
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Splash (its storage check), then Home's whatsapp button, then the status saver it starts. */
    private StatusSaverActivity open() {
        // Splash is only created, which is enough for its storage check to run; the Splash
        // activity is not kept.
        Robolectric.buildActivity(Splash.class).create();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.whatsapp).performClick();
        // Idling gives posted work time to run before intents and views are read. 10 ms is enough
        // for Home's click, and 3000 ms is enough for the status screen to load its pages.
        idle(10);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StatusSaverActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(StatusSaverActivity.class, intent).setup();
        idle(3000);
        return controller.get();
    }

    /** The folder was picked before: Splash finds the flag and the pager shows at once. */
    private StatusSaverActivity openGranted() {
        // Sets two flags: the store's StroagePermission key and the name key in MySharedPref. The
        // picker test shows that the store flag is the one a folder pick writes.
        new PreferenceStore(app).putBoolean("StroagePermission", true);
        app.getSharedPreferences("MySharedPref", 0).edit().putBoolean("name", true).commit();
        return open();
    }

    /** Shows the page and returns its fragment's view. */
    private static View pageView(StatusSaverActivity activity, int page) {
        // Selecting the page first makes the pager create its fragment. The fragment is then found
        // by class: pages 0, 1 and 2 map to WhatsappStatusFragment, VideoStatusFragment and
        // StatusFragment.
        activity.binding.HomePageView.setCurrentItem(page);
        idle(3000);
        Class<?> type = new Class<?>[]{WhatsappStatusFragment.class, VideoStatusFragment.class, StatusFragment.class}[page];
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // No attached fragment of that class exists, which fails the test.
        throw new AssertionError("no page " + page);
    }

    private static RecyclerView page(StatusSaverActivity activity, int page) {
        return pageView(activity, page).findViewById(R.id.recycler_view);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Titles are read from the adapter's statusList in adapter order, so comparing the whole
        // list checks both which files appear and their order.
        StatusAdapter adapter = (StatusAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            titles.add(adapter.statusList.get(i).getTitle());
        }
        return titles;
    }

    private static View item(RecyclerView list, int position, int id) {
        // Measures and lays the list out at 1000 by 4000 px by hand.
        // findViewHolderForAdapterPosition returns null for any position that has not been laid
        // out.
        list.measure(1000, 4000);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void permissionDialogAndFolderPickerLeadToThePager() {
        install("com.whatsapp");
        StatusSaverActivity activity = open();
        ActivityStatusSaverBinding binding = activity.binding;
        // With no folder picked yet, the permission layout is shown and the pager is hidden.
        assertEquals(View.VISIBLE, binding.permissionLayout.getVisibility());
        assertEquals(View.GONE, binding.HomePageView.getVisibility());

        // The dialog has two steps: Next hides the use_this_folder part and shows the got_it part,
        // and Got it starts the document-tree picker.
        binding.permissionButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_Next).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.use_this_folder).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.got_it).getVisibility());
        dialog.findViewById(R.id.txt_GotIt).performClick();

        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The activity is paused and stopped before the result comes back and restarted
        // afterwards, as when the system picker covers it. The result code -1 is RESULT_OK, with a
        // tree URI for primary:Android/media.
        controller.pause().stop();
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        shadowOf(activity).receiveResult(picker, -1, new Intent().setData(tree));
        controller.restart().resume();
        idle(3000);
        assertEquals(View.GONE, binding.permissionLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.HomePageView.getVisibility());
        // After the pick the pager has three pages, and the stored flag is true, so later opens
        // skip the picker.
        assertEquals(3, binding.HomePageView.getAdapter().getCount());
        assertTrue(new PreferenceStore(app).getBoolean("StroagePermission"));

        // Each tab button moves the pager to its page and takes colorPrimary while the others take
        // unfill. On the gallery page the whatsapp icon is hidden.
        binding.videosTab.performClick();
        assertEquals(1, binding.HomePageView.getCurrentItem());
        assertEquals(app.getColor(R.color.colorPrimary), binding.videosTab.getCurrentTextColor());
        assertEquals(app.getColor(R.color.unfill), binding.imagesTab.getCurrentTextColor());
        binding.galleryTab.performClick();
        assertEquals(2, binding.HomePageView.getCurrentItem());
        assertEquals(View.GONE, binding.whatsappIcon.getVisibility());
        binding.imagesTab.performClick();
        assertEquals(0, binding.HomePageView.getCurrentItem());
    }

    @Test
    public void aDeniedRequestIsAskedAgainOnceOnly() {
        install("com.whatsapp");
        // Both permissions are denied in the shadow, so the button makes a runtime request instead
        // of showing the dialog.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        StatusSaverActivity activity = open();
        activity.binding.permissionButton.performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        // The first request is answered with two denials, and the screen then makes a new request
        // with code 1234.
        activity.onRequestPermissionsResult(first.requestCode, first.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1234, again.requestCode);
        // Denying that second request as well starts nothing new: the last recorded request is
        // still the same object.
        activity.onRequestPermissionsResult(1234, again.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertSame(again, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void imagesPageListsJpgStatusesNewestFirst() throws Exception {
        install("com.whatsapp");
        // Of these four files only the two jpg files are expected, the 5-minute one before the
        // 30-minute one, so mp4 files and .nomedia stay off the images page.
        status(0, "old.jpg", 30);
        status(0, "new.jpg", 5);
        status(0, "clip.mp4", 1);
        status(0, ".nomedia", 1);
        StatusSaverActivity activity = openGranted();
        assertEquals(List.of("new.jpg", "old.jpg"), titles(page(activity, 0)));
    }

    @Test
    public void videosPageListsMp4StatusesAndMarksSavedOnes() throws Exception {
        install("com.whatsapp");
        status(0, "old.mp4", 30);
        status(0, "new.mp4", 5);
        status(0, "photo.jpg", 1);
        // A same-named copy in the saved folder marks old.mp4 as saved. Its cell hides the
        // download button and shows the downloaded icon, while new.mp4 keeps its button.
        file(savedFolder(), "old.mp4", 60);
        StatusSaverActivity activity = openGranted();
        RecyclerView list = page(activity, 1);
        assertEquals(List.of("new.mp4", "old.mp4"), titles(list));
        assertEquals(View.VISIBLE, item(list, 0, R.id.download_button).getVisibility());
        assertEquals(View.GONE, item(list, 1, R.id.download_button).getVisibility());
        assertEquals(View.VISIBLE, item(list, 1, R.id.downloaded_icon).getVisibility());
    }

    @Test
    public void downloadButtonCopiesTheStatusIntoTheSavedFolder() throws Exception {
        install("com.whatsapp");
        File source = status(0, "pic.jpg", 5);
        StatusSaverActivity activity = openGranted();
        RecyclerView list = page(activity, 0);
        // The tap goes through the cell's content layout to the download button. 100 ms later the
        // cell shows the saved state, and the saved folder holds a byte-for-byte copy of the
        // source.
        tap((ViewGroup) item(list, 0, R.id.content_layout), item(list, 0, R.id.download_button));
        idle(100);
        assertEquals(View.GONE, item(list, 0, R.id.download_button).getVisibility());
        assertEquals(View.VISIBLE, item(list, 0, R.id.downloaded_icon).getVisibility());
        File saved = new File(savedFolder(), "pic.jpg");
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void pullToRefreshListsStatusesThatCameSince() throws Exception {
        install("com.whatsapp");
        status(0, "a.jpg", 10);
        status(0, "a.mp4", 10);
        StatusSaverActivity activity = openGranted();
        // Each of the first two pages starts with its own "a" file, then gets a newer "b" file of
        // its type. The refresh must list the new file first.
        String[] types = {".jpg", ".mp4"};
        for (int page = 0; page < 2; page++) {
            View view = pageView(activity, page);
            status(0, "b" + types[page], 1);
            // SwipeRefreshLayout keeps its listener in the private mListener field. It is called
            // directly here, as a pull would call it.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
            idle(1000);
            assertEquals(List.of("b" + types[page], "a" + types[page]), titles(view.findViewById(R.id.recycler_view)));
        }
    }

    @Test
    public void aPlaceholderCellReusedForAStatusShowsIt() throws Exception {
        install("com.whatsapp");
        // Writes seven jpg files aged 0 to 6 minutes, so the list is long enough to reach position
        // 6.
        for (int i = 0; i < 7; i++) {
            status(0, i + ".jpg", i);
        }
        RecyclerView list = page(openGranted(), 0);
        View content = item(list, 6, R.id.content_layout);
        // After loading, the cell at position 6 has its content layout gone. Binding that same
        // holder to position 0 must show the content again, so a reused holder undoes what the
        // earlier binding hid.
        assertEquals(View.GONE, content.getVisibility());
        list.getAdapter().bindViewHolder(list.findViewHolderForAdapterPosition(6), 0);
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void galleryListsSavedFilesNewestFirst() throws Exception {
        install("com.whatsapp");
        // Saved files of both types appear on the gallery page, newest first. The wait lasts until
        // the adapter has items, then 1000 ms more lets the list settle.
        file(savedFolder(), "older.jpg", 30);
        file(savedFolder(), "newer.mp4", 5);
        StatusSaverActivity activity = openGranted();
        RecyclerView list = page(activity, 2);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        idle(1000);
        assertEquals(List.of("newer.mp4", "older.jpg"), titles(list));
    }

    @Test
    public void galleryShowsItsEmptyText() {
        install("com.whatsapp");
        StatusSaverActivity activity = openGranted();
        // With nothing saved, the gallery's empty text becomes visible and shows the
        // Download_favourite_image string.
        TextView empty = pageView(activity, 2).findViewById(R.id.empty_text);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.Download_favourite_image), empty.getText().toString());
    }

    @Test
    public void tappingAStatusOpensTheFullViewOnIt() throws Exception {
        install("com.whatsapp");
        status(0, "a.jpg", 30);
        status(0, "b.jpg", 20);
        status(0, "c.jpg", 10);
        StatusSaverActivity activity = openGranted();
        RecyclerView list = page(activity, 0);
        // Newest first, the order is c, b, a, so position 1 is b.jpg. The viewer gets all three
        // statuses, opens on index 1, and can still move to index 2.
        item(list, 1, R.id.thumbnail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StatusViewerActivity.class.getName(), intent.getComponent().getClassName());
        StatusViewerActivity viewer = Robolectric.buildActivity(StatusViewerActivity.class, intent).setup().get();
        assertEquals(3, viewer.binding.viewPager.getAdapter().getCount());
        assertEquals(1, viewer.binding.viewPager.getCurrentItem());
        viewer.binding.viewPager.setCurrentItem(2);
        assertEquals(2, viewer.binding.viewPager.getCurrentItem());
    }

    @Test
    public void whatsappIconOpensWhatsappAndBackLeaves() {
        install("com.whatsapp");
        StatusSaverActivity activity = openGranted();
        // The icon launches the package installed above, and the back button finishes the screen.
        activity.binding.whatsappIcon.performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", launch.getComponent().getPackageName());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutWhatsappThePermissionButtonSaysSo() {
        // With no package installed, no dialog appears on open, and the permission button only
        // shows a toast.
        StatusSaverActivity activity = open();
        assertNull(ShadowDialog.getLatestDialog());
        activity.binding.permissionButton.performClick();
        assertEquals("Whatsapp Not Install", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingStatusFolderSaysDirectoryNotFound() {
        // The flags are set, but no status folder is created. The images page and the videos page
        // each show the not-found message, in text views with different ids.
        install("com.whatsapp");
        StatusSaverActivity activity = openGranted();
        TextView images = pageView(activity, 0).findViewById(R.id.empty_text);
        assertEquals("WhatsApp directory not found", images.getText().toString());
        TextView videos = pageView(activity, 1).findViewById(R.id.message_text);
        assertEquals("WhatsApp directory not found", videos.getText().toString());
    }

    @Test
    public void eachVariantIsReadFromItsOwnFolder() throws Exception {
        // Each variant is installed alone with one mp4 in its own folder. selected_whatsapp is
        // reset to empty before each open. The package is deleted afterwards, so the next round
        // finds only its own variant installed.
        for (int variant = 0; variant < 3; variant++) {
            install(PACKAGES[variant]);
            status(variant, "v" + variant + ".mp4", 5);
            new PreferenceStore(app).putString("selected_whatsapp", "");
            StatusSaverActivity activity = openGranted();
            assertEquals(List.of("v" + variant + ".mp4"), titles(page(activity, 1)));
            shadowOf(app.getPackageManager()).deletePackage(PACKAGES[variant]);
        }
    }
}
