package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class BrokerConnectTask implements Runnable {
    public final xi1 owner;
    public final ConnectionResult result;

    /**
     * A missing connection ends run() silently. On success xi1.f runs first, and a
     * SecurityException from the follow-up call reaches the connection as DEVELOPER_ERROR, not as
     * a throw.
     */
    public BrokerConnectTask(xi1 owner, ConnectionResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ti1 connection = (ti1) sg1.A(this.owner.f).get(xi1.e(this.owner));
        if (connection == null) {
            return;
        }
        if (this.result.isSuccess()) {
            xi1.f(this.owner, true);
            if (xi1.d(this.owner).s()) {
                xi1.g(this.owner);
                return;
            }
            try {
                xi1 currentOwner = this.owner;
                xi1.d(currentOwner).d(null, xi1.d(currentOwner).c());
                return;
            } catch (SecurityException e) {
                xi1.d(this.owner).e("Failed to get service from broker.");
                connection.E(new ConnectionResult(ConnectionResult.DEVELOPER_ERROR), null);
                return;
            }
        }
        connection.E(this.result, null);
    }
}
