/*
 * Maps a RectF to one float value through measure.
 */
package unnamed;

import android.graphics.RectF;

public interface RectScorer {
  float measure(RectF rectF);
}
