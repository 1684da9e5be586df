package unnamed;

import com.melvirix.assistant.repositories.firestore.entities.FsUser;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.Source;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class FirestoreUserRepository {

    static final String USERS_COLLECTION = "users";
    private static final String CONNECTIONS_COLLECTION = "connections";
    /**
     * 45_000 ms, or 45 seconds, is the timeout for every read and write below.
     */
    private static final long FIREBASE_OPERATION_TIMEOUT = 45_000L;

    public final FirestoreDb firestore;

    public FirestoreUserRepository(FirestoreDb firestore) {
        Intrinsics.checkNotNullParameter(firestore, "firestore");
        this.firestore = firestore;
    }

    /**
     * Reads users/{userId} from the given source. UserSnapshotMapper turns the snapshot into the
     * emitted FsUser.
     */
    public final OptionalStream<FsUser> getUser(final String userId, final Source source) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(source, "source");
        DocumentRef document = firestore
            .collection(USERS_COLLECTION)
            .document(userId);
        PendingTask task;
        // The CACHE source reads the local store only. The client must not already be terminated.
        if (source == Source.CACHE) {
            // served from the local cache only
            FirestoreClient client = document.firestore.client;
            DocumentPath key = document.key;
            client.verifyNotTerminated();
            task = client.asyncQueue.enqueue(new LocalDocumentLoader(client, key))
                .continueWith(CachedDocumentMapper.INSTANCE)
                .continueWith(SyncExecutors.DIRECT, new DocumentSnapshotContinuation(document));
        } else {
            // otherwise obtained through a snapshot listener
            TaskSource resultSource = new TaskSource<>();
            TaskSource registrationSource = new TaskSource<>();
            ListenerConfig.Options options = new ListenerConfig.Options();
            // The listener sees metadata-only changes and waits for a server sync while online. It
            // is given the source so it can decide when to complete resultSource.
            options.includeDocumentMetadataChanges = true;
            options.includeQueryMetadataChanges = true;
            options.waitForSyncWhenOnline = true;
            ListenerHandle registration = document.addSnapshotListener(SyncExecutors.DIRECT, options,
                null, new DocumentGetListener(resultSource, registrationSource, source));
            // The handle is supplied only after addSnapshotListener returns. The listener receives
            // it through registrationSource.
            registrationSource.task.setResult(registration);
            task = resultSource.task;
        }
        Intrinsics.checkNotNullExpressionValue(task,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .get(source)");
        // The timeout wraps the whole fetch. A snapshot that has not arrived after 45 seconds ends
        // the stream with a timeout error.
        OptionalStream result = StringUtils2.toOptionalStream(task)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)
            .flatMap(UserSnapshotMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .get(source)\n            .toMaybe()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)\n            .flatMap { snapshot ->\n                snapshot.toObject(FsUser::class.java).let { if (it != null) Maybe.just(it) else Maybe.empty() }\n            }");
        return result;
    }

    /**
     * Writes users/{userId}. Bit value 4 in mask selects MERGE for effectiveOptions.
     */
    public static CompletionStream saveUser(FirestoreUserRepository repository, String userId, FsUser user,
        WriteOptions options, int mask) {
        WriteOptions effectiveOptions;
        if ((mask & 4) != 0) {
            effectiveOptions = WriteOptions.MERGE;
            Intrinsics.checkNotNullExpressionValue(effectiveOptions, "merge()");
        } else {
            effectiveOptions = null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(user, "fsUser");
        Intrinsics.checkNotNullParameter(effectiveOptions, "options");
        SaveUserTask task = new SaveUserTask(repository, userId, user, effectiveOptions);
        // Error mapping comes before the timeout. A timeout error is therefore not passed through
        // SaveErrorMapper.
        CompletionStream completion = new ActionCompletion(task)
            .onErrorResumeNext(SaveErrorMapper.INSTANCE)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completion,
            "fromAction {\n            firestore\n                .collection(USERS_COLLECTION)\n                .document(userId)\n                .set(fsUser, options)\n        }\n            .onErrorResumeNext {\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, it))\n            }\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completion;
    }

    /**
     * Writes a document in users/{userId}/connections. Bit value 4 in mask selects MERGE.
     */
    public static CompletionStream saveConnections(FirestoreUserRepository repository, String userId,
        ComponentResult connectionWithSettings, WriteOptions options, int mask) {
        WriteOptions effectiveOptions;
        if ((mask & 4) != 0) {
            effectiveOptions = WriteOptions.MERGE;
            Intrinsics.checkNotNullExpressionValue(effectiveOptions, "merge()");
        } else {
            effectiveOptions = null;
        }
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(connectionWithSettings, "connectionWithSettings");
        Intrinsics.checkNotNullParameter(effectiveOptions, "options");
        SaveConnectionTask task = new SaveConnectionTask(repository, userId, connectionWithSettings, effectiveOptions);
        // As in saveUser, timeouts bypass ConnectionSaveErrorMapper because the timeout is applied
        // after it.
        CompletionStream completion = new ActionCompletion(task)
            .onErrorResumeNext(ConnectionSaveErrorMapper.INSTANCE)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(completion,
            "fromAction {\n            firestore\n                .collection(USERS_COLLECTION)\n                .document(userId)\n                .collection(CONNECTIONS_COLLECTION)\n                .document(connectionWithSettings.first.id)\n                .set(connectionWithSettings.toFsConnection(), options)\n        }\n            .onErrorResumeNext {\n                Completable.error(ExpectedException(FAILED_TO_SAVE_CHANGES, it))\n            }\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return completion;
    }

    /**
     * Reads the whole connections subcollection of the user. Snapshots are emitted unmapped, and
     * the same cache or listener split applies as in getUser.
     */
    public final OptionalStream<SnapshotEntry> getConnections(final String userId,
        final Source source) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(source, "source");
        Query query = this.firestore
            .collection(USERS_COLLECTION)
            .document(userId)
            .collection(CONNECTIONS_COLLECTION);
        query.c();
        PendingTask task;
        if (source == Source.CACHE) {
            // served from the local cache only
            FirestoreClient client = query.b.client;
            com.google.firebase.firestore.core.Query coreQuery = query.a;
            client.verifyNotTerminated();
            task = client.asyncQueue.enqueue(new LocalQueryLoader(client, coreQuery))
                .continueWith(SyncExecutors.DIRECT, new QuerySnapshotContinuation(query));
        } else {
            // otherwise obtained through a snapshot listener
            TaskSource resultSource = new TaskSource<>();
            TaskSource registrationSource = new TaskSource<>();
            ListenerConfig.Options options = new ListenerConfig.Options();
            options.includeDocumentMetadataChanges = true;
            options.includeQueryMetadataChanges = true;
            options.waitForSyncWhenOnline = true;
            ListenerHandle registration = query.b(SyncExecutors.DIRECT, options, null,
                new QueryGetListener(resultSource, registrationSource, source));
            // The registration is handed to the listener only after the listener is attached.
            registrationSource.task.setResult(registration);
            task = resultSource.task;
        }
        Intrinsics.checkNotNullExpressionValue(task,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .collection(CONNECTIONS_COLLECTION)\n            .get(source)");
        OptionalStream result = StringUtils2.toOptionalStream(task)
            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(result,
            "firestore\n            .collection(USERS_COLLECTION)\n            .document(userId)\n            .collection(CONNECTIONS_COLLECTION)\n            .get(source)\n            .toMaybe()\n            .timeout(FIREBASE_OPERATION_TIMEOUT, TimeUnit.MILLISECONDS)");
        return result;
    }

}
