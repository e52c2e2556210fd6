/*
 * Base for an operation whose execute step takes an array of entries and a group; notifyListener
 * calls e() on the registered listener and does nothing while none is set.
 */
package unnamed;

public abstract class ApiOperation {
    public tg2 listener;

    public abstract vg2 execute(oa2[] entries, fg2 group) throws t92;

    public abstract void onResult(Object obj);

    public final void setListener(tg2 listener) {
        this.listener = listener;
    }

    public final void notifyListener() {
        tg2 listener = this.listener;
        if (listener != null) {
            listener.e();
        }
    }
}
