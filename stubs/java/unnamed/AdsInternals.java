// Stands in for ads SDK internals (native-ad delegate base, ad web view, event sinks, listener
// dispatch, precache host) that the library pieces in src/main/java/unnamed name; compiles only,
// nothing runs it.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;
import java.util.Map;

abstract class AbstractRemoteCallback {
    abstract void onBundleReceived(Bundle b) throws RemoteException;
    abstract boolean onBundleCheck(Bundle b) throws RemoteException;
    abstract void onBundleEvent(Bundle b) throws RemoteException;
    abstract Bundle getExtras() throws RemoteException;
    abstract AdInfo getAdInfo() throws RemoteException;
    abstract VideoSubInfo getVideoInfo() throws RemoteException;
    abstract IObjectWrapper getWrapper() throws RemoteException;
    abstract String getAdType() throws RemoteException;
    abstract ImageInfo getImageInfo() throws RemoteException;
    abstract IObjectWrapper getWrappedListener() throws RemoteException;
    abstract String getHeadline() throws RemoteException;
    abstract String getBody() throws RemoteException;
    abstract String getCallToAction() throws RemoteException;
    abstract String getAdUnitId() throws RemoteException;
    abstract void onDestroy() throws RemoteException;
    abstract List getAssets() throws RemoteException;
}

interface AdResponseHolder {
    Bundle getExtras();
    AdInfo getAdInfo();
    VideoSubInfo getVideoInfo();
    IObjectWrapper getWrapper();
    String getAdType();
    ImageInfo getImageInfo();
    String getHeadline();
    String getBody();
    String getCallToAction();
    List getAssets();
}

interface Listener {
    void handleBundle(Bundle b);
    boolean checkBundle(Bundle b);
    void reportBundle(Bundle b);
    void destroy();
}

class AdInfo {}
class VideoSubInfo {}
class ImageInfo {}

interface wz2 { void t0(String event, Map params); }
interface ak3 extends wz2 { void w0(String event, kx2 l); void l0(nj5 a, qj5 b); }
interface b66 { void a(Throwable t); void b(Object o); }
class ei4 {}
class kx2 {}
class nj5 {}
class qj5 {}
interface fj2 { void h0(ej2 e); }
class ej2 { boolean j; }

interface ResultCallback { void onFailure(Throwable t); void onSuccess(Object o); }
class CallbackOwner {}
class StoredValue {}
interface ViewController { OffsetTarget getOffsetTarget(); void putValue(String k, StoredValue v); }
interface OffsetTarget { void setOffset(int left, int top, boolean b); }
interface PaddingChangeListener { void onPaddingChanged(PaddingChange c); }
class PaddingChange { Rect padding; }
class zi2 { static zi2 a(zi2 z) { return z; } void f(int r, int l, int t, float d) {} }

interface mg5 { void a(Object o) throws RemoteException; }
class n21 {}
interface u93 { void x(n21 n); }
interface z83 { void w(int i); }
interface RemoteCall { void accept(Object o) throws RemoteException; }
class RequestParams {}
interface RemoteService { void submit(RequestParams p); }
class ReportSource { Object config; }
class ReportData { ReportData(Object config) {} }
class d83 {}
class gm5 {}
class tg5 {}

interface fg1 { void initialize(); }
interface fg3 extends wz2 { Context getContext(); Info o(); class Info { String d; } }
class q91 { static q91 r() { return null; } String z(Context c, String s) { return null; } }
class nd3 { static final Handler b = new Handler(Looper.getMainLooper()); }
class ci3 {}
class ki3 implements Runnable {
    ki3(BaseAnalyticsTracker t, String a, String b, String c, String d) {}
    public void run() {}
}
class hi3 implements Runnable {
    hi3(BaseAnalyticsTracker t, String a, String b, int i) {}
    public void run() {}
}
class ii3 implements Runnable {
    ii3(BaseAnalyticsTracker t, String a, String b, long l) {}
    public void run() {}
}
class gi3 implements Runnable {
    gi3(BaseAnalyticsTracker t, String a, String b, int i, int j, long k, long l, boolean f, int m, int n) {}
    public void run() {}
}
class fi3 implements Runnable {
    fi3(BaseAnalyticsTracker t, String a, String b, long c, long d, long e, long f, long g, boolean h, int i, int j) {}
    public void run() {}
}
