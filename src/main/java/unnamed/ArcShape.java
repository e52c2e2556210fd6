/*
 * Corner treatment that draws each corner as one straight segment, scaled by the interpolation and
 * the corner size.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcShape extends CornerTreatment {
    public float radius = -1.0f;

    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float cornerSize) {
        shapePath.reset(0.0f, interpolation * cornerSize, 180.0f, 180.0f - angle);
        double sin = Math.sin(Math.toRadians(angle));
        double d = cornerSize;
        // Example: angle 90, interpolation 1 and size 10 start the path at (0, 10) and end it at
        // (10, 0).
        shapePath.lineTo((float) (sin * d * interpolation), (float) (Math.sin(Math.toRadians(90.0f - angle)) * d * interpolation));
    }
}
