package unnamed;

import android.view.View;


/**
 * Binding of layout activity_fb: its views the code reads.
 */
public abstract class ActivityFbBinding extends LayoutBinding {

    protected ActivityFbBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
