/*
 * End-icon handler for a TextInputLayout that passes 0 to its base; resetting sets the icon's
 * click listener, drawable and content description to null.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconLayoutHelper extends EndIconHandler {
    public ClearEndIconLayoutHelper(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public void resetEndIcon() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
