package unnamed;

public class ArcShape extends tf8 {
    public float radius = -1.0f;

    @Override
    public void a(cg8 shapePath, float angle, float interpolation, float cornerSize) {
        shapePath.o(0.0f, interpolation * cornerSize, 180.0f, 180.0f - angle);
        double sin = Math.sin(Math.toRadians(angle));
        double d = cornerSize;
        shapePath.m((float) (sin * d * interpolation), (float) (Math.sin(Math.toRadians(90.0f - angle)) * d * interpolation));
    }
}
