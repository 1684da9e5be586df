/*
 * Mutable holder of three public int counts, each starting at zero.
 */
package unnamed;

public class Counters implements IndicatorPosition {

    public int firstCount;

    public int secondCount;

    public int thirdCount;
}
