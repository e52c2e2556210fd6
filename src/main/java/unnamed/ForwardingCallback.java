/*
 * Remote callback that hands its stored n21 target to x() on the u93 it receives.
 */
package unnamed;

import android.os.RemoteException;

public final class ForwardingCallback implements mg5 {
    public final n21 target;

    public ForwardingCallback(n21 target) {
        this.target = target;
    }

    @Override
    public final void a(Object obj) throws RemoteException {
        n21 target = this.target;
        ((u93) obj).x(target);
    }
}
