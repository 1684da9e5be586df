/*
 * Continuation that turns a task's Document result into a Firestore DocumentSnapshot for the
 * owner's firestore and key.
 */
package unnamed;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.model.Document;

public final class DocumentSnapshotMapper implements Continuation {
    public final DocumentSnapshotSource owner;

    @Override // unnamed.Continuation
    public Object then(Task2 task2) {
        Document document = (Document) task2.getResult();
        // A null document still yields a snapshot. The last flag is true only when a document
        // exists and has local mutations.
        return new DocumentSnapshot(this.owner.firestore, this.owner.key, document, true, document != null && document.hasLocalMutations());
    }

    public DocumentSnapshotMapper(DocumentSnapshotSource documentSnapshotSource) {
        this.owner = documentSnapshotSource;
    }
}
