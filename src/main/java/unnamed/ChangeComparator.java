/*
 * Orders Firestore DocumentViewChange objects by the rank that ViewSnapshotSorter.getChangeType
 * gives each change. When the ranks are equal, it uses the document comparator of the sorter's
 * queryState. It implements the raw Comparator, so any argument that is not a DocumentViewChange
 * throws ClassCastException.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;

import java.util.Comparator;

public final class ChangeComparator implements Comparator {
    public final ViewSnapshotSorter sorter;

    public ChangeComparator(ViewSnapshotSorter viewSnapshotSorter) {
        this.sorter = viewSnapshotSorter;
    }

    @Override
    public int compare(Object o, Object o2) {
        ViewSnapshotSorter sorter = this.sorter;
        DocumentViewChange documentViewChange3 = (DocumentViewChange) o;
        DocumentViewChange documentViewChange4 = (DocumentViewChange) o2;
        int compareInts = FirestoreUtils.compareInts(ViewSnapshotSorter.getChangeType(documentViewChange3), ViewSnapshotSorter.getChangeType(documentViewChange4));
        documentViewChange3.type.compareTo(documentViewChange4.type);
        // A nonzero rank difference decides the order alone; only equal ranks reach the query's
        // document comparator.
        return compareInts == 0 ? sorter.queryState.comparator().compare(documentViewChange3.document, documentViewChange4.document) : compareInts;
    }
}
