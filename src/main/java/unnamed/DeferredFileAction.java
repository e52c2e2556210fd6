package unnamed;

import java.io.File;

/**
 * Wraps StatusFragment.loadFolder for one file so the call can run later as a Runnable.
 */
public final class DeferredFileAction implements Runnable {
    public final StatusFragment target;
    public final File file;

    public DeferredFileAction(StatusFragment statusFragment, File file) {
        this.target = statusFragment;
        this.file = file;
    }

    @Override
    public final void run() {
        StatusFragment.loadFolder(target, file);
    }
}
