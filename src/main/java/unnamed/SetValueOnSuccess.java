/*
 * Result callback that stores the held key and value into the result, which must be a
 * ViewController; failures are ignored and the owner argument is not kept.
 */
package unnamed;

public final class SetValueOnSuccess implements ResultCallback {
    public final String key;

    public final StoredValue value;


    public SetValueOnSuccess(CallbackOwner owner, String key, StoredValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        ViewController controller = (ViewController) obj;
        controller.putValue(key, value);
    }
}
