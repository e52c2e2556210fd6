package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * FragmentTwitterBinding built on a view inflated from fragment_twitter (root tag "layout/fragment_twitter_0").
 */
public class FragmentTwitterBindingImpl extends FragmentTwitterBinding {

    public FragmentTwitterBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
