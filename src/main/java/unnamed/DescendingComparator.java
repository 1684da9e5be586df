package unnamed;

import java.util.Comparator;

/**
 * A descending comparator
 */
public final class DescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        // Arguments are passed to ulc.C in reverse, inverting its order; both items must be
        // MessagingItem.
        return ulc.C(((MessagingItem) obj2).getSortKey(), ((MessagingItem) obj).getSortKey());
    }
}
