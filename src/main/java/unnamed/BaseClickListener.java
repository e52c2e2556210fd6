package unnamed;

import android.view.View;

/**
 * Click listener whose clicks arrive in onClicked.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    public abstract void onClicked(View v);

    @Override
    public void onClick(View v) {
        onClicked(v);
    }
}
