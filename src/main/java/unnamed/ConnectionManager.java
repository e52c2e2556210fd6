/*
 * Runs a connection as a state machine. The object in state receives every connection callback and
 * every connect, enqueue, disconnect and clear request, and decides what happens. The three
 * set...State methods swap in a new state under the shared lock, call e() on it, then signal
 * condition so that waiting threads can re-check. Results and errors are not delivered inline;
 * they are posted as messages to a handler bound to the looper given to the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class ConnectionManager implements dj1, mk1 {
    public final Lock lock;
    public final Condition condition;
    public final Context context;
    public final GoogleApiAvailabilityLight apiAvailability;
    public final Map<zf1.c<?>, zf1.f> clientBuilders;
    public final ki1 handler;
    public final bj1 listenerCallbacks;
    @NotOnlyInitialized
    public volatile ListenerOwner state;
    public int pendingCount;

    public final cl1 signInCoordinator;
    public final Map<zf1<?>, Boolean> apiOptional;
    public final zf1.a<? extends y98, g98> clientBuilder;
    public final hi1 hub;
    public final Map<zf1.c<?>, ConnectionResult> pendingResults = new HashMap<>();

    public ConnectionManager(Context context, hi1 hub, Lock lock, Looper looper, GoogleApiAvailabilityLight apiAvailability, Map<zf1.c<?>, zf1.f> clientBuilders, cl1 signInCoordinator, Map<zf1<?>, Boolean> options, zf1.a<? extends y98, g98> backgroundSettings, ArrayList<lk1> connectors, bj1 resultCallback) {
        this.context = context;
        this.lock = lock;
        this.apiAvailability = apiAvailability;
        this.clientBuilders = clientBuilders;
        this.signInCoordinator = signInCoordinator;
        this.apiOptional = options;
        this.clientBuilder = backgroundSettings;
        this.hub = hub;
        this.listenerCallbacks = resultCallback;
        int connectorSize = connectors.size();

        // Each connector receives this manager while handler, condition and state are still unset,
        // so it must not call into the manager from a().
        for (int index = 0; index < connectorSize; ++index) {
            ((lk1) connectors.get(index)).a(this);
        }

        this.handler = new ki1(this, looper);
        this.condition = lock.newCondition();
        // Starts in the same state type that setDisconnectedState installs, so isConnected stays
        // false until setConnectedState runs.
        this.state = new di1(this);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // Unlike the guarded methods below, the callbacks take the lock themselves before
        // forwarding to the state; the finally block releases it even if the state throws.
        this.lock.lock();

        try {
            this.state.d(cause);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onConnected(Bundle savedStateObject) {
        this.lock.lock();

        try {
            this.state.a(savedStateObject);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public final void onResultReady(ConnectionResult result, zf1<?> api, boolean supportsCallbacks) {
        this.lock.lock();

        try {
            this.state.c(result, api, supportsCallbacks);
        } finally {
            this.lock.unlock();
        }

    }

    /**
     * Annotated as guarded, so the caller must already hold the lock; this method does not take
     * it.
     */
    @Override
    @GuardedBy("mLock")
    public final void connect() {
        this.state.b();
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ph1;
    }

    @Override
    @GuardedBy("mLock")
    public final <A extends zf1.b, T extends qg1<? extends hg1, A>> T enqueue(T api) {
        api.k();
        return this.state.g(api);
    }

    @Override
    @GuardedBy("mLock")
    public final void disconnect() {
        // In any state other than connected this does nothing.
        if (this.state instanceof ph1) {
            ((ph1) this.state).i();
        }

    }

    @Override
    @GuardedBy("mLock")
    public final void clearPending() {
        // pendingResults is emptied only when the current state's f() returns true; otherwise the
        // entries stay.
        if (this.state.f()) {
            this.pendingResults.clear();
        }

    }

    @Override
    public final void dump2(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Client output is indented two spaces deeper: a prefix of "  " gives "    ", and
        // String.valueOf turns a null prefix into "null  ".
        String finalPrefix = String.valueOf(prefix).concat("  ");
        writer.append(prefix).append("mState=").println(this.state);

        for (zf1<?> client : this.apiOptional.keySet()) {
            writer.append(prefix).append(client.d()).println(":");
            zf1.f apiClient = this.clientBuilders.get(client.b());
            // Throws if an API listed in the options map has no client registered under its key.
            Preconditions.checkNotNull(apiClient);
            apiClient.dump(finalPrefix, fd, writer, args);
        }

    }

    public final void setConnectedState() {
        this.lock.lock();

        try {
            // The hub is notified first, before the connected state is installed and its e() runs.
            this.hub.q();
            this.state = new ph1(this);
            this.state.e();
            // Wakes every thread waiting on condition so it sees the new state; signalAll needs
            // the lock, which is held here.
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    public final void setConnectingState() {
        this.lock.lock();

        try {
            this.state = new ci1(this, this.signInCoordinator, this.apiOptional, this.apiAvailability, this.clientBuilder, this.lock, this.context);
            this.state.e();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    public final void setDisconnectedState(ConnectionResult result) {
        this.lock.lock();

        try {
            this.state = new di1(this);
            this.state.e();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }

    }

    public final void postResult(LockedListener result) {
        // Code 1 marks a result. The handler processes it later on its looper's thread, not within
        // this call.
        Message message = this.handler.obtainMessage(1, result);
        this.handler.sendMessage(message);
    }

    public final void postError(RuntimeException error) {
        // Code 2 marks an error, delivered the same way as postResult.
        Message message = this.handler.obtainMessage(2, error);
        this.handler.sendMessage(message);
    }

    /**
     * Static accessors that let other classes reach the state and the lock.
     */
    public static ListenerOwner getState(ConnectionManager hubConnectionManager) {
        return hubConnectionManager.state;
    }

    public static Lock getLock(ConnectionManager hubConnectionManager) {
        return hubConnectionManager.lock;
    }

}
