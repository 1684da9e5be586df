/*
 * Resets the path to start at (0, radius * interpolation), then draws a line to the point at the
 * given angle on a circle of that radius.
 */
package unnamed;

public class ArcSegmentDrawer extends CornerTreatment {
    @Override
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        // sin(90 - angle) equals cos(angle), so with angle 90, radius 10 and interpolation 1 the
        // line ends at (10, 0).
        float x = (float) (Math.sin(Math.toRadians((double) angle)) * radius * interpolation);
        float y = (float) (Math.sin(Math.toRadians((double) (90.0f - angle))) * radius * interpolation);
        shapePath.lineTo(x, y);
    }
}
