/*
 * Typed references to the views of fragment_images_status: a list inside pull-to-refresh, a
 * progress bar and two texts. A subclass looks the views up and gives them to the protected
 * constructor, which keeps them in final fields. inflate delegates to DataBindingUtil for this
 * layout.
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
 * Binding of layout fragment_images_status: loadingText, recyclerView, swipeRefresh, loadingIndicator, emptyText.
 */
public abstract class FragmentImagesStatusBinding extends LayoutBinding {
    public final TextView loadingText;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ProgressBar loadingIndicator;
    public final TextView emptyText;

    /**
     * localFieldCount is handed to LayoutBinding as is; the Impl gives 0.
     */
    protected FragmentImagesStatusBinding(Object component, View root, int localFieldCount, TextView loadingText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ProgressBar loadingIndicator, TextView emptyText) {
        super(component, root, localFieldCount);
        this.loadingText = loadingText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.loadingIndicator = loadingIndicator;
        this.emptyText = emptyText;
    }

    /**
     * With attachToParent true, the root is added to parent. A null parent is allowed only with
     * false.
     */
    public static FragmentImagesStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_images_status, parent, attachToParent);
    }
}
