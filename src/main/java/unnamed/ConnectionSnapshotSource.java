/*
 * Gives access to a Firestore query snapshot and a list of document snapshots.
 */
package unnamed;

import java.util.List;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

public interface ConnectionSnapshotSource {
    List<DocumentSnapshot> getItems();

    QuerySnapshot getSnapshot();
}
