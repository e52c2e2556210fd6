package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityFbFullViewBinding built on a view inflated from activity_fb_full_view (root tag "layout/activity_fb_full_view_0").
 */
public class ActivityFbFullViewBindingImpl extends ActivityFbFullViewBinding {

    public ActivityFbFullViewBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                ContentFbFullViewBinding.bind(root.findViewById(R.id.content)));
        root.setTag(null);
        setRootTag(root);
    }
}
