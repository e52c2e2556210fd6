/*
 * Decorator over another TransformationMethod. It runs the wrapped transformation first, passes
 * the result to EmojiProcessor, and forwards focus changes; a null wrapped method is allowed and
 * skipped.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    public TransformationMethod getWrappedMethod() {
        return this.wrapped;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout previews get the text unchanged, without even the wrapped transformation.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // Processing happens only for non-null text while getLoadState() returns 1; otherwise the
        // wrapped result is returned as is.
        return (charSequence == null || EmojiProcessor.get().getLoadState() != 1) ? charSequence : EmojiProcessor.get().processAll(charSequence);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
