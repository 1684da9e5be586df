/*
 * Firestore runs apply inside a transaction. Each element of connectionsWithSettings is read as a
 * Tuple2 whose first item is a DbConnection. That connection's id picks the document, which is set
 * with the toFsConnection result and the given options.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Transaction;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

import kotlin.Pair;

/**
 * Transaction body of SaveConnectionsFunction: sets one document per connection pair under
 * users/{userId}/connections/{connection id}, written with the given options.
 */
public final class SaveConnectionsTransaction implements Transaction.Function<Void> {
    public final List connectionsWithSettings;
    public final FirestoreUserRepository repository;
    public final String userId;
    public final SetOptions options;

    public SaveConnectionsTransaction(List connectionsWithSettings, FirestoreUserRepository repository, String userId, SetOptions options) {
        this.connectionsWithSettings = connectionsWithSettings;
        this.repository = repository;
        this.userId = userId;
        this.options = options;
    }

    @Override
    public Void apply(Transaction transaction) throws FirebaseFirestoreException {
        // An empty list queues no writes. An element that is not a Tuple2 throws
        // ClassCastException out of apply, so the loop stops there.
        for (Tuple2 connectionPair : (Iterable<Tuple2>) connectionsWithSettings) {
            DocumentReference documentRef = repository.firestore.collection("users").document(userId).collection("connections").document(((DbConnection) connectionPair.first).id);
            transaction.set(documentRef, AppUtilsKt.toFsConnection(connectionPair), options);
        }
        // The transaction's result type is Void, so success yields null.
        return null;
    }
}
