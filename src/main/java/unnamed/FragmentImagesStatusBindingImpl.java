/*
 * Looks up the five views by id and passes them in the superclass parameter order: loadingText,
 * recyclerView, swipeRefresh, loadingIndicator, emptyText.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * FragmentImagesStatusBinding built on a view inflated from fragment_images_status (root tag "layout/fragment_images_status_0").
 */
public class FragmentImagesStatusBindingImpl extends FragmentImagesStatusBinding {

    public FragmentImagesStatusBindingImpl(DataBindingComponent component, View root) {
        // Each findViewById takes its type from the parameter it fills, so swapped ids compile and
        // fail only at run time.
        super(component, root, 0,
                root.findViewById(R.id.loading_text),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.swipe_refresh),
                root.findViewById(R.id.loading_indicator),
                root.findViewById(R.id.empty_text));
        // The root's tag is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
