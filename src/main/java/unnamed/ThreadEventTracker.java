/*
 * Abstract hooks for starting, pausing and stopping, attaching and detaching a thread, recording a
 * timed event and reading an elapsed value; subclasses implement all of them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ThreadEventTracker {
    public abstract long getElapsed();

    public abstract void onPause();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onThreadAttached(@NotNull Thread thread);

    public abstract void onThreadDetached();

    public abstract void recordEvent(@NotNull Object obj, long time);
}
