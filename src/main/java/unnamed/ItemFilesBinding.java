/*
 * Abstract data-binding holder for the item_files row: the constructor receives the five child
 * views already looked up and keeps them in public final fields, while LayoutBinding supplies the
 * empty binding behaviour.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;


/**
 * Binding of layout item_files: its views the code reads.
 */
public abstract class ItemFilesBinding extends LayoutBinding {
    public final View deleteButton;
    public final View itemLayout;
    public final View shareButton;
    public final ImageView thumbnail;
    public final View videoIcon;

    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because the layout
     * observes no fields.
     */
    protected ItemFilesBinding(Object component, View root, int localFieldCount, View deleteButton, View itemLayout, View shareButton, ImageView thumbnail, View videoIcon) {
        super(component, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.itemLayout = itemLayout;
        this.shareButton = shareButton;
        this.thumbnail = thumbnail;
        this.videoIcon = videoIcon;
    }
}
