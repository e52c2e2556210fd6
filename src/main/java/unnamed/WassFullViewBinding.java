/*
 * Keeps the back button and the pager of wass_full_view as final fields. The constructor sets them
 * once from the views the subclass finds by id on the root.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/**
 * Binding of layout wass_full_view: backButton, viewPager.
 */
public abstract class WassFullViewBinding extends LayoutBinding {
    public final ImageView backButton;
    public final ViewPager viewPager;

    protected WassFullViewBinding(Object component, View root, int localFieldCount, ImageView backButton, ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.viewPager = viewPager;
    }
}
