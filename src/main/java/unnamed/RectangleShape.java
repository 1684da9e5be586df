/*
 * Describes an animated rectangle as position, size and corner-radius animations plus a reversed
 * flag, all set once in the constructor. createContent passes this object into a new
 * RoundedRectangleContent, which receives all of its fields. toString lists only position and
 * size.
 */
package unnamed;

import android.graphics.PointF;

public class RectangleShape implements ShapeFactory {
    public final String name;
    public final AnimatablePointValue<PointF, PointF> position;
    public final PointKeyframeAnimation size;
    public final FloatAnimation cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, AnimatablePointValue<PointF, PointF> position,
            PointKeyframeAnimation size, FloatAnimation cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public ShapeContent createContent(LottieDrawable drawable, BaseLayer layer) {
        return new RoundedRectangleContent(drawable, layer, this);
    }

    @Override
    public String toString() {
        return StringUtils2.startBuilder("RectangleShape{" +
                "position=").append(position) +
                ", size=" + size +
                '}';
    }
}
