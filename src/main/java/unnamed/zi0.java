package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector: RotateScaleTouchListener keeps the span between two fingers in one.
 */
public class zi0 extends PointF {

    public zi0() {
        super();
    }

    public zi0(float x, float y) {
        super(x, y);
    }

    /**
     * The angle in degrees that turns v1 onto v2; positive is clockwise on screen (y grows
     * downwards).
     */
    public static float a(zi0 v1, zi0 v2) {
        return (float) Math.toDegrees(Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x));
    }
}
