/*
 * Immutable holder of a nullable d83 and a gm5, both set once in the constructor.
 */
package unnamed;

import javax.annotation.Nullable;

public final class LoadResult {
    @Nullable
    public final d83 adInfo;
    public final gm5 signals;

    public LoadResult(d83 adInfo, gm5 signals, tg5 ignored) {
        this.adInfo = adInfo;
        this.signals = signals;
    }
}
