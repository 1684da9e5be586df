/*
 * Narrows ChartDataSet to a data set that can also report its size.
 */
package unnamed;

public interface Countable<T extends ItemBase> extends ChartDataSet<T> {
    int size();
}
