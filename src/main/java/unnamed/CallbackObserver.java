/*
 * Adapts a b66 callback: a value passed to b is cast to ak3 and given both stored listeners
 * through l0, while a Throwable passed to a is dropped.
 */
package unnamed;

public final class CallbackObserver implements b66 {
    public final nj5 first;
    public final qj5 second;

    public CallbackObserver(ei4 listener, nj5 listener2, qj5 listener3) {
        this.first = listener2;
        this.second = listener3;
    }

    @Override // unnamed.b66
    public final void a(Throwable e) {
    }

    @Override // unnamed.b66
    public final void b(Object location) {
        ((ak3) location).l0(this.first, this.second);
    }
}
