package unnamed;

import com.google.android.gms.common.ConnectionResult;

import javax.annotation.concurrent.GuardedBy;

public final class StatusResultListener extends LockedListener {
    public final ClientBase.ProgressCallbacks callback;

    /**
     * The task argument is not stored; only the owner and the callbacks are kept.
     */
    public StatusResultListener(ConnectTask task, ListenerOwner owner, ClientBase.ProgressCallbacks callbacks) {
        super(owner);
        this.callback = callbacks;
    }

    @Override
    @GuardedBy("mLock")
    public final void onComplete() {
        // Every completion reports a ConnectionResult built from 16 and null.
        callback.onReportResult(new ConnectionResult(16, null));
    }
}
