/*
 * Runs when the delete dialog's yes button is pressed: deletes the file at the stored position
 * from disk and, only if that succeeds, removes it from the adapter.
 */
package unnamed;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final DeleteClickListener deleteListener;

    public ConfirmDeleteListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (deleteListener.adapter.files.get(deleteListener.position).delete()) {
            deleteListener.adapter.deleteFile(deleteListener.position);
        }
    }
}
