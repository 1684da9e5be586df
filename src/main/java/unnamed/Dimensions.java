/*
 * Mutable width and height on top of IntBounds, usable as an IndicatorPosition.
 */
package unnamed;

public class Dimensions extends IntBounds implements IndicatorPosition  {
    public int width;
    public int height;
}
