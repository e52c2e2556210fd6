package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout activity_home (root tag "layout/activity_home_0"); HomeActivity looks its views
 * up itself, so the binding holds none.
 */
public class ActivityHomeBindingImpl extends LayoutBinding {

    public ActivityHomeBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
