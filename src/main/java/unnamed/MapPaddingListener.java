/*
 * Applies padding changes as offsets, passing only the padding's left and top to the controller's
 * offset target, with false as the third argument.
 */
package unnamed;

import android.graphics.Rect;

public final class MapPaddingListener implements PaddingChangeListener {
    public final ViewController mapView;

    public MapPaddingListener(ViewController view) {
        mapView = view;
    }

    @Override
    public final void onPaddingChanged(PaddingChange change) {
        OffsetTarget target = this.mapView.getOffsetTarget();
        Rect padding = change.padding;
        target.setOffset(padding.left, padding.top, false);
    }
}
