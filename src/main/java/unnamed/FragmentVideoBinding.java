/*
 * Typed references to the views of fragment_video: a list inside pull-to-refresh, a progress bar,
 * two texts and a frame placeholder. A subclass finds these views and passes them to the protected
 * constructor, which keeps them in final fields. inflate delegates to DataBindingUtil for this
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.wapp.status.saver.R;

/**
 * Binding of layout fragment_video: loadingText, swipeRefresh, recyclerView, loadingIndicator, messageText, placeholderView.
 */
public abstract class FragmentVideoBinding extends LayoutBinding {
    public final TextView loadingText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingIndicator;
    public final TextView messageText;
    public final FrameLayout placeholderView;

    /**
     * localFieldCount passes to LayoutBinding unchanged; the Impl passes 0.
     */
    protected FragmentVideoBinding(Object component, View root, int localFieldCount, TextView loadingText, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, ProgressBar loadingIndicator, TextView messageText, FrameLayout placeholderView) {
        super(component, root, localFieldCount);
        this.loadingText = loadingText;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
        this.placeholderView = placeholderView;
    }

    /**
     * When attachToParent is true, the root is added to parent. parent may be null only when it is
     * false.
     */
    public static FragmentVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_video, parent, attachToParent);
    }
}
