package unnamed;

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
        // Every completion reports an mf1 built from 16 and null.
        callback.onReportResult(new mf1(16, null));
    }
}
