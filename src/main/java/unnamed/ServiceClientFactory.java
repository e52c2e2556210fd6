/*
 * Builds a ServiceClient in d from the context, looper, options, callback and failure listener it
 * is given.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory
extends zf1.a {
    @Override
    public final zf1.f d(Context context, Looper looper, cl1 options, Object arguments, rg1 callback, yg1 onFailedListener) {
        zf1.d.c apiOptions = (zf1.d.c)arguments;
        return new ServiceClient(context, looper, options, callback, onFailedListener);
    }
}
