/*
 * End-icon behavior for a TextInputLayout that shows or hides a password. a() installs the icon,
 * its description and checkable state, a click handler and two layout listeners. The click handler
 * switches the edit text between no transformation and PasswordTransformationMethod. A text
 * watcher keeps the checked state of c matched to !isHidden(). The watcher is re-registered when
 * an edit text attaches and removed after the end icon changes from value 1.
 */
package unnamed;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

public class PasswordToggleDelegate extends pg8 {
    public final TextWatcher watcher;
    public final TextInputLayout.OnEditTextAttachedListener onAttachListener;
    public final TextInputLayout.OnEndIconChangedListener onIconChangeListener;

    public PasswordToggleDelegate(TextInputLayout textInputLayout, int i) {
        super(textInputLayout, i);
        // Re-syncs before every edit, so c stays correct even if the transformation method was
        // changed elsewhere.
        this.watcher = new TextWatcherAdapter() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                PasswordToggleDelegate.this.c.setChecked(!PasswordToggleDelegate.this.isHidden());
            }
        };
        this.onAttachListener = new TextInputLayout.OnEditTextAttachedListener() {
            @Override
            public void onEditTextAttached(TextInputLayout textInputLayout2) {
                EditText editText = textInputLayout2.getEditText();
                PasswordToggleDelegate.this.c.setChecked(!PasswordToggleDelegate.this.isHidden());
                // Removing first keeps the watcher from being added twice when the same edit text
                // attaches again.
                editText.removeTextChangedListener(PasswordToggleDelegate.this.watcher);
                editText.addTextChangedListener(PasswordToggleDelegate.this.watcher);
            }
        };
        this.onIconChangeListener = new TextInputLayout.OnEndIconChangedListener() {
            @Override
            public void onEndIconChanged(TextInputLayout textInputLayout2, int previousIcon) {
                final EditText editText = textInputLayout2.getEditText();
                // When the previous end icon value was 1, masking is restored. The watcher is
                // dropped on a later pass of the view's message queue rather than inside this
                // callback.
                if (editText != null && previousIcon == 1) {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText.post(new Runnable() {
                        @Override
                        public void run() {
                            editText.removeTextChangedListener(PasswordToggleDelegate.this.watcher);
                        }
                    });
                }
            }
        };
    }

    /**
     * False for a missing edit text and for any transformation other than a
     * PasswordTransformationMethod, including null, so a click on an unmasked field masks it.
     */
    public final boolean isHidden() {
        EditText editText = this.a.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * True only for a non-null edit text whose input type equals one of the four listed values;
     * null gives false.
     */
    public static boolean isPasswordInputType(EditText editText) {
        return (editText == null || (editText.getInputType() != 16 && editText.getInputType() != 128 && editText.getInputType() != 144 && editText.getInputType() != 224)) ? false : true;
    }

    @Override
    public void a() {
        // Uses the drawable id in d when it is nonzero, otherwise the library's default eye
        // drawable.
        this.a.setEndIconDrawable(this.d != 0 ? this.d : R.drawable.design_password_eye);
        TextInputLayout textInputLayout = this.a;
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        this.a.setEndIconVisible(true);
        this.a.setEndIconCheckable(true);
        this.a.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = PasswordToggleDelegate.this.a.getEditText();
                if (editText == null) {
                    return;
                }
                // The selection end is saved and restored so that swapping the transformation
                // leaves the cursor where it was; a negative value means no selection and is left
                // alone.
                int selectionEnd = editText.getSelectionEnd();
                editText.setTransformationMethod(PasswordToggleDelegate.this.isHidden() ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd);
                }
                PasswordToggleDelegate.this.a.refreshDrawableState();
            }
        });
        this.a.addOnEditTextAttachedListener(this.onAttachListener);
        this.a.addOnEndIconChangedListener(this.onIconChangeListener);
        EditText editText = this.a.getEditText();
        // Fields whose input type passes the check start masked.
        if (isPasswordInputType(editText)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
