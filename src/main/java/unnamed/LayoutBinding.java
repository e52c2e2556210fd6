package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings written by hand: their layouts hold no variables or expressions, so there is
 * never anything to bind or pending.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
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
