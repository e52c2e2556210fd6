/*
 * Click listener that holds its activity and hands it, with the tapped view, to the static
 * StatusSaverActivity.Companion.openSelectedWhatsApp.
 */
package unnamed;

import android.view.View;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.StatusSaverActivity;

/**
 * The WhatsApp icon: opens the selected WhatsApp variant.
 */
public final class OpenWhatsAppListener implements View.OnClickListener {
    private final StatusSaverActivity activity;

    public OpenWhatsAppListener(StatusSaverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StatusSaverActivity.Companion.openSelectedWhatsApp(activity, view);
    }
}
