package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * ActivityFbBinding built on a view inflated from activity_fb (root tag "layout/activity_fb_0").
 */
public class ActivityFbBindingImpl extends ActivityFbBinding {

    public ActivityFbBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
