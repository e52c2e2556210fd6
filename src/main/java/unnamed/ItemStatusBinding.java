/*
 * Abstract binding for the item_status cell. It holds the six child views a subclass finds by id.
 * Its static inflate goes through DataBindingUtil, which creates the concrete binding for the
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import download.wapp.status.saver.R;

/**
 * Binding of layout item_status: contentLayout, placeholderLayout, thumbnail, videoIcon, downloadButton, downloadedIcon.
 */
public abstract class ItemStatusBinding extends LayoutBinding {
    public final FrameLayout contentLayout;
    public final FrameLayout placeholderLayout;
    public final ImageView thumbnail;
    public final ImageView videoIcon;
    public final ImageView downloadButton;
    public final ImageView downloadedIcon;

    /**
     * Same-typed views arrive only by argument order, so the subclass's call must list them in
     * exactly this order, or fields swap silently.
     */
    protected ItemStatusBinding(Object component, View root, int localFieldCount, FrameLayout contentLayout, FrameLayout placeholderLayout, ImageView thumbnail, ImageView videoIcon, ImageView downloadButton, ImageView downloadedIcon) {
        super(component, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.placeholderLayout = placeholderLayout;
        this.thumbnail = thumbnail;
        this.videoIcon = videoIcon;
        this.downloadButton = downloadButton;
        this.downloadedIcon = downloadedIcon;
    }

    /**
     * With attachToParent false, parent only supplies layout params and the row is not added to
     * it, which is what a RecyclerView needs in onCreateViewHolder.
     */
    public static ItemStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_status, parent, attachToParent);
    }
}
