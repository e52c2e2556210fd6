/*
 * Exposes the image and video views of one sliding page as final fields filled by the constructor.
 * inflate is the entry point that creates the layout and its binding together, without a separate
 * id lookup by the caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import download.wapp.status.saver.R;

/**
 * Binding of layout wass_slidingimages_layout: image, videoView.
 */
public abstract class WassSlidingimagesLayoutBinding extends LayoutBinding {
    public final ImageView image;
    public final VideoView videoView;

    protected WassSlidingimagesLayoutBinding(Object component, View root, int localFieldCount, ImageView image, VideoView videoView) {
        super(component, root, localFieldCount);
        this.image = image;
        this.videoView = videoView;
    }

    /**
     * DataBindingUtil.inflate hands back the binding built for wass_slidingimages_layout, inferred
     * to this type. attachToParent follows the usual LayoutInflater rule for adding the root to
     * parent.
     */
    public static WassSlidingimagesLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wass_slidingimages_layout, parent, attachToParent);
    }
}
