/*
 * Drives the album flow under Robolectric: it seeds the album folder with image files, opens the
 * album from the home screen and checks its grid. It then opens one image, shares it through a
 * content URI and leaves with the back icon, and a second test checks the message shown for an
 * empty folder. Both tests use the static album folder path. Each one first deletes what an
 * earlier run left there, so the counts it checks depend only on the files it writes itself.
 */
package com.evroria.videodownloader_storysaver.MyAlbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evroria.videodownloader_storysaver.activities.HomeActivity;

import download.wapp.status.saver.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import stubs.StubTestBase;

public class AlbumTest extends StubTestBase {

    @Test
    public void albumListsPngsOpensOneSharesAndBackLeaves() throws Exception {
        // One external storage, as on a phone: the album's folder (a static) lies under it, and
        // FileProvider, which keeps the root of the first test that used it, looks it up again.
        File folder = new File(AlbumActivity.albumFolderPath);
        // The folder's grandparent becomes the external storage root, so the album folder sits two
        // levels below it, as it would on a device.
        ShadowEnvironment.setExternalStorageDirectory(folder.getParentFile().getParentFile().toPath());
        // Reflection reaches the private static map on FileProvider. Clearing it makes the next
        // share URI resolve against the root set just above.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Removes top-level files from earlier runs. listFiles returns null when the folder does
        // not exist yet, and the loop condition allows for that.
        File[] old = folder.listFiles();
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        new File(folder, "old").mkdirs();
        // Writes three PNG-encoded 8x8 files: one at the top, one in a subfolder and one named
        // .jpg. The count of 2 checked later shows that only two of these three are listed.
        for (String name : new String[]{"a.png", "old/b.png", "c.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }

        // The album is reached through the home screen's button, and the album activity is then
        // built from the intent that button started.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.downloads_dp_gen).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), next.getComponent().getClassName());
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, next).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        // The grid's cells exist only after a layout pass. Each check therefore advances
        // main-looper time by 20 ms until the adapter is set and position 0 has a view holder.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays the grid out
            return grid.getAdapter() != null && grid.findViewHolderForAdapterPosition(0) != null;
        });
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.txt_nomedia).getVisibility());

        // Tapping the first cell starts an activity whose "img" extra holds that image's file
        // path. The path is used later to compare sizes with the shared stream.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        String path = open.getStringExtra("img");
        assertTrue(path.endsWith(".png"));
        MyCreationActivity creation = Robolectric.buildActivity(MyCreationActivity.class, open).setup().get();

        // An app that takes shared images.
        Context app = RuntimeEnvironment.getApplication();
        ComponentName sharer = new ComponentName("com.example.share", "com.example.share.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sharer, send);

        // Drops anything started while the creation screen was set up, so the next intent read
        // comes from the share button.
        shadowOf(creation).clearNextStartedActivities();
        creation.findViewById(R.id.more_share).performClick();
        Intent share = shadowOf(creation).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The stream must use the app's provider authority. Opening it through the content
        // resolver must also give the same size as the tapped file, which shows the URI maps back
        // to that file.
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("download.wapp.status.saver.provider", stream.getAuthority());
        assertEquals(new File(path).length(), app.getContentResolver().openFileDescriptor(stream, "r").getStatSize());

        // The album's own back icon, not the system back, must finish the album activity.
        album.findViewById(R.id.ic_back).performClick();
        assertTrue(album.isFinishing());
    }

    @Test
    public void emptyAlbumShowsNoMediaText() throws Exception {
        File folder = new File(AlbumActivity.albumFolderPath);
        if (folder.exists()) {
            java.nio.file.Files.walk(folder.toPath()).sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycler_view);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals(0, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, album.findViewById(R.id.txt_nomedia).getVisibility());
    }
}
