package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.wapp.status.saver.R;

/**
 * FragmentVideoBinding built on a view inflated from fragment_video (root tag "layout/fragment_video_0").
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    public FragmentVideoBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                (TextView) root.findViewById(R.id.loading_text),
                (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh),
                (RecyclerView) root.findViewById(R.id.recycler_view),
                (ProgressBar) root.findViewById(R.id.loading_indicator),
                (TextView) root.findViewById(R.id.message_text),
                (FrameLayout) root.findViewById(R.id.placeholder_view));
        root.setTag(null);
        setRootTag(root);
    }
}
