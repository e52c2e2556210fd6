// Stands in for Play services internals (Api, client connection states, GoogleApi, App Set) that
// the library pieces in src/main/java/unnamed name; compiles only, nothing runs it.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.Task;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Stub methods here only return null, false or zero, return their argument, or do nothing, so
 * calls through these types produce no real results; the ki1 and ConnectionFailureListener
 * constructors just pass one argument on to their superclass.
 */
class zf1<O extends zf1.d> {
    <C extends f> zf1(String name, a<C, O> builder, g<C> key) {}
    String d() { return null; }
    c<?> b() { return null; }
    static abstract class a<T extends f, O> {
        T d(Context c, Looper l, cl1 s, O o, rg1 r, yg1 y) { return null; }
    }
    interface b {}
    static class c<C extends b> {}
    interface d { c a = null; class c implements d {} }
    interface f extends b {
        boolean k();
        void h(BaseGmsClient.ConnectionProgressReportCallbacks c);
        void dump(String p, FileDescriptor fd, PrintWriter w, String[] a);
        boolean s();
        void d(Object a, Set s);
        Set c();
        void e(String m);
    }
    static class g<C extends f> extends c<C> {}
}

class ServiceClient implements zf1.f {
    ServiceClient(Context c, Looper l, cl1 s, rg1 r, yg1 y) {}
    public boolean k() { return false; }
    public void h(BaseGmsClient.ConnectionProgressReportCallbacks c) {}
    public void dump(String p, FileDescriptor fd, PrintWriter w, String[] a) {}
    public boolean s() { return false; }
    public void d(Object a, Set s) {}
    public Set c() { return null; }
    public void e(String m) {}
}

class cl1 {}
interface rg1 {}
interface yg1 {}
class g98 {}
interface hg1 {}
class bj1 {}
class s98 {}
class xh1 {}
class wd1 {}
interface y98 extends zf1.f { void t(); }
interface vd1 { Task<wd1> a(); }

class qm1 { qm1(GoogleApiAvailabilityLight q) {} int b(Context c, zf1.f f) { return 0; } }
class qg1<R extends hg1, A extends zf1.b> { void k() {} }
class hi1 { void q() {} }
class lk1 { void a(ConnectionManager m) {} }
class ki1 extends Handler { ki1(ConnectionManager m, Looper l) { super(l); } }

interface dj1 {
    void connect();
    boolean isConnected();
    <A extends zf1.b, T extends qg1<? extends hg1, A>> T enqueue(T t);
    void disconnect();
    void clearPending();
    void dump2(String p, FileDescriptor fd, PrintWriter w, String[] a);
}

interface mk1 {
    void onConnected(Bundle b);
    void onConnectionSuspended(int cause);
    void onResultReady(ConnectionResult r, zf1<?> api, boolean b);
}

interface ListenerOwner {
    default void a(Bundle b) {}
    default void b() {}
    default void c(ConnectionResult r, zf1<?> api, boolean b) {}
    default void d(int cause) {}
    default void e() {}
    default boolean f() { return false; }
    default <A extends zf1.b, T extends qg1<? extends hg1, A>> T g(T t) { return t; }
}

class di1 implements ListenerOwner { di1(ConnectionManager m) {} }
class ph1 implements ListenerOwner { ph1(ConnectionManager m) {} void i() {} }

class ci1 implements ListenerOwner {
    ci1(ConnectionManager m, cl1 s, Map<zf1<?>, Boolean> o, GoogleApiAvailabilityLight q, zf1.a<? extends y98, g98> b, Lock l, Context c) {}
    static GoogleApiAvailabilityLight s(ci1 c) { return null; }
    static Context r(ci1 c) { return null; }
    static ConnectionManager t(ci1 c) { return null; }
    static boolean E(ci1 c) { return false; }
    static y98 w(ci1 c) { return null; }
    static void A(ci1 c, s98 r) {}
}

abstract class LockedListener {
    LockedListener(ListenerOwner owner) {}
    abstract void onComplete();
}

class ConnectionFailureListener extends LockedListener {
    ConnectionFailureListener(ConnectTask t, ci1 c, ConnectionResult r) { super(c); }
    void onComplete() {}
}

abstract class bi1 {
    bi1(ci1 c, Object o) {}
    abstract void a();
}

class rh1 implements BaseGmsClient.ConnectionProgressReportCallbacks {
    static boolean b(rh1 r) { return false; }
    public void onReportServiceBinding(ConnectionResult r) {}
}

class xi1 {
    sg1 f;
    static Object e(xi1 x) { return null; }
    static zf1.f d(xi1 x) { return null; }
    static void f(xi1 x, boolean b) {}
    static void g(xi1 x) {}
}

class sg1 { static Map A(sg1 s) { return null; } }
class ti1 { void E(ConnectionResult r, Object e) {} }

class dg1<O extends zf1.d> {
    dg1(Context c, zf1<O> api, O o, a s) {}
    protected <T> Task<T> e(dh1 call) { return null; }
    static class a { static final a c = null; }
}

class dh1 {
    static a a() { return null; }
    static class a {
        void d(Object features) {}
        void b(Object call) {}
        void c(boolean b) {}
        void e(int key) {}
        dh1 a() { return null; }
    }
}

class be1 { static final Object a = null; }
class rf7 { rf7(AppSetClient c) {} }

class PendingResultSet { static Map getPendingResults(PendingResultSet s) { return null; } }
