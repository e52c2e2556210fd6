/*
 * Handles a tap on a row's delete button by showing a yes/no confirmation dialog. Yes hands this
 * listener, and so its adapter and position, to ConfirmDeleteListener. No just cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import download.wapp.status.saver.R;

public class DeleteClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    /**
     * Row index captured when the row was bound. ConfirmDeleteListener reads it later to pick
     * which file to delete and which list entry to drop.
     */
    public final int position;

    public DeleteClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setPositiveButton(adapter.context.getResources().getString(R.string.yes), new ConfirmDeleteListener(this));
        builder.setNegativeButton(adapter.context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog dialog = builder.create();
        // The title is set on the built dialog, so it comes from the adapter's context resources
        // at the moment of the tap.
        dialog.setTitle(adapter.context.getResources().getString(R.string.do_u_want_to_dlt));
        dialog.show();
    }
}
