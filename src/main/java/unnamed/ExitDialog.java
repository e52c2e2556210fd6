package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The exit dialog; its caller sets layout_exit_dialog as its content.
 */
public class ExitDialog extends Dialog {
    public ExitDialog(Context context) {
        super(context);
    }
}
