package unnamed;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;

/**
 * Runs after the status saver's layout pass: syncs its drawer toggle.
 */
public final class LayoutRunnable implements Runnable {
    private final StatusSaverActivity activity;

    public LayoutRunnable(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatusSaverActivity.Companion.onHandlerFinished(activity);
    }
}
