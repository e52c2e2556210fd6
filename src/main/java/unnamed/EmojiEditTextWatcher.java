package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Passes newly typed text in an EditText to EmojiProcessor, waiting through a load callback when
 * the processor is not ready yet.
 */
public final class EmojiEditTextWatcher implements TextWatcher {

    public final EditText editText;
    public final boolean ignoreLength;
    public boolean enabled;
    public EmojiProcessor.LoadCallback spanWatcher;
    /**
     * Passed to processRange as the per-range emoji cap; Integer.MAX_VALUE sets no cap.
     */
    public int maxEmojiCount = Integer.MAX_VALUE;

    public int emojiFlags = 0;

    public EmojiEditTextWatcher(EditText editText, boolean ignoreLength) {
        this.editText = editText;
        this.ignoreLength = ignoreLength;
        this.enabled = true;
    }

    /**
     * Enables or disables emoji processing. When enabled again, the existing text is
     * processed.
     *
     * @param enabled whether processing is enabled
     */
    public void setEnabled(boolean enabled) {
        // Any pending load callback is dropped on every toggle, so text typed while disabled is
        // handled only by processText on re-enable.
        if (this.enabled != enabled) {
            if (spanWatcher != null) {
                EmojiProcessor.get().unregisterCallback(spanWatcher);
            }
            this.enabled = enabled;
            if (enabled) {
                processText(editText, EmojiProcessor.get().getLoadState());
            }
        }
    }

    /**
     * Created lazily and then reused, so registerCallback always receives the same object.
     */
    public final EmojiProcessor.LoadCallback getSpanWatcher() {
        if (spanWatcher == null) {
            spanWatcher = new WeakEditTextSpanWatcher(editText);
        }
        return spanWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // we do nothing here
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only changes that do not shrink the text (before <= count) are processed, and only for
        // Spannable text outside edit mode.
        if (!editText.isInEditMode() && !isEmojiDisabled() && before <= count && s instanceof Spannable) {
            final int loadState = EmojiProcessor.get().getLoadState();
            // State 1 processes right away; states 0 and 3 wait for loading through the span watcher
            if (loadState != 0) {
                if (loadState == 1) {
                    EmojiProcessor.get().processRange((Spannable) s, start, start + count, maxEmojiCount,
                            emojiFlags);
                    return;
                }
                if (loadState != 3) {
                    return;
                }
            }
            // Reached for states 0 and 3. When loading ends, the weak watcher reprocesses the
            // whole text.
            EmojiProcessor.get().registerCallback(getSpanWatcher());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // we do nothing here
    }

    /**
     * @return <code>true</code> if processing is disabled, or if it is not forced by
     * 'ignoreLength' and the processor is not configured
     */
    public final boolean isEmojiDisabled() {
        return !enabled || (!ignoreLength && !EmojiProcessor.isConfigured());
    }

    /**
     * Process existing text for emojis, keeping the selection.
     *
     * @param editText the View to process
     * @param loadState the processor's load state
     */
    public static void processText(EditText editText, int loadState) {
        if (loadState != 1) {
            // no more work to do if we are not loaded
            return;
        }
        if (editText == null || !editText.isAttachedToWindow()) {
            // do not process texts on an unattached view
            return;
        }
        Editable editable = editText.getEditableText();
        // The selection is saved before processAll and restored afterwards, so the cursor stays
        // where it was.
        final int selectionStart = Selection.getSelectionStart(editable);
        final int selectionEnd = Selection.getSelectionEnd(editable);

        EmojiProcessor.get().processAll(editable);

        SelectionHelper.setSelection(editable, selectionStart, selectionEnd);
    }

    /**
     * Holds the EditText weakly so a pending load callback does not keep the view alive. A
     * collected view makes processText return early.
     */
    public static class WeakEditTextSpanWatcher extends EmojiProcessor.LoadCallback {
        public final Reference<EditText> editTextRef;

        public WeakEditTextSpanWatcher(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override
        public void onLoaded() {
            super.onLoaded();
            processText(editTextRef.get(), 1);
        }
    }
}
