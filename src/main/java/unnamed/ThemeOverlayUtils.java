/*
 * Wraps a context in a Material theme overlay for a view being created: the overlay comes from
 * materialThemeOverlay, and any theme set directly on the view is layered back on top so it still
 * wins.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    /**
     * android:theme takes precedence over the app theme attribute; 0 means neither is set.
     */
    public static int resolveThemeResId(Context context, AttributeSet attributeSet) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        int resourceId2 = typedArrayObtainStyledAttributes.getResourceId(1, 0);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId == 0 ? resourceId2 : resourceId;
    }

    /**
     * i and i2 are the default style attribute and resource, so the overlay may come from the
     * view's style rather than its XML attributes.
     */
    public static int readOverlayResId(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, overlayAttrs, i, i2);
        int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.recycle();
        return resourceId;
    }

    public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        int overlayResId = readOverlayResId(context, attributeSet, i, i2);
        // Skip wrapping when the context already carries this overlay
        boolean alreadyWrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == overlayResId;
        // With overlay X and view theme Y, the result is a wrapper themed X with Y forced over it;
        // a 0 overlay, or a context already themed X, is returned unchanged.
        if (overlayResId != 0 && !alreadyWrapped) {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(context, overlayResId);
            int themeResId = resolveThemeResId(context, attributeSet);
            if (themeResId != 0) {
                wrapper.getTheme().applyStyle(themeResId, true);
            }
            return wrapper;
        }
        return context;
    }
}
