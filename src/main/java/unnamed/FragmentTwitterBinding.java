package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_twitter: its views the code reads.
 */
public abstract class FragmentTwitterBinding extends ViewDataBinding {

    protected FragmentTwitterBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
