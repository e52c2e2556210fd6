// Stands in for Material Components internals (end-icon delegate bases, text watcher adapter,
// tab indicator interpolator) that the library pieces in src/main/java/unnamed
// name; compiles only, nothing runs it.
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

abstract class EndIconHandler {
    final TextInputLayout textInputLayout;
    EndIconHandler(TextInputLayout t, int customEndIcon) { textInputLayout = t; }
    abstract void resetEndIcon();
}

abstract class pg8 {
    final TextInputLayout a;
    Checkable c;
    int d;
    pg8(TextInputLayout t, int customEndIcon) { a = t; d = customEndIcon; }
    abstract void a();
}

class TextWatcherAdapter implements TextWatcher {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
    public void afterTextChanged(Editable s) {}
}


class TabInterpolatorBase {
    static RectF getTabBounds(TabLayout t, View tab) { return null; }
    void setIndicatorBounds(TabLayout t, View start, View end, float offset, Drawable indicator) {}
}
