/*
 * Groups three PointF values named start, end and control point. The no-argument constructor
 * creates three new points at the origin. The other constructor stores the given points, so the
 * caller and this object share the same instances.
 */
package unnamed;

import android.graphics.PointF;

public class PointTriple {
    public final PointF controlPoint;
    public final PointF endPoint;
    public final PointF startPoint;

    public PointTriple() {
        this.startPoint = new PointF();
        this.endPoint = new PointF();
        this.controlPoint = new PointF();
    }

    public PointTriple(PointF pointF, PointF pointF2, PointF pointF3) {
        this.startPoint = pointF;
        this.endPoint = pointF2;
        this.controlPoint = pointF3;
    }
}
