package unnamed;

import com.google.firebase.firestore.core.LimboDocumentChange;
import com.google.firebase.firestore.core.ViewSnapshot;

import java.util.List;

/**
 * Pairs a view snapshot with the limbo document changes that go with it, holding both references
 * as given.
 */
public class ViewSnapshotWithChanges {
    public final ViewSnapshot viewSnapshot;
    public final List<LimboDocumentChange> limboChanges;

    public ViewSnapshotWithChanges(ViewSnapshot snapshot, List<LimboDocumentChange> limboChanges) {
        this.viewSnapshot = snapshot;
        this.limboChanges = limboChanges;
    }
}
