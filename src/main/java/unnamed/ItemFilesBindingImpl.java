package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ItemFilesBinding built on a view inflated from item_files (root tag "layout/item_files_0").
 */
public class ItemFilesBindingImpl extends ItemFilesBinding {

    public ItemFilesBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                (View) root.findViewById(R.id.delete_button),
                (View) root.findViewById(R.id.item_layout),
                (View) root.findViewById(R.id.share_button),
                (ImageView) root.findViewById(R.id.thumbnail),
                (View) root.findViewById(R.id.video_icon));
        root.setTag(null);
        setRootTag(root);
    }
}
