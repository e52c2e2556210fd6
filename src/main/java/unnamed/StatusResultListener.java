/*
 * Completion listener that reports a service-binding result to the held progress callbacks. The
 * task argument is not stored; only the owner is passed to the base class.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import javax.annotation.concurrent.GuardedBy;

public final class StatusResultListener extends LockedListener {
    public final BaseGmsClient.ConnectionProgressReportCallbacks callback;

    public StatusResultListener(ConnectTask task, ListenerOwner owner, BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        super(owner);
        this.callback = callbacks;
    }

    @Override
    @GuardedBy("mLock")
    public final void onComplete() {
        // Every completion reports API_UNAVAILABLE with no resolution.
        callback.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE, null));
    }
}
