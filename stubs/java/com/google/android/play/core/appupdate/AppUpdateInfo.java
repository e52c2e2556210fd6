/* Stand-in for the Play in-app update info (com.google.android.play:app-update, an outside service). */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** No update type is allowed when no update is available. */
    public boolean isUpdateTypeAllowed(int updateType) {
        return false;
    }
}
