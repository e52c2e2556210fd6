/*
 * Holds one int and, when a is invoked, casts the target to z83 and passes that int to w.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteIntCallback implements mg5 {
    public final int value;

    public RemoteIntCallback(int i) {
        this.value = i;
    }

    @Override // unnamed.mg5
    public final void a(Object target) throws RemoteException {
        int i = this.value;
        ((z83) target).w(i);
    }
}
