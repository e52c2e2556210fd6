package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityFbBinding built on a view inflated from activity_fb (root tag "layout/activity_fb_0").
 */
public class ActivityFbBindingImpl extends ActivityFbBinding {

    public ActivityFbBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
