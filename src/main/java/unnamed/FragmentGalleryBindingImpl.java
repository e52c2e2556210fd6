package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.wapp.status.saver.R;

/**
 * FragmentGalleryBinding built on a view inflated from fragment_gallery (root tag "layout/fragment_gallery_0").
 */
public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    public FragmentGalleryBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                (TextView) root.findViewById(R.id.loading_text),
                (ProgressBar) root.findViewById(R.id.loading_view),
                (TextView) root.findViewById(R.id.empty_text),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh));
        root.setTag(null);
        setRootTag(root);
    }
}
