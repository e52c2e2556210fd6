/*
 * Concrete item_status binding: it finds each child view by id under the root and passes them to
 * ItemStatusBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ItemStatusBinding built on a view inflated from item_status (root tag "layout/item_status_0").
 */
public class ItemStatusBindingImpl extends ItemStatusBinding {

    /**
     * Lookups are by id, so a view missing from the layout arrives as null in its field.
     */
    public ItemStatusBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.placeholder_layout),
                root.findViewById(R.id.thumbnail),
                root.findViewById(R.id.video_icon),
                root.findViewById(R.id.download_button),
                root.findViewById(R.id.downloaded_icon));
        // The plain tag is cleared before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
