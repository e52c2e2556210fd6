/*
 * Contract for a host that keeps LifecycleCallback objects by string key, looks them up by key and
 * class, and exposes its activity and startActivityForResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleFragment {
    void addCallback(String str, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallback(String str, Class<T> cls);

    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
