/*
 * Holds a non-null Activity as a plain Object so callers can test its runtime type with isActivity
 * or isFragment before casting it with the matching getter.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Wraps an Activity, and Preconditions rejects null in the constructor.
 */
public class ActivityOrFragmentHolder {
    public final Object target;

    public ActivityOrFragmentHolder(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        target = activity;
    }

    public final boolean isActivity() {
        return target instanceof Activity;
    }

    public final Activity getActivity() {
        return (Activity) target;
    }

    public final boolean isFragment() {
        return target instanceof FragmentActivity;
    }

    /**
     * The cast throws ClassCastException unless isFragment returned true for this holder.
     */
    public final FragmentActivity getFragment() {
        return (FragmentActivity) target;
    }
}
