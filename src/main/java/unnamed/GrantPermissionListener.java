/*
 * Forwards the click, with its dialog and button id, to StatusSaverActivity.openAppSettings. The
 * activity is fixed at construction and must be non-null, or every click throws.
 */
package unnamed;

import android.content.DialogInterface;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;

/**
 * "Grant" of the storage rationale dialog: opens the app's settings.
 */
public final class GrantPermissionListener implements DialogInterface.OnClickListener {
    private final StatusSaverActivity activity;

    public GrantPermissionListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openAppSettings(dialog, which);
    }
}
