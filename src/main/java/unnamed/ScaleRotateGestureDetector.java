package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger scale and rotate detector for one view. It compares the current event with the event
 * kept as the previous one: the span vector runs from the first pointer to the second, the focus is
 * their midpoint, and the scale factor is the ratio of the span lengths. The previous event is the
 * one of the second finger going down, and moves on only when the listener's onGestureMove()
 * returns true.
 */
public class ScaleRotateGestureDetector {

    /**
     * Gesture callbacks: onGestureBegin() when the second finger goes down (true starts the
     * gesture), onGestureMove() on each move while it runs (true makes this event the previous
     * one).
     */
    public static class OnScaleRotateGestureListener {
        public boolean onGestureBegin(View view, ScaleRotateGestureDetector detector) {
            return true;
        }

        public boolean onGestureMove(View view, ScaleRotateGestureDetector detector) {
            return true;
        }
    }

    public final OnScaleRotateGestureListener listener;
    public boolean inProgress;
    public MotionEvent prevEvent;
    public MotionEvent currEvent;

    public ScaleRotateGestureDetector(OnScaleRotateGestureListener listener) {
        this.listener = listener;
    }

    /**
     * Feeds one touch event of the view to the detector.
     */
    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            reset();
        }
        if (!inProgress) {
            if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() >= 2) {
                reset();
                prevEvent = MotionEvent.obtain(event);
                currEvent = MotionEvent.obtain(event);
                inProgress = listener.onGestureBegin(view, this);
            }
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    currEvent.recycle();
                    currEvent = MotionEvent.obtain(event);
                    if (listener.onGestureMove(view, this)) {
                        prevEvent.recycle();
                        prevEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getActionIndex() < 2) {
                    reset();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
        }
        return true;
    }

    public void reset() {
        if (prevEvent != null) {
            prevEvent.recycle();
            prevEvent = null;
        }
        if (currEvent != null) {
            currEvent.recycle();
            currEvent = null;
        }
        inProgress = false;
    }

    /** A two-finger gesture is running. */
    public boolean isInProgress() {
        return inProgress;
    }

    /** The current span vector, first pointer to second. */
    public Vector2D getCurrentSpanVector() {
        return span(currEvent);
    }

    /** Focus x: the midpoint of the two pointers. */
    public float getFocusX() {
        return (currEvent.getX(0) + currEvent.getX(1)) / 2f;
    }

    /** Focus y: the midpoint of the two pointers. */
    public float getFocusY() {
        return (currEvent.getY(0) + currEvent.getY(1)) / 2f;
    }

    /** Scale factor: current span length over previous span length. */
    public float getScaleFactor() {
        Vector2D prev = span(prevEvent);
        float prevLength = prev.length();
        return prevLength > 0 ? getCurrentSpanVector().length() / prevLength : 1f;
    }

    public static Vector2D span(MotionEvent event) {
        return new Vector2D(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
