/*
 * Moves a tab indicator between two tabs with its edges on different easing curves, so it
 * stretches, then shrinks, as it travels.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class ElasticTabIndicatorInterpolator extends TabInterpolatorBase {
  public static float easeIn(float fraction) {
    return (float) (1.0D - Math.cos(Math.PI * fraction / 2.0D));
  }

  public static float easeOut(float fraction) {
    return (float) Math.sin(Math.PI * fraction / 2.0D);
  }

  @Override
  public void setIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float offset, Drawable indicator) {
    RectF startBounds = TabInterpolatorBase.getTabBounds(tabLayout, startTab);
    RectF endBounds = TabInterpolatorBase.getTabBounds(tabLayout, endTab);
    float leftFraction;
    float rightFraction;
    // The edge on the side of travel uses easeOut and moves ahead, and the other edge uses easeIn.
    // At offset 0.5, easeIn gives about 0.29 and easeOut about 0.71.
    if (startBounds.left < endBounds.left) {
      leftFraction = easeIn(offset);
      rightFraction = easeOut(offset);
    } else {
      leftFraction = easeOut(offset);
      rightFraction = easeIn(offset);
    }

    // Only left and right are interpolated; the current top and bottom are kept.
    indicator.setBounds(AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction), indicator.getBounds().top, AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction), indicator.getBounds().bottom);
  }
}
