package unnamed;

import android.graphics.PointF;

/**
 * A 2D vector: RotateScaleTouchListener keeps the span between two fingers in one.
 */
public class Vector2D extends PointF {

    public Vector2D() {
        super();
    }

    public Vector2D(float x, float y) {
        super(x, y);
    }

    /**
     * The angle in degrees that turns v1 onto v2; positive is clockwise on screen (y grows
     * downwards).
     */
    public static float getAngle(Vector2D v1, Vector2D v2) {
        return (float) Math.toDegrees(Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x));
    }
}
