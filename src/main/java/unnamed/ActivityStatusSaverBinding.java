/*
 * Abstract binding for the status-saver screen. It keeps ten views as final fields: the banner
 * container, three tab labels, the permission panel and its button, the pager, the app icon, the
 * root layout and the back button. Each field is set once by the constructor from arguments a
 * subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout activity_status_saver: bannerView, imagesTab, videosTab, galleryTab, permissionLayout, HomePageView, whatsappIcon, rootLayout, backButton, permissionButton.
 */
public abstract class ActivityStatusSaverBinding extends LayoutBinding {
    public final FrameLayout bannerView;
    public final TextView imagesTab;
    public final TextView videosTab;
    public final TextView galleryTab;
    public final LinearLayout permissionLayout;
    /**
     * The field keeps the capitalised name of its layout id, HomePageView.
     */
    public final ViewPager HomePageView;
    public final ImageView whatsappIcon;
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView permissionButton;

    /**
     * The arguments are positional and include four TextViews, two LinearLayouts and two
     * ImageViews, so a reordered call compiles but binds the wrong views.
     */
    protected ActivityStatusSaverBinding(Object component, View root, int localFieldCount, FrameLayout bannerView, TextView imagesTab, TextView videosTab, TextView galleryTab, LinearLayout permissionLayout, ViewPager HomePageView, ImageView whatsappIcon, LinearLayout rootLayout, ImageView backButton, TextView permissionButton) {
        super(component, root, localFieldCount);
        this.bannerView = bannerView;
        this.imagesTab = imagesTab;
        this.videosTab = videosTab;
        this.galleryTab = galleryTab;
        this.permissionLayout = permissionLayout;
        this.HomePageView = HomePageView;
        this.whatsappIcon = whatsappIcon;
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.permissionButton = permissionButton;
    }
}
