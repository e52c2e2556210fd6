/*
 * Copies a document URI's bytes into ConfigInitializer.saveDirectory. It looks up the display name
 * through the content resolver and falls back to the URI's last path segment. It then initialises
 * the configuration, streams the data in 8 KB chunks and asks the media scanner to index the copy.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a status reached through a document URI (the Android/media tree) into the saved-statuses
 * folder, under the document's name.
 */
public final class ShareHelper {
    public static void saveStatus(Context context, String path) {
        Uri uri = Uri.parse(path);
        // Fallback name for when the provider returns no row or a null display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // Keeps only the text after the last slash, since a document id's last segment can hold a
        // path; with no slash, lastIndexOf gives -1 and the whole name stays.
        name = name.substring(name.lastIndexOf("/") + 1);
        ConfigInitializer.initialize();
        File target = new File(ConfigInitializer.saveDirectory, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
    }
}
