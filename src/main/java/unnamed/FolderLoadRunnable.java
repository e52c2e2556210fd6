package unnamed;

import java.io.File;

/**
 * Loads the files of one folder into a StatusFragment.
 */
public final class FolderLoadRunnable implements Runnable {
    private final StatusFragment fragment;
    private final File folder;

    public FolderLoadRunnable(StatusFragment fragment, File folder) {
        this.fragment = fragment;
        this.folder = folder;
    }

    @Override
    public void run() {
        StatusFragment.loadFolder(fragment, folder);
    }
}
