/*
 * Callable that builds a new ReportData from the source's config on each call, reading config then
 * and not at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReportCallable implements Callable {
    public final ReportSource target;

    public ReportCallable(ReportSource reportSource) {
        this.target = reportSource;
    }

    @Override
    public final Object call() {
        ReportSource reportSource = this.target;
        return new ReportData(reportSource.config);
    }
}
