/*
 * Orders values by a sequence of yoc selectors, each mapping a value to a Comparable through d(),
 * compared with ulc.C.
 */
package unnamed;

import java.util.Comparator;

public final class CompositeComparator<T> implements Comparator<T> {
    public final yoc[] comparators;

    @Override
    public final int compare(T lhs, T rhs) {
        // If every selector ties, or the array is empty, the two values compare as equal.
        int result = 0;

        // The first selector whose values differ decides the order.
        for (yoc selector : this.comparators) {
            int comparison = ulc.C((Comparable) selector.d(lhs), (Comparable) selector.d(rhs));
            if (comparison != 0) {
                result = comparison;
                break;
            }
        }

        return result;
    }

    public CompositeComparator(yoc[] comparators) {
        this.comparators = comparators;
    }
}
