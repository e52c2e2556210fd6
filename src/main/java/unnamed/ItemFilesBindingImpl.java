/*
 * Concrete item_files binding: it finds each child view by id under the root and hands them to
 * ItemFilesBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ItemFilesBinding built on a view inflated from item_files (root tag "layout/item_files_0").
 */
public class ItemFilesBindingImpl extends ItemFilesBinding {

    public ItemFilesBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.delete_button),
                root.findViewById(R.id.item_layout),
                root.findViewById(R.id.share_button),
                root.findViewById(R.id.thumbnail),
                root.findViewById(R.id.video_icon));
        // The plain tag is cleared first, then setRootTag records this binding on the root, so the
        // root view leads back to its binding.
        root.setTag(null);
        setRootTag(root);
    }
}
