package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.wapp.status.saver.R;

/**
 * FragmentImagesStatusBinding built on a view inflated from fragment_images_status (root tag "layout/fragment_images_status_0").
 */
public class FragmentImagesStatusBindingImpl extends FragmentImagesStatusBinding {

    public FragmentImagesStatusBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                (TextView) root.findViewById(R.id.loading_text),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh),
                (ProgressBar) root.findViewById(R.id.loading_indicator),
                (TextView) root.findViewById(R.id.empty_text));
        root.setTag(null);
        setRootTag(root);
    }
}
