/*
 * Gives trackers tied to a host a shared base. The constructor reads the host's context and a
 * tracking id derived from it, and keeps only a weak reference to the host, so the tracker does
 * not keep the host alive. Subclasses must supply release and shouldHandle; the lifecycle and
 * cache hooks do nothing unless overridden. Each log method wraps its arguments in a runnable and
 * passes it to nd3.b's post instead of running the work inline.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class BaseAnalyticsTracker implements fg1 {
    public final Context context;
    public final String trackingId;
    /**
     * Weak, so a host that has been collected simply stops receiving precache events; see
     * postPrecacheEvent.
     */
    public final WeakReference hostReference;

    public BaseAnalyticsTracker(fg3 host) {
        this.context = host.getContext();
        this.trackingId = q91.r().z(this.context, host.o().d);
        this.hostReference = new WeakReference(host);
    }

    @Override
    public void initialize() {
    }

    public abstract void release();

    public void onStateChanged(int state) {
    }

    public void onProgressChanged(int progress) {
    }

    public void onCacheHit(int byteCount) {
    }

    public void onCacheMiss(int byteCount) {
    }

    public abstract boolean shouldHandle(String url);

    /**
     * The headers play no part; the decision rests on the URL alone.
     */
    public boolean shouldHandleRequest(String url, String[] requestHeaders) {
        return this.shouldHandle(url);
    }

    /**
     * As with shouldHandleRequest, the headers and the listener are ignored and only
     * shouldHandle(url) decides.
     */
    public boolean shouldHandleWithListener(String url, String[] requestHeaders, ci3 listener) {
        return this.shouldHandle(url);
    }

    public final void logEvent(String entryName, String action, String label, String source) {
        nd3.b.post(new ki3(this, entryName, action, label, source));
    }

    public final void logIntEvent(String entryName, String action, int source) {
        nd3.b.post(new hi3(this, entryName, action, source));
    }

    public final void logLongEvent(String entryName, String action, long source) {
        nd3.b.post(new ii3(this, entryName, action, source));
    }

    public final void logSessionEvent(String entryName, String action, int firstCount, int secondCount, long firstLength, long secondLength, boolean flag, int thirdCount, int fourthCount) {
        nd3.b.post(new gi3(this, entryName, action, firstCount, secondCount, firstLength, secondLength, flag, thirdCount, fourthCount));
    }

    public final void logMetricsEvent(String entryName, String action, long firstLength, long secondLength, boolean flag, long thirdLength, long fourthLength, long fifthLength, int firstCount, int secondCount) {
        // fi3 receives the five lengths before the flag, which differs from the order of this
        // method's parameters.
        nd3.b.post(new fi3(this, entryName, action, firstLength, secondLength, thirdLength, fourthLength, fifthLength, flag, firstCount, secondCount));
    }

    public static void postPrecacheEvent(BaseAnalyticsTracker baseAnalyticsTracker, String eventName, Map params) {
        wz2 host = (fg3) baseAnalyticsTracker.hostReference.get();
        // get() yields null once the host has been collected, and the event is then dropped
        // without error.
        if (host != null) {
            host.t0("onPrecacheEvent", params);
        }

    }
}
