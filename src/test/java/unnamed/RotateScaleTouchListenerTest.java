/*
 * Drives the listener with hand-built multi-touch events on a bare view and checks the scale,
 * rotation, translation and pivot it sets. The events come in gesture order: first finger down,
 * second pointer down, then moves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotateScaleTouchListenerTest {

    private static MotionEvent event(int action, float... xy) {
        // Coordinates come as x,y pairs, so four floats make two pointers; an odd last value is
        // dropped by the integer division.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Fingers at (100,100) and (200,100); the second moves to (100,300): span x2, turned 90 degrees. */
    @Test
    public void twoFingersScaleRotateAndMoveByTheirMidpoint() {
        View view = new View(RuntimeEnvironment.getApplication());
        RotateScaleTouchListener listener = new RotateScaleTouchListener();
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN, 100, 100));
        // Index 1 shifted left by 8, the pointer-index shift, marks the second pointer as the one
        // going down.
        listener.onTouch(view, event(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 100, 100, 200, 100));
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));

        assertEquals(2f, view.getScaleX(), 0.001f);
        assertEquals(2f, view.getScaleY(), 0.001f);
        assertEquals(90f, view.getRotation(), 0.001f);
        // The midpoint went from (150,100) to (100,200).
        assertEquals(-50f, view.getTranslationX(), 0.001f);
        assertEquals(100f, view.getTranslationY(), 0.001f);
        // The pivot is expected at the midpoint where the two fingers started, not where they
        // ended.
        assertEquals(150f, view.getPivotX(), 0.001f);
        assertEquals(100f, view.getPivotY(), 0.001f);

        // Spreading on is clamped at the maximum scale of 10.
        listener.onTouch(view, event(MotionEvent.ACTION_MOVE, 100, 100, 100, 1200));
        // The span is now 1100 against the starting 100, a factor of 11, so the expected 10 shows
        // the clamp.
        assertEquals(10f, view.getScaleX(), 0.001f);
    }
}
