package unnamed;

import android.view.View;


/**
 * Binding of layout activity_fb_full_view: its views the code reads.
 */
public abstract class ActivityFbFullViewBinding extends LayoutBinding {
    public final ContentFbFullViewBinding content;

    protected ActivityFbFullViewBinding(Object component, View root, int localFieldCount, ContentFbFullViewBinding content) {
        super(component, root, localFieldCount);
        this.content = content;
    }
}
