package unnamed;

import android.view.View;
import android.webkit.WebView;


/**
 * Binding of layout activity_show_web: r the close button, s the progress view, t the WebView.
 */
public abstract class ActivityShowWebBinding extends LayoutBinding {
    public final View r;
    public final View s;
    public final WebView t;

    protected ActivityShowWebBinding(Object component, View root, int localFieldCount, View r, View s, WebView t) {
        super(component, root, localFieldCount);
        this.r = r;
        this.s = s;
        this.t = t;
    }
}
