/*
 * Success callback that forwards the stored event name and listener to w0 on the ak3 result;
 * failures are ignored.
 */
package unnamed;

public final class CallbackAdapter implements b66 {
    public final String eventName;
    public final kx2 listener;

    public CallbackAdapter(ei4 owner, String eventName, kx2 listener) {
        this.eventName = eventName;
        this.listener = listener;
    }

    @Override
    public final void a(Throwable th) {
    }

    @Override
    public final void b(Object obj) {
        ((ak3) obj).w0(this.eventName, this.listener);
    }
}
