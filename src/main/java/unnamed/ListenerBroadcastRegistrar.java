/*
 * Keeps a set of rj8 listeners and keeps a vh8 broadcast receiver registered on the stored context
 * only while that set is non-empty; subclasses supply onReceive and pass results out through
 * notifyListeners. Registering and unregistering both end in updateReceiverRegistration, which
 * creates the receiver when the first listener arrives and unregisters it once the last one
 * leaves.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public abstract class ListenerBroadcastRegistrar {
    public final IntentFilter filter;
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and a single unregister
     * removes it.
     */
    public final Set listeners = new HashSet();
    public vh8 receiver = null;
    public final Context context;
    public volatile boolean registered;
    public final xh8 manager;

    public ListenerBroadcastRegistrar(xh8 manager, IntentFilter intentFilter, Context context) {
        this.registered = false;
        this.manager = manager;
        this.filter = intentFilter;
        this.context = ki8.a(context);
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void registerListener(rj8 listener) {
        this.manager.d("registerListener");
        ih8.a(listener, "Registered Play Core listener should not be null.");
        this.listeners.add(listener);
        updateReceiverRegistration();
    }

    public final synchronized void unregisterListener(rj8 listener) {
        this.manager.d("unregisterListener");
        ih8.a(listener, "Unregistered Play Core listener should not be null.");
        this.listeners.remove(listener);
        updateReceiverRegistration();
    }

    public final synchronized void notifyListeners(Object updateInfo) {
        // Iterates over a copy, so a listener that registers or unregisters from inside its
        // callback on this same thread does not change the set being walked.
        Iterator it = new HashSet(this.listeners).iterator();
        while (it.hasNext()) {
            ((rj8) it.next()).a(updateInfo);
        }
    }

    /**
     * Not synchronized itself; in this class it runs only from the two synchronized listener
     * methods, which keep two threads from both creating a receiver.
     */
    public final void updateReceiverRegistration() {
        if (!this.listeners.isEmpty() && this.receiver == null) {
            vh8 newReceiver = new vh8(this, null);
            this.receiver = newReceiver;
            if (Build.VERSION.SDK_INT >= 33) {
                // API 33 added the flags overload.
                this.context.registerReceiver(newReceiver, this.filter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }
        if (this.listeners.isEmpty()) {
            vh8 current = this.receiver;
            if (current != null) {
                this.context.unregisterReceiver(current);
                this.receiver = null;
            }
        }
    }
}
