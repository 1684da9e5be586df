/*
 * Adds a mutable public int count to AbstractPosition, as an IndicatorPosition.
 */
package unnamed;

public class CountingBase extends AbstractPosition implements IndicatorPosition {
    public int count;
}
