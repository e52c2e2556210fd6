package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * Looks the views of activity_save_dpgenerate up by id. The layout has no variables, so there is
 * nothing to bind. frameImage is the frame drawn over the photo, the view with id ring_img, which
 * the activity also loads the first frame into.
 */
public class ActivitySaveDpgenerateBindingImpl extends ActivitySaveDpgenerateBinding {

    public ActivitySaveDpgenerateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.frame_container),
                root.findViewById(R.id.ring_img),
                root.findViewById(R.id.pick_image_button),
                root.findViewById(R.id.progress_view),
                root.findViewById(R.id.save_button),
                root.findViewById(R.id.user_image));
        root.setTag(null);
        setRootTag(root);
    }
}
