/*
 * Orders Longs from largest to smallest by comparing the second argument to the first. For
 * example, compare(3, 7) is positive, so 7 sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingLongComparator implements Comparator<Long> {
    public static final DescendingLongComparator INSTANCE = new DescendingLongComparator();

    @Override
    public int compare(Long l, Long l2) {
        int i = ((TopKHeap.Limits) null).MAX_SIZE;
        return l2.compareTo(l);
    }
}
