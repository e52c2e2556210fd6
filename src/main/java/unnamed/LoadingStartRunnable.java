package unnamed;

import android.view.View;

/**
 * Shows the gallery's loading views while its files are read.
 */
public final class LoadingStartRunnable implements Runnable {
    private final StatusFragment fragment;

    public LoadingStartRunnable(StatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.getBinding().loadingView.setVisibility(View.VISIBLE);
        fragment.getBinding().loadingText.setVisibility(View.VISIBLE);
    }
}
