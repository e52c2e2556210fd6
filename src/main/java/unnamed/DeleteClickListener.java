package unnamed;

import android.content.DialogInterface;
import android.view.View;

import download.wapp.status.saver.R;

public class DeleteClickListener implements View.OnClickListener {
    public final FileAdapter adapter;
    public final int position;

    public DeleteClickListener(FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        c1.a builder = new c1.a(adapter.context);
        builder.h(adapter.context.getResources().getString(R.string.yes), new ConfirmDeleteListener(this));
        builder.f(adapter.context.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        c1 create = builder.a();
        create.setTitle(adapter.context.getResources().getString(R.string.do_u_want_to_dlt));
        create.show();
    }
}
