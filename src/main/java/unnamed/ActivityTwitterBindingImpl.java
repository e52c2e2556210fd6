/*
 * Finds back_button, download_tab_button, fb_tab_button and open_twitter_button on the inflated
 * root and passes them in the parent's order with zero local fields. It then clears the root tag
 * and calls setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityTwitterBinding built on a view inflated from activity_twitter (root tag "layout/activity_twitter_0").
 */
public class ActivityTwitterBindingImpl extends ActivityTwitterBinding {

    public ActivityTwitterBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.back_button),
                root.findViewById(R.id.download_tab_button),
                root.findViewById(R.id.fb_tab_button),
                root.findViewById(R.id.open_twitter_button));
        root.setTag(null);
        setRootTag(root);
    }
}
