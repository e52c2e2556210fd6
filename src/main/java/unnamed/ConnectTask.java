/*
 * Connection step run for an owner. It splits the clients into those needing an availability check
 * and the rest, and settles one overall status with a qm1 checker. On failure it posts a single
 * result to the owner's handler. Otherwise it starts each client, posting a per-client status
 * result for any client that fails a fresh check.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectTask extends bi1 {
    public final ci1 owner;
    public final Map<zf1.f, rh1> clients;

    public ConnectTask(ci1 owner, Map clients) {
        super(owner, null);
        this.owner = owner;
        this.clients = clients;
    }

    @Override
    @GuardedBy("mLock")
    public final void a() {
        qm1 checker = new qm1(ci1.s(this.owner));
        ArrayList pending = new ArrayList();
        ArrayList others = new ArrayList();
        // A client goes to pending only when k() is true and rh1.b on its callbacks is false.
        for (zf1.f client : this.clients.keySet()) {
            if (!client.k() || rh1.b(this.clients.get(client))) {
                others.add(client);
            } else {
                pending.add(client);
            }
        }
        // Any failure among the pending clients aborts; otherwise one available client is enough.
        int i = -1;
        if (pending.isEmpty()) {
            int size = others.size();
            int index = 0;
            while (true) {
                if (index >= size) {
                    break;
                }
                zf1.f next = (zf1.f) others.get(index);
                i = checker.b(ci1.r(this.owner), next);
                if (i == 0) {
                    break;
                } else {
                    index++;
                }
            }
        } else {
            int size2 = pending.size();
            for (int index = 0; index < size2; index++) {
                zf1.f next = (zf1.f) pending.get(index);
                i = checker.b(ci1.r(this.owner), next);
                if (i != 0) {
                    break;
                }
            }
        }
        if (i != 0) {
            ConnectionResult result = new ConnectionResult(i, null);
            ci1 owner = this.owner;
            ci1.t(owner).postResult(new ConnectionFailureListener(this, owner, result));
            return;
        }
        ci1 owner2 = this.owner;
        if (ci1.E(owner2) && ci1.w(owner2) != null) {
            ci1.w(owner2).t();
        }
        for (zf1.f client : this.clients.keySet()) {
            BaseGmsClient.ConnectionProgressReportCallbacks callbacks = this.clients.get(client);
            // Each client is checked again here, so a single client can still get a status result
            // after the overall check passed.
            if (!client.k() || checker.b(ci1.r(this.owner), client) == 0) {
                client.h(callbacks);
            } else {
                ci1 owner3 = this.owner;
                ci1.t(owner3).postResult(new StatusResultListener(this, owner3, callbacks));
            }
        }
    }
}
