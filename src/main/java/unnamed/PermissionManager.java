package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;
import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusViewerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the status saver: the preference store Splash sets, the storage permission check, and
 * the opening of the full status view.
 */
public final class PermissionManager {
    /** 1 when the full view is opened from a status list. */
    public static int launchMode;
    public static final SaverConfigBuilder configBuilder = new SaverConfigBuilder();

    public static final class SaverConfigBuilder {
        private PreferenceStore preferenceStore;

        public void setPreferenceStore(PreferenceStore store) {
            preferenceStore = store;
        }

        public PreferenceStore getPreferenceStore() {
            return preferenceStore;
        }

        public boolean hasStoragePermission(Context context) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }

        /** The full view opens the same way from every list. */
        public void setOpenedFromList(boolean fromList) {
        }

        /** Opens the full view on the status at position; the others of the list are a swipe away. */
        public void openStatus(Context context, Status status, int position, List<Status> statuses) {
            Intent intent = new Intent(context, StatusViewerActivity.class);
            intent.putExtra("statuses", new ArrayList<>(statuses));
            intent.putExtra("position", position);
            context.startActivity(intent);
        }
    }
}
