package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * FragmentTwitterDownloadBinding built on a view inflated from fragment_twitter_download (root tag "layout/fragment_twitter_download_0").
 */
public class FragmentTwitterDownloadBindingImpl extends FragmentTwitterDownloadBinding {

    public FragmentTwitterDownloadBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
