/*
 * Finds the five views by id and hands them to FragmentGalleryBinding in the order of its
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * FragmentGalleryBinding built on a view inflated from fragment_gallery (root tag "layout/fragment_gallery_0").
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    public FragmentGalleryBindingImpl(DataBindingComponent component, View root) {
        // findViewById infers each type from the parameter it fills, so ids in the wrong order
        // still compile and fail only at run time with a ClassCastException.
        super(component, root, 0,
                root.findViewById(R.id.loading_text),
                root.findViewById(R.id.loading_view),
                root.findViewById(R.id.empty_text),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.swipe_refresh));
        // The root's tag is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
