/*
 * Click handler for one cell of a StatusAdapter2 grid. It captures the adapter, the status, its
 * position and the list at bind time. On a tap it passes them to the static
 * StatusAdapter2.onStatusClick.
 */
package unnamed;

import android.view.View;

import com.evroria.videodownloader_storysaver.WhatsappNewModule.Status;

import java.util.List;

/**
 * Opens the full view of a status tapped in a StatusAdapter2 grid.
 */
public final class StatusClickListener implements View.OnClickListener {
    private final StatusAdapter2 adapter;
    private final Status status;
    private final int position;
    /**
     * Stored by reference, not copied, so the tap sees the list as it is at that moment.
     */
    private final List<Status> statuses;

    public StatusClickListener(StatusAdapter2 adapter, Status status, int position, List<Status> statuses) {
        this.adapter = adapter;
        this.status = status;
        this.position = position;
        this.statuses = statuses;
    }

    @Override
    public void onClick(View view) {
        StatusAdapter2.onStatusClick(adapter, status, position, statuses);
    }
}
