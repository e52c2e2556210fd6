/*
 * When a pending result completes, removes it from the collection that
 * PendingResultSet.getPendingResults returns for the owner, so finished results stop being held
 * there.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener {
  public final PendingResultSet owner;
  public final BasePendingResult pendingResult;

  public PendingResultRemover(PendingResultSet pendingResultSet, BasePendingResult pendingResult) {
    this.owner = pendingResultSet;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void onComplete(Status status) {
    PendingResultSet.getPendingResults(this.owner).remove(this.pendingResult);
  }
}
