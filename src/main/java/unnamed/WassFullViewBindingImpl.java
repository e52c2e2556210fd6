package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * WassFullViewBinding built on a view inflated from wass_full_view (root tag "layout/wass_full_view_0").
 */
public class WassFullViewBindingImpl extends WassFullViewBinding {

    public WassFullViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.status_pager));
        root.setTag(null);
        setRootTag(root);
    }
}
