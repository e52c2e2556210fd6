/*
 * Holds the six views of the full-view screen as final fields, set once by the constructor. The
 * subclass looks each view up by id on the root and passes it in.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Binding of view_full_video (the Instagram full view), with the views of the layout. */
public abstract class ViewFullVideoBinding extends LayoutBinding {
    public final LinearLayout adViewContainer;
    public final TextView imagename;
    public final TextView counterImage;
    public final ImageView backImg;
    public final ViewPager viewPager;
    public final ImageView shareImg;

    /**
     * imagename and counterImage are both TextView, and backImg and shareImg are both ImageView.
     * Swapping either pair of arguments still compiles but binds the wrong view to the field.
     */
    protected ViewFullVideoBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout adViewContainer, TextView imagename, TextView counterImage, ImageView backImg, ViewPager viewPager, ImageView shareImg) {
        super(bindingComponent, root, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.imagename = imagename;
        this.counterImage = counterImage;
        this.backImg = backImg;
        this.viewPager = viewPager;
        this.shareImg = shareImg;
    }
}
