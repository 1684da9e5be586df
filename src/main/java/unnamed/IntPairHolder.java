/*
 * Mutable holder of two ints, typed as an IndicatorPosition, with no methods.
 */
package unnamed;

public class IntPairHolder implements IndicatorPosition {
     public int first;
     public int second;
}
