package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_fb: its views the code reads.
 */
public abstract class ActivityFbBinding extends ViewDataBinding {

    protected ActivityFbBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
