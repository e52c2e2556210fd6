/* Stand-in for the Play in-app update state listener (com.google.android.play:app-update, an outside service). */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
