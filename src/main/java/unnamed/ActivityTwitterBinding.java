/*
 * Abstract binding that holds the Twitter screen's back button, its download and fb tab labels,
 * and the open-Twitter button, each set once from constructor arguments.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;


/**
 * Binding of layout activity_twitter: its views the code reads.
 */
public abstract class ActivityTwitterBinding extends LayoutBinding {
    public final View backButton;
    public final TextView downloadTabButton;
    public final TextView fbTabButton;
    public final View openTwitterButton;

    /**
     * The two TextViews and two plain Views are positional, so swapping same-typed arguments would
     * compile unnoticed.
     */
    protected ActivityTwitterBinding(Object component, View root, int localFieldCount, View backButton, TextView downloadTabButton, TextView fbTabButton, View openTwitterButton) {
        super(component, root, localFieldCount);
        this.backButton = backButton;
        this.downloadTabButton = downloadTabButton;
        this.fbTabButton = fbTabButton;
        this.openTwitterButton = openTwitterButton;
    }
}
