/*
 * Lets a view be dragged with one finger and scaled, rotated and dragged with two. Every touch
 * goes first to a ScaleRotateGestureDetector, whose ScaleRotateGestureListener turns each move
 * into a TransformInfo. onTouch handles single-finger drags itself, following one active pointer
 * id and skipping its own drag while a gesture is in progress. Both paths end in the static
 * helpers, which change the view's pivot, translation, scale and rotation.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public class RotateScaleTouchListener implements View.OnTouchListener {
    public boolean rotateEnabled = true;
    public boolean translateEnabled = true;
    public boolean scaleEnabled = true;
    public float minScale = 0.5f;
    public float maxScale = 10.0f;
    public float lastX;
    public float lastY;
    /**
     * -1 means no pointer is tracked; findPointerIndex then gives -1, so moves after UP or CANCEL
     * are ignored.
     */
    public int activePointerId = -1;
    public ScaleRotateGestureDetector gestureDetector = new ScaleRotateGestureDetector(new ScaleRotateGestureListener());

    public static void applyTransform(View view, TransformInfo info) {
        applyTransformInfo(view, info);
    }

    /**
     * Wraps by at most one turn, so only inputs in [-540, 540] land in [-180, 180]; for example,
     * 200 becomes -160.
     */
    public static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    /**
     * dx and dy are view-local; mapping them as vectors applies the view's scale and rotation but
     * not its translation, so a 5-unit move on a view scaled by 2 shifts it 10 pixels.
     */
    public static void translateBy(View view, float dx, float dy) {
        float[] point = {dx, dy};
        view.getMatrix().mapVectors(point);
        view.setTranslationX(view.getTranslationX() + point[0]);
        view.setTranslationY(view.getTranslationY() + point[1]);
    }

    /**
     * Moving the pivot of a scaled or rotated view moves it on screen, so the shift of the local
     * origin is measured and taken back out of the translation.
     */
    public static void setPivotPreserving(View view, float x, float y) {
        if (view.getPivotX() == x && view.getPivotY() == y) {
            return;
        }
        float[] positionPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(positionPoint);
        view.setPivotX(x);
        view.setPivotY(y);
        float[] newPositionPoint = {0.0f, 0.0f};
        view.getMatrix().mapPoints(newPositionPoint);
        float diffX = newPositionPoint[0] - positionPoint[0];
        float diffY = newPositionPoint[1] - positionPoint[1];
        view.setTranslationX(view.getTranslationX() - diffX);
        view.setTranslationY(view.getTranslationY() - diffY);
    }

    /**
     * The pivot is set first so that scale and rotation turn about the gesture point; the factor
     * multiplies scaleX and is clamped, so 8 times 1.5 gives 10 with the defaults, and that value
     * is applied to both axes.
     */
    public static void applyTransformInfo(View view, TransformInfo transformInfo) {
        setPivotPreserving(view, transformInfo.pivotX, transformInfo.pivotY);
        translateBy(view, transformInfo.deltaX, transformInfo.deltaY);
        float scale = view.getScaleX() * transformInfo.scale;
        float scale2 = Math.max(transformInfo.minScale, Math.min(transformInfo.maxScale, scale));
        view.setScaleX(scale2);
        view.setScaleY(scale2);
        view.setRotation(normalizeAngle(view.getRotation() + transformInfo.deltaAngle));
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        this.gestureDetector.onTouchEvent(view, event);
        if (!this.translateEnabled) {
            return true;
        }
        int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.activePointerId = event.getPointerId(0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.activePointerId = -1;
                return true;
            case MotionEvent.ACTION_MOVE:
                // lastX and lastY stay at the down point because each drag moves the view under
                // the finger, so the finger's view-local position is compared with where it first
                // touched.
                int pointerIndex = event.findPointerIndex(this.activePointerId);
                if (pointerIndex != -1) {
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);
                    if (!this.gestureDetector.isInProgress()) {
                        translateBy(view, x - this.lastX, y - this.lastY);
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            default:
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The active pointer went up: continue tracking with the other one
                int pointerIndex2 = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                // For action 0x0106 the masked action is ACTION_POINTER_UP with index 1; lifting
                // any pointer other than the active one changes nothing.
                if (event.getPointerId(pointerIndex2) != this.activePointerId) {
                    return true;
                }
                // The new index is always the lowest one still down.
                int newPointerIndex = pointerIndex2 == 0 ? 1 : 0;
                this.lastX = event.getX(newPointerIndex);
                this.lastY = event.getY(newPointerIndex);
                this.activePointerId = event.getPointerId(newPointerIndex);
                return true;
        }
    }

    public class ScaleRotateGestureListener extends ScaleRotateGestureDetector.OnScaleRotateGestureListener {
        /**
         * Set only in onGestureBegin, so every move is measured against the gesture's starting
         * focus and span.
         */
        public float prevX;
        public float prevY;
        public Vector2D prevVector;

        public ScaleRotateGestureListener() {
            this.prevVector = new Vector2D();
        }

        @Override // unnamed.ScaleRotateGestureDetector.OnScaleRotateGestureListener
        public boolean onGestureBegin(View view, ScaleRotateGestureDetector detector) {
            this.prevX = detector.getFocusX();
            this.prevY = detector.getFocusY();
            this.prevVector.set(detector.getCurrentSpanVector());
            return true;
        }

        @Override // unnamed.ScaleRotateGestureDetector.OnScaleRotateGestureListener
        public boolean onGestureMove(View view, ScaleRotateGestureDetector detector) {
            TransformInfo transformInfo = new TransformInfo();
            // A disabled transform gets its neutral value: a factor of 1, or a zero angle or
            // offset.
            transformInfo.scale = RotateScaleTouchListener.this.scaleEnabled ? detector.getScaleFactor() : 1.0f;
            transformInfo.deltaAngle = RotateScaleTouchListener.this.rotateEnabled ? Vector2D.getAngle(this.prevVector, detector.getCurrentSpanVector()) : 0.0f;
            transformInfo.deltaX = RotateScaleTouchListener.this.translateEnabled ? detector.getFocusX() - this.prevX : 0.0f;
            transformInfo.deltaY = RotateScaleTouchListener.this.translateEnabled ? detector.getFocusY() - this.prevY : 0.0f;
            transformInfo.pivotX = this.prevX;
            transformInfo.pivotY = this.prevY;
            transformInfo.minScale = RotateScaleTouchListener.this.minScale;
            transformInfo.maxScale = RotateScaleTouchListener.this.maxScale;
            RotateScaleTouchListener.applyTransform(view, transformInfo);
            return false;
        }
    }

    /**
     * deltaAngle is in degrees, since it is added to the view's rotation; scale is a factor on the
     * current scale.
     */
    public class TransformInfo {
        public float deltaAngle;
        public float deltaX;
        public float deltaY;
        public float maxScale;
        public float minScale;
        public float pivotX;
        public float pivotY;
        public float scale;

        public TransformInfo() {
        }
    }
}
