package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/** The binding the mapper builds for view_full_video; it has no variables to bind. */
public class ViewFullVideoBindingImpl extends ViewFullVideoBinding {

    public ViewFullVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ad_view_container), root.findViewById(R.id.imagename), root.findViewById(R.id.counterImage), root.findViewById(R.id.backImg), root.findViewById(R.id.ViewPager), root.findViewById(R.id.shareImg));
        root.setTag(null);
        setRootTag(root);
    }
}
