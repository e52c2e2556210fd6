/*
 * Picks the mutable PendingIntent flag at class load: FLAG_MUTABLE from API 31, or on API 30
 * preview builds whose codename is S through Z, otherwise 0.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
  public static final int MUTABLE_FLAG;

  static {
    // Pre-release S builds on API 30 report a one-letter codename
    MUTABLE_FLAG = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : (Build.VERSION.SDK_INT >= 30 && (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z')) ? PendingIntent.FLAG_MUTABLE : 0;
  }

  /**
   * Flags pass through unchanged; callers must OR in MUTABLE_FLAG themselves.
   */
  public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
    return PendingIntent.getBroadcast(context, requestCode, intent, flags);
  }
}
