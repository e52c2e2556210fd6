package unnamed;

/**
 * Called when an ad step is over (shown, closed or skipped), so the caller can go on.
 */
public interface PermissionCallback {
    void onComplete();
}
