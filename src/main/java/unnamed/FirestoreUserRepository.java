/*
 * Reads and writes a user's data in Firestore under users/{userId}, with connections kept in the
 * user's connections subcollection. Reads convert the Firestore Task to a Maybe. Writes and
 * deletes wrap the call in a Completable whose failures are mapped by SaveErrorMapper. Every
 * operation is cut off by the same 45-second timeout. The static save methods decode a
 * Kotlin-style default-argument mask before validating their inputs.
 */
package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;
import com.google.android.gms.tasks.Task;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import kotlin.Pair;
import com.google.firebase.firestore.Source;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreUserRepository {

    static final String USERS_COLLECTION = "users";
    private static final String CONNECTIONS_COLLECTION = "connections";
    /**
     * 45,000 milliseconds, passed with TimeUnit.MILLISECONDS to every timeout here.
     */
    private static final long FIREBASE_OPERATION_TIMEOUT = 45_000L;

    public final FirebaseFirestore firestore;

    public FirestoreUserRepository(FirebaseFirestore firestore) {
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        this.firestore = firestore;
    }

    /**
     * Reads users/{userId} from the requested source. The snapshot is mapped to an FsUser by
     * UserSnapshotMapper after the timeout is attached.
     */
    public final Maybe<FsUser> getUser(final String userId, final Source source) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(source, "source");
        DocumentReference document = firestore
            .collection(USERS_COLLECTION)
            .document(userId);
        Task task = document.get(source);
        // Throws if Firestore returned no Task. The message string only names the expression that
        // produced it.
        Intrinsics.checkNotNullExpressionValue(task,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .get(source)");
        Maybe result = TaskConverters.toMaybe(task)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMap(UserSnapshotMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .get(source)\n            .toMaybe()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)\n            .flatMap { snapshot ->\n                snapshot.toObject(FsUser::class.java).let { if (it != null) Maybe.just(it) else Maybe.empty() }\n            }");
        return result;
    }

    /**
     * Bit 4 of mask replaces the passed options with SetOptions.merge(). For example, mask 4
     * merges whatever options says, while mask 0 uses options as given and throws below if it is
     * null. The write itself is held in SaveUserTask and runs through CompletableFromAction only
     * when the Completable is subscribed.
     */
    public static Completable saveUser(FirestoreUserRepository repository, String userId, FsUser user,
        SetOptions options, int mask) {
        SetOptions effectiveOptions;
        if ((mask & 4) != 0) {
            effectiveOptions = SetOptions.merge();
            Intrinsics.checkNotNullExpressionValue(effectiveOptions, "merge()");
        } else {
            effectiveOptions = options;
        }
        // Static form, so the repository arrives as an explicit argument and is null-checked like
        // the others.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(user, "fsUser");
        Intrinsics.checkNotNullParameter(effectiveOptions, "options");
        SaveUserTask task = new SaveUserTask(repository, userId, user, effectiveOptions);
        // Because timeout comes after onErrorResumeNext, a timeout error reaches the subscriber as
        // is, without passing through SaveErrorMapper.
        Completable completion = new CompletableFromAction(task)
            .onErrorResumeNext(SaveErrorMapper.INSTANCE)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completion,
            "fromAction {\n            firestore\n                .collection(USERS_COLLECTION)\n                .document(userId)\n                .set(fsUser, options)\n        }\n            .onErrorResumeNext {\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, it))\n            }\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completion;
    }

    /**
     * Same mask rule as saveUser: bit 4 forces merge options. The Pair is passed unchanged into
     * SaveConnectionTask, which performs the write on subscription.
     */
    public static Completable saveConnections(FirestoreUserRepository repository, String userId,
        Pair connectionWithSettings, SetOptions options, int mask) {
        SetOptions effectiveOptions;
        if ((mask & 4) != 0) {
            effectiveOptions = SetOptions.merge();
            Intrinsics.checkNotNullExpressionValue(effectiveOptions, "merge()");
        } else {
            effectiveOptions = options;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(connectionWithSettings, "connectionWithSettings");
        Intrinsics.checkNotNullParameter(effectiveOptions, "options");
        SaveConnectionTask task = new SaveConnectionTask(repository, userId, connectionWithSettings, effectiveOptions);
        Completable completion = new CompletableFromAction(task)
            .onErrorResumeNext(SaveErrorMapper.INSTANCE)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completion,
            "fromAction {\n            firestore\n                .collection(USERS_COLLECTION)\n                .document(userId)\n                .collection(CONNECTIONS_COLLECTION)\n                .document(connectionWithSettings.first.id)\n                .set(connectionWithSettings.toFsConnection(), options)\n        }\n            .onErrorResumeNext {\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, it))\n            }\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completion;
    }

    // Callers name the default-argument bridge saveConnections$default.
    public static Completable saveConnections$default(FirestoreUserRepository repository, String userId,
        Pair connectionWithSettings, SetOptions options, int mask) {
        // Passes everything through unchanged, so the mask is decoded only inside saveConnections.
        return saveConnections(repository, userId, connectionWithSettings, options, mask);
    }

    /**
     * Returns the raw QuerySnapshot of the user's connections subcollection without mapping. An
     * empty subcollection still yields a snapshot, subject only to the timeout.
     */
    public final Maybe<QuerySnapshot> getConnections(final String userId,
        final Source source) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(source, "source");
        CollectionReference query = this.firestore
            .collection(USERS_COLLECTION)
            .document(userId)
            .collection(CONNECTIONS_COLLECTION);
        Task task = query.get(source);
        Intrinsics.checkNotNullExpressionValue(task,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .collection(CONNECTIONS_COLLECTION)\n            .get(source)");
        Maybe result = TaskConverters.toMaybe(task)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(result,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .collection(CONNECTIONS_COLLECTION)\n            .get(source)\n            .toMaybe()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return result;
    }

    /**
     * Deletes users/{userId}/connections/{connectionId} (the drawer's connection delete). As in
     * saveConnections, a failure comes out as FAILED_TO_SAVE_CHANGES and the 45-second timeout
     * applies after it.
     */
    public final Completable deleteConnection(String userId, String connectionId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The document path is built inside the action, so nothing touches Firestore until the
        // Completable is subscribed.
        return Completable.fromAction(() -> firestore
                .collection(USERS_COLLECTION)
                .document(userId)
                .collection(CONNECTIONS_COLLECTION)
                .document(connectionId)
                .delete())
            .onErrorResumeNext(SaveErrorMapper.INSTANCE)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
    }
}
