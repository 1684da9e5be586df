/*
 * Singleton comparator that orders IndexedConfig entries by index and breaks ties with the
 * configs' own compareTo. Example: index 1 sorts before index 2 whatever the configs are.
 */
package unnamed;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public static final RecordComparator INSTANCE = new RecordComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        IndexedConfig first = (IndexedConfig) obj;
        IndexedConfig second = (IndexedConfig) obj2;
        int compareInts = FirestoreUtils.compareInts(first.index, second.index);
        return compareInts == 0 ? first.config.compareTo(second.config) : compareInts;
    }
}
