/*
 * Sorts SortableEntry objects by sortKey in descending order, with null keys placed first.
 */
package unnamed;

import java.util.Comparator;

public final class NullableLongComparator
        implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        SortableEntry firstEntry = (SortableEntry) first;
        SortableEntry secondEntry = (SortableEntry) second;
        Long firstKey = firstEntry.sortKey;

        if (firstKey == null) {
            // Two null keys are equal (0). A null first key sorts ahead of any non-null key (-1).
            return secondEntry.sortKey == null ? 0 : -1;
        } else {
            Long secondKey = secondEntry.sortKey;

            if (secondKey != null) {
                // The keys are swapped to give descending order. Example: keys 5 and 9 give
                // 9.compareTo(5) > 0, so 9 sorts first.
                return secondKey.compareTo(firstKey);
            } else {
                // A non-null key sorts after a null one.
                return 1;
            }
        }
    }
}
