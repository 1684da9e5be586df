/*
 * Describes a Lottie shape path by name, index, closed flag and path animation, and builds a
 * ShapeContentImpl for it when asked for drawable content.
 */
package unnamed;

public class ShapePath implements ShapeFactory {
    public final String name;
    public final int index;
    public final PathKeyframeAnimation type;
    public final boolean closed;
    
    public ShapePath(final String name, final int index, final PathKeyframeAnimation pathKeyframeAnimation, final boolean closed) {
        this.name = name;
        this.index = index;
        this.type = pathKeyframeAnimation;
        this.closed = closed;
    }
    
    @Override
    public ShapeContent newDrawable(final LottieDrawable lottieDrawable, final BaseLayer baseLayer) {
        return new ShapeContentImpl(lottieDrawable, baseLayer, this);
    }
    
    @Override
    public String toString() {
        // Only name and index appear; the path animation and closed flag are left out.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
