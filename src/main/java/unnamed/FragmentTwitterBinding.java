package unnamed;

import android.view.View;


/**
 * Binding of layout fragment_twitter: its views the code reads.
 */
public abstract class FragmentTwitterBinding extends LayoutBinding {

    protected FragmentTwitterBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
