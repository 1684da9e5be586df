package unnamed;

/**
 * A mutable pair of int bounds; both fields are zero until they are set.
 */
public class IntBounds implements IndicatorPosition {
    public int min;
    public int max;
}
