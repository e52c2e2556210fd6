/*
 * Stand-in for the device's external-storage documents provider (authority
 * com.android.externalstorage.documents), which serves the Android/media tree URIs that the status
 * saver reads on API 29 and up. It answers the documents-contract URIs (tree, document, children)
 * for the documents "primary:<path>" from the local folder of the emulated external storage.
 * Tests and the start example register it, e.g. with
 * Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, ExternalStorageDocumentsProvider.AUTHORITY).
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public class ExternalStorageDocumentsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

    @Override
    public boolean onCreate() {
        return true;
    }

    private static File fileOf(String documentId) throws FileNotFoundException {
        // Only the primary volume is known here; the device's provider also serves other roots,
        // such as removable storage volumes.
        if (!documentId.startsWith("primary:")) {
            throw new FileNotFoundException(documentId);
        }
        File file = new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    private static boolean isChild(String parentId, String documentId) {
        String prefix = parentId.endsWith(":") ? parentId : parentId + "/";
        return documentId.equals(parentId) || documentId.startsWith(prefix);
    }

    /** The document a URI names; a document outside the granted tree is refused, as on the device. */
    private static String documentOf(Uri uri) {
        String documentId = DocumentsContract.getDocumentId(uri);
        if (DocumentsContract.isTreeUri(uri) && !isChild(DocumentsContract.getTreeDocumentId(uri), documentId)) {
            throw new SecurityException("Document " + documentId + " is not a descendant of " + uri);
        }
        return documentId;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File file) {
        String mime = Document.MIME_TYPE_DIR;
        if (!file.isDirectory()) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
            if (mime == null) {
                mime = "application/octet-stream";
            }
        }
        // Flags are 0 on every row, so no document here claims write, delete or rename support,
        // unlike the device's provider, which sets such flags on writable files.
        cursor.newRow()
                .add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_MIME_TYPE, mime)
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_SIZE, file.length())
                .add(Document.COLUMN_FLAGS, 0)
                .add(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        String documentId = documentOf(uri);
        List<String> segments = uri.getPathSegments();
        try {
            File file = fileOf(documentId);
            if ("children".equals(segments.get(segments.size() - 1))) {
                String prefix = documentId.endsWith(":") ? documentId : documentId + "/";
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        addRow(cursor, prefix + child.getName(), child);
                    }
                }
            } else {
                addRow(cursor, documentId, file);
            }
        } catch (FileNotFoundException e) {
            return null;
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentOf(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        // Always null here, whereas the platform's DocumentsProvider answers a document URI with
        // that document's MIME type.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("delete");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update");
    }
}
