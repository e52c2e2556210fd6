/*
 * Typed references to the views of fragment_gallery: a list with pull-to-refresh, a progress bar
 * and two texts. The subclass finds the views and passes them to the protected constructor, which
 * stores them in final fields. inflate goes through DataBindingUtil, which returns the binding
 * made for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import download.wapp.status.saver.R;

/**
 * Binding of layout fragment_gallery: loadingText, loadingView, emptyText, recyclerView, swipeRefresh.
 */
public abstract class FragmentGalleryBinding extends LayoutBinding {
    public final TextView loadingText;
    public final ProgressBar loadingView;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * localFieldCount goes to LayoutBinding unchanged; the Impl passes 0.
     */
    protected FragmentGalleryBinding(Object component, View root, int localFieldCount, TextView loadingText, ProgressBar loadingView, TextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(component, root, localFieldCount);
        this.loadingText = loadingText;
        this.loadingView = loadingView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * When attachToParent is true, the inflated root is added to parent. parent may be null only
     * when it is false.
     */
    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, parent, attachToParent);
    }
}
