/*
 * Abstract binding that keeps the six views of the DP-generate screen as final fields, each set
 * once in the constructor. A subclass finds the views and passes them in, and LayoutBinding
 * receives the component, root and local field count.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;


/**
 * Binding of activity_save_dpgenerate: the views Save_DPGenerateActivity reads.
 */
public abstract class ActivitySaveDpgenerateBinding extends LayoutBinding {

    public final View frameContainer;
    public final ImageView frameImage;
    public final View pickImageButton;
    public final View progressView;
    public final View saveButton;
    public final ImageView userImage;

    /**
     * The views are passed by position, and frameImage and userImage are both ImageViews while
     * four parameters are plain Views. Swapping same-typed arguments therefore compiles but binds
     * the wrong view.
     */
    protected ActivitySaveDpgenerateBinding(Object bindingComponent, View root, int localFieldCount,
                                            View frameContainer, ImageView frameImage, View pickImageButton,
                                            View progressView, View saveButton, ImageView userImage) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.frameImage = frameImage;
        this.pickImageButton = pickImageButton;
        this.progressView = progressView;
        this.saveButton = saveButton;
        this.userImage = userImage;
    }
}
