/*
 * Builds the binding on an inflated root. It finds image and video_view by id, then clears the
 * root's layout tag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * WassSlidingimagesLayoutBinding built on a view inflated from wass_slidingimages_layout (root tag "layout/wass_slidingimages_layout_0").
 */
public class WassSlidingimagesLayoutBindingImpl extends WassSlidingimagesLayoutBinding {

    public WassSlidingimagesLayoutBindingImpl(DataBindingComponent component, View root) {
        // The two lookups run inside the super call, so both fields are set before the tag is
        // cleared.
        super(component, root, 0,
                root.findViewById(R.id.image),
                root.findViewById(R.id.video_view));
        root.setTag(null);
        setRootTag(root);
    }
}
