/*
 * Writes one connection and its settings to Firestore when run. The pair captured at construction
 * is converted with toFsConnection and set at users/{userId}/connections/{connection id}. The
 * given SetOptions decide whether the write merges or overwrites.
 */
package unnamed;

import com.google.firebase.firestore.SetOptions;
import kotlin.Pair;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

public final class SaveConnectionTask implements io.reactivex.functions.Action {
    public final FirestoreUserRepository owner;
    public final String userId;
    public final Pair connectionWithSettings;
    public final SetOptions options;

    @Override
    public final void run() {
        FirestoreUserRepository owner = this.owner;
        String userId = this.userId;
        Pair connectionWithSettings = this.connectionWithSettings;
        SetOptions options = this.options;
        // The document id comes from the connection's own id, so saving the same connection again
        // targets the same document. The Task that set returns is not waited on, so run returns as
        // soon as the write is started.
        owner.firestore.collection("users").document(userId).collection("connections").document(((DbConnection) connectionWithSettings.getFirst()).id).set(AppUtilsKt.toFsConnection(new Tuple2<>((DbConnection) connectionWithSettings.getFirst(), (DbConnectionSettings) connectionWithSettings.getSecond())), options);
    }

    public SaveConnectionTask(FirestoreUserRepository firestoreUserRepository, String userId, Pair componentResult, SetOptions setOptions) {
        this.owner = firestoreUserRepository;
        this.userId = userId;
        this.connectionWithSettings = componentResult;
        this.options = setOptions;
    }
}
