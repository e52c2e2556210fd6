package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on one click and ignores the repeats of a double tap.
 */
public abstract class ClickCallback implements View.OnClickListener {
    private long lastClick = -1000;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return;
        }
        lastClick = now;
        onSingleClick(v);
    }
}
