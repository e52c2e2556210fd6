/*
 * Builds the status-saver binding by finding each of its ten views by id on the inflated root. The
 * views are passed to the parent constructor in its parameter order, after which the root tag is
 * reset and the root goes to setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityStatusSaverBinding built on a view inflated from activity_status_saver (root tag "layout/activity_status_saver_0").
 */
public class ActivityStatusSaverBindingImpl extends ActivityStatusSaverBinding {

    public ActivityStatusSaverBindingImpl(DataBindingComponent component, View root) {
        // If an id is absent from the layout, findViewById gives null and that field stays null.
        // If the view is of a different class, the implied cast to the parameter type throws.
        super(component, root, 0,
                root.findViewById(R.id.banner_view),
                root.findViewById(R.id.images_tab),
                root.findViewById(R.id.videos_tab),
                root.findViewById(R.id.gallery_tab),
                root.findViewById(R.id.permission_layout),
                root.findViewById(R.id.HomePageView),
                root.findViewById(R.id.whatsapp_icon),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.permission_button));
        root.setTag(null);
        setRootTag(root);
    }
}
