/*
 * Comparator for MutationBatch objects that compares their batchId values with
 * Preconditions2.compareInts; an argument of any other type throws ClassCastException at the cast.
 */
package unnamed;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public static final IndexComparator instance = new IndexComparator();

    @Override
    public int compare(Object obj, Object obj2) {
        MutationBatch mutationBatch = (MutationBatch) obj;
        MutationBatch mutationBatch2 = (MutationBatch) obj2;
        int i = mutationBatch.batchId;
        int i2 = mutationBatch2.batchId;
        Comparator comparator = FirestoreUtils.comparator;
        return Preconditions2.compareInts(i, i2);
    }
}
