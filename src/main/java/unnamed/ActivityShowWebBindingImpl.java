/*
 * Finds iv_close, progress and webView on the inflated root and passes them to the parent as r, s
 * and t, in that order, with zero local fields. It then clears the root's tag and hands the root
 * to setRootTag.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityShowWebBinding built on a view inflated from activity_show_web (root tag "layout/activity_show_web_0").
 */
public class ActivityShowWebBindingImpl extends ActivityShowWebBinding {

    public ActivityShowWebBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                root.findViewById(R.id.iv_close),
                root.findViewById(R.id.progress),
                root.findViewById(R.id.webView));
        root.setTag(null);
        setRootTag(root);
    }
}
