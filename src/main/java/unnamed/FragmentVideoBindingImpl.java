/*
 * Finds the six views by id and passes them in the superclass order: loadingText, swipeRefresh,
 * recyclerView, loadingIndicator, messageText, placeholderView.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * FragmentVideoBinding built on a view inflated from fragment_video (root tag "layout/fragment_video_0").
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    public FragmentVideoBindingImpl(DataBindingComponent component, View root) {
        // findViewById takes each type from the parameter it fills, so an id in the wrong place
        // compiles and fails only at run time.
        super(component, root, 0,
                root.findViewById(R.id.loading_text),
                root.findViewById(R.id.swipe_refresh),
                root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.loading_indicator),
                root.findViewById(R.id.message_text),
                root.findViewById(R.id.placeholder_view));
        // The root's tag is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
