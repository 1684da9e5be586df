/*
 * For a signed-in Firebase user, saves the captured connections to Firestore in one transaction,
 * then reads the user's connections back from the server and hands them to
 * SyncConnectionsResultFunction. The save and the read run in strict order: the read is only
 * subscribed after the save completes, and a failed or timed-out save skips the read. Both steps
 * use the same view-model repository and the same user uid.
 */
package unnamed;

import com.melvirix.assistant.ui.auth.signIn.SyncConnectionsViewModel;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.auth.FirebaseUser;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;

public final class SaveConnectionsFunction implements ThrowingFunction {
    public final SyncConnectionsViewModel viewModel;

    public final List connections;

    public SaveConnectionsFunction(SyncConnectionsViewModel syncConnectionsViewModel, List list) {
        this.viewModel = syncConnectionsViewModel;
        this.connections = list;
    }

    @Override
    public final Object apply(Object obj) {
        SyncConnectionsViewModel syncConnectionsViewModel = this.viewModel;
        List connections = this.connections;
        Intrinsics.checkNotNullParameter(syncConnectionsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connections, "$connectionsWithSettings");
        Intrinsics.checkNotNullParameter((FirebaseUser) obj, "user");
        FirestoreUserRepository firestoreUserRepository = syncConnectionsViewModel.firestoreRepository;
        String userId = ((FirebaseUser) obj).getUid();
        Intrinsics.checkNotNullExpressionValue(userId, "user.uid");
        // Merge options make the transaction's writes update the given fields and keep other
        // fields already stored in the documents, rather than replacing whole documents.
        SetOptions options = SetOptions.merge();
        Intrinsics.checkNotNullExpressionValue(options, "merge()");
        Objects.requireNonNull(firestoreUserRepository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(connections, "connectionsWithSettings");
        Intrinsics.checkNotNullParameter(options, "options");
        FirebaseFirestore firestore = firestoreUserRepository.firestore;
        // Firestore runs this function inside the transaction and may run it again if the
        // transaction is retried on contention, so it should only issue writes built from its
        // captured arguments.
        SaveConnectionsTransaction updateFunction = new SaveConnectionsTransaction(connections, firestoreUserRepository, userId, options);
        Objects.requireNonNull(firestore);
        Task task = firestore.runTransaction(updateFunction);
        // The long string is only the message used if the returned task is null; it has no effect
        // on the write.
        Intrinsics.checkNotNullExpressionValue(task,
                "firestore.runTransaction { transaction ->\n            connectionsWithSettings.forEach {\n                transaction.set(\n                    firestore\n                        .collection(USERS_COLLECTION)\n                        .document(userId)\n                        .collection(CONNECTIONS_COLLECTION)\n                        .document(it.first.id),\n                    it.toFsConnection(),\n                    options\n                )\n            }\n        }");
        Maybe transactionMaybe = TaskConverters.toMaybe(task);
        // ignoreElement keeps only completion or error. The error mapping comes before timeout, so
        // a TimeoutException raised after 45000 ms (45 s) reaches the subscriber unchanged instead
        // of going through SaveChangesErrorResume.
        Completable saveCompletable = new MaybeIgnoreElementCompletable<>(transactionMaybe).onErrorResumeNext(SaveChangesErrorResume.INSTANCE).timeout(45000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(saveCompletable,
                "firestore.runTransaction { transaction ->\n            connectionsWithSettings.forEach {\n                transaction.set(\n                    firestore\n                        .collection(USERS_COLLECTION)\n                        .document(userId)\n                        .collection(CONNECTIONS_COLLECTION)\n                        .document(it.first.id),\n                    it.toFsConnection(),\n                    options\n                )\n            }\n        }\n            .toMaybe()\n            .ignoreElement()\n            .onErrorResumeNext { throwable ->\n                Completable.error((throwable.cause\n                    ?: throwable).toDetermined(FAILED_TO_SAVE_CHANGES))\n            }\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        FirestoreUserRepository repository = syncConnectionsViewModel.firestoreRepository;
        String uid = ((FirebaseUser) obj).getUid();
        Intrinsics.checkNotNullExpressionValue(uid, "user.uid");
        // Source.SERVER skips the local cache, so the list reflects what the server holds after
        // the save; this read fails rather than serving cached data when the server is
        // unreachable.
        Maybe connectionsMaybe = repository.getConnections(uid, Source.SERVER);
        // If the read yields no value, flatMapCompletable completes without calling
        // SyncConnectionsResultFunction.
        return saveCompletable.andThen(connectionsMaybe).flatMapCompletable(new SyncConnectionsResultFunction(syncConnectionsViewModel));
    }
}
