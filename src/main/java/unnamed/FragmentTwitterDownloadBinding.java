package unnamed;

import android.view.View;


/**
 * Binding of layout fragment_twitter_download: its views the code reads.
 */
public abstract class FragmentTwitterDownloadBinding extends LayoutBinding {

    protected FragmentTwitterDownloadBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
