/*
 * Orders MessagingItem values by timestamp, newest first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * A descending comparator
 */
public final class DescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        // The arguments are swapped so larger timestamps sort earlier, and items with a null
        // timestamp sort last; any non-MessagingItem argument throws ClassCastException.
        return ComparisonsKt.compareValues(((MessagingItem) obj2).getTimestamp(), ((MessagingItem) obj).getTimestamp());
    }
}
