package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * Where video statuses are read from: a folder, or a document tree URI.
 */
public final class StatusSource {
    private final File file;
    private final Uri uri;
    private final boolean isFile;

    public StatusSource(File file, Uri uri, boolean isFile) {
        this.file = file;
        this.uri = uri;
        this.isFile = isFile;
    }

    public boolean isFileSource() {
        return isFile;
    }

    public File getFile() {
        return file;
    }

    public Uri getUri() {
        return uri;
    }
}
