/*
 * One refresh listener type serves two fragments. Each constructor sets one fragment and leaves
 * the other null, and onRefresh calls the static reload method of whichever was given.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh of the image statuses and of the gallery: reloads the fragment's list.
 */
public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final WhatsappStatusFragment statusFragment;
    private final StatusFragment galleryFragment;

    public StatusRefreshListener(WhatsappStatusFragment fragment) {
        this.statusFragment = fragment;
        this.galleryFragment = null;
    }

    public StatusRefreshListener(StatusFragment fragment) {
        this.statusFragment = null;
        this.galleryFragment = fragment;
    }

    @Override
    public void onRefresh() {
        // A null statusFragment means the StatusFragment constructor was used, so galleryFragment
        // is the one set.
        if (statusFragment != null) {
            WhatsappStatusFragment.onSwipeRefresh(statusFragment);
        } else {
            StatusFragment.reload(galleryFragment);
        }
    }
}
