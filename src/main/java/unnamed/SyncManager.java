/*
 * Runs one user's sync. startSync subscribes to two Firestore snapshot streams, each created on
 * the main scheduler and handled on the io scheduler, and both subscriptions are kept in one
 * lazily built CompositeDisposable. In the connections stream, snapshots pass SnapshotFilter and
 * SyncLoadingConsumer before SnapshotMapper turns them into work, and a newer snapshot replaces
 * older work through switchMap. syncConnections builds the Completable that applies a snapshot to
 * the stored connection sets, runs the queued databaseTasks and, if no set is selected, selects
 * one. Every state change this class posts goes through syncStateExecutor as a
 * SyncStateChangeRunnable.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps one user's local connection sets in step with two Firestore listeners: the user document
 * and its connections collection. Result2 changes are posted through syncStateExecutor.
 */
public final class SyncManager {

    public final ConnectionSelectionManager connectionManager;
    public final AppPreferences appPreferences;
    public final Executor syncStateExecutor;

    public final FirestoreUserRepository firestoreRepository;
    public final DatabaseMediator databaseMediator;
    public final ConnectionOwner connectionsRepository;
    public final AuthRepository authorizationRepository;

    /**
     * Built through DisposablesFactory on the first getSyncDisposables call. The same
     * CompositeDisposable serves every startSync and is cleared rather than replaced.
     */
    public final Lazy syncDisposables;
    /**
     * A BehaviorSubject, so a new subscriber receives the most recent Result2 straight away.
     */
    public final BehaviorSubject<Result2<Object>> stateSubject;

    /**
     * Point at the latest subscriptions. Clearing the container disposes them, but these fields
     * keep the disposed references until the next startSync overwrites them.
     */
    public Disposable userSubscription;
    public Disposable connectionsSubscription;

    /**
     * Passed as a list object to databaseMediator.runModifiers after the connection sets are
     * updated. DatabaseTasksClearAction runs only when that chain completes. It is a plain
     * ArrayList with no synchronization.
     */
    public final List<Completable> databaseTasks;

    /**
     * Stored from startSync's argument so that the stream stages built there, which hold this
     * manager, can read it later.
     */
    public boolean syncFromCache;

    public SyncManager(
            AppPreferences appPreferences,
            DatabaseMediator databaseMediator,
            ConnectionSelectionManager connectionManager,
            AuthRepository authorizationRepository,
            FirestoreUserRepository firestoreRepository,
            ConnectionOwner connectionsRepository,
            Executor syncStateExecutor
    ) {
        // Each check throws when its argument is null, so a manager is never built with a missing
        // dependency.
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");
        Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
        Intrinsics.checkNotNullParameter(syncStateExecutor, "syncStateExecutor");

        this.appPreferences = appPreferences;
        this.databaseMediator = databaseMediator;
        this.connectionManager = connectionManager;
        this.authorizationRepository = authorizationRepository;
        this.firestoreRepository = firestoreRepository;
        this.connectionsRepository = connectionsRepository;
        this.syncStateExecutor = syncStateExecutor;
        BehaviorSubject<Result2<Object>> stateSubject = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(stateSubject, "create<Result2<Any>>()");
        this.stateSubject = stateSubject;
        // LazyKt.lazy with default settings synchronizes the first creation, so concurrent first
        // calls to getSyncDisposables share one container.
        syncDisposables = LazyKt.lazy(DisposablesFactory.INSTANCE);
        databaseTasks = new ArrayList<>();
    }

    public final void startSync(String userId, boolean syncFromCache) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // Set before anything subscribes, so stages reading it see the new value from the first
        // snapshot onward.
        this.syncFromCache = syncFromCache;
        // Disposes the streams of any earlier startSync, so a repeated call does not leave the
        // previous listeners running. The container stays usable for the adds below.
        getSyncDisposables().clear();

        // Observe FsUser to check if user has been deleted
        FirestoreUserRepository userRepository = this.firestoreRepository;
        Objects.requireNonNull(userRepository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        // The source goes into FlowableCreate with LATEST backpressure, so when downstream falls
        // behind only the newest pending snapshot is kept.
        UserDocumentOnSubscribe userSource = new UserDocumentOnSubscribe(userRepository, userId);
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        int bufferSize = Flowable.bufferSize();
        Objects.requireNonNull(strategy, "mode is null");
        Flowable userSnapshots = new FlowableCreate<>(userSource, strategy);
        Intrinsics.checkNotNullExpressionValue(userSnapshots,
                "create({ emitter ->\n            try {\n                firestore\n                    .collection(USERS_COLLECTION)\n                    .document(userId)\n                    .addSnapshotListener { snapshot, exception ->\n                        if (!emitter.isCancelled) {\n                            if (exception != null) {\n                                emitter.onError(exception)\n                            } else if (snapshot != null) {\n                                emitter.onNext(Optional(snapshot))\n                            }\n                        }\n                    }\n                    .apply { emitter.setCancellable(this::remove) }\n            } catch (e: Exception) {\n                if (!emitter.isCancelled) {\n                    emitter.onError(e)\n                }\n            }\n        }, BackpressureStrategy.LATEST)");
        Scheduler mainThread = AppSchedulers.main;
        // subscribeOn runs the source's subscribe code on the main scheduler; observeOn then moves
        // each snapshot onto the io scheduler before any processing.
        Flowable userSnapshotsOnMainThread = userSnapshots.subscribeOn(mainThread);
        Scheduler ioScheduler = AppSchedulers.io;
        // switchMap through UserSnapshotValidator drops work for an older snapshot once a newer
        // one arrives. Errors go to UserSyncErrorHandler through onErrorResumeNext. An error still
        // reaching subscribe goes to SyncFailureConsumer, while items are discarded by
        // emptyConsumer.
        Disposable userDisposable = userSnapshotsOnMainThread.observeOn(ioScheduler).switchMap(new UserSnapshotValidator(this))
                .onErrorResumeNext(UserSyncErrorHandler.INSTANCE).subscribe(Functions.emptyConsumer(), new SyncFailureConsumer(this));
        // Added to the container before the field is set, so clear() in a later startSync or in
        // cancelSync disposes this stream.
        getSyncDisposables().add(userDisposable);
        Intrinsics.checkNotNullExpressionValue(userDisposable,
                "firestoreRepository.observeUserDocumentSnapshot(userId)\n            .subscribeOn(mainThread)\n            .observeOn(ioScheduler)\n            .switchMap { (snapshot) ->\n                var error: ExpectedException? = null\n\n                if (snapshot == null || !snapshot.exists() || snapshot.data == null) {\n                    error = ExpectedException(ACCOUNT_HAS_BEEN_DELETED_FROM_ANOTHER_DEVICE)\n                } else {\n                    snapshot.toObject(FsUser::class.java)?.let { fsUser ->\n                        when {\n                            fsUser.changeEmailStamp != appPreferences.changeEmailStamp -> {\n                                error = ExpectedException(EMAIL_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE)\n                            }\n                            fsUser.changePasswordStamp != appPreferences.changePasswordStamp -> {\n                                error = ExpectedException(PASSWORD_HAS_BEEN_CHANGED_FROM_ANOTHER_DEVICE)\n                            }\n                        }\n                    }\n                }\n\n                if (error != null) {\n                    Flowable.error(error)\n                } else {\n                    Flowable.just(snapshot)\n                }\n            }\n            .onErrorResumeNext { throwable: Throwable ->\n                signOut()\n                    .andThen(Flowable.error(throwable.toDetermined(FAILED_TO_LOAD_USER_DATA)))\n            }\n            .subscribe({}, {\n                changeSyncState(Result2.Failure(it))\n            })\n            .also { syncDisposables.add(it) }");
        userSubscription = userDisposable;

        // Observe QuerySnapshot
        FirestoreUserRepository connectionsSource = this.firestoreRepository;
        Objects.requireNonNull(connectionsSource);
        Intrinsics.checkNotNullParameter(userId, "userId");
        UserConnectionsSubscriber connectionsOnSubscribe = new UserConnectionsSubscriber(connectionsSource, userId);
        // Uses the same LATEST strategy as the user stream, keeping only the newest snapshot when
        // processing lags.
        Flowable connectionSnapshots = new FlowableCreate<>(connectionsOnSubscribe, strategy);
        Intrinsics.checkNotNullExpressionValue(connectionSnapshots,
                "create({ emitter ->\n            try {\n                firestore\n                    .collection(USERS_COLLECTION)\n                    .document(userId)\n                    .collection(CONNECTIONS_COLLECTION)\n                    .addSnapshotListener { snapshot, exception ->\n                        if (!emitter.isCancelled) {\n                            if (exception != null) {\n                                emitter.onError(exception)\n                            } else if (snapshot != null) {\n                                emitter.onNext(Optional(snapshot))\n                            }\n                        }\n                    }\n                    .apply { emitter.setCancellable(this::remove) }\n            } catch (e: Exception) {\n                if (!emitter.isCancelled) {\n                    emitter.onError(e)\n                }\n            }\n        }, BackpressureStrategy.LATEST)");
        // Order matters here. filter decides whether a snapshot counts at all, doOnNext runs
        // SyncLoadingConsumer only for snapshots that pass, and switchMap cancels the current
        // SnapshotMapper work when a newer snapshot passes. Items reaching subscribe go to
        // QuerySnapshotErrorConsumer, and a terminal error goes to SyncTerminatingErrorConsumer.
        Disposable connectionsDisposable = connectionSnapshots.subscribeOn(mainThread).observeOn(ioScheduler).filter(new SnapshotFilter(this))
                .doOnNext(new SyncLoadingConsumer(this)).switchMap(new SnapshotMapper(this))
                .subscribe(new QuerySnapshotErrorConsumer(this), new SyncTerminatingErrorConsumer(this));
        getSyncDisposables().add(connectionsDisposable);
        Intrinsics.checkNotNullExpressionValue(connectionsDisposable,
                "firestoreRepository.observeConnectionsQuerySnapshot(userId)\n            .subscribeOn(mainThread)\n            .observeOn(ioScheduler)\n            .filter { (snapshot) ->\n                snapshot != null && snapshot.documentChanges.isNotEmpty() && !snapshot.metadata.hasPendingWrites() &&\n                    (syncFromCache || !snapshot.metadata.isFromCache)\n            }\n            .doOnNext {\n                syncFromCache = false\n                changeSyncState(Result2.Loading())\n            }\n            .switchMap { (snapshot) ->\n                processSnapshot(snapshot!!)\n                    .doOnComplete {\n                        changeSyncState(Result2.Success(Any()))\n                    }\n                    .doOnError {\n                        changeSyncState(Result2.Failure(ExpectedException(SYNC_INTERMEDIATE_ERROR, it)))\n                    }\n                    .onErrorComplete()\n                    .toFlowable<Any>()\n            }\n            .subscribe({\n                processSyncTerminatingError(IllegalStateException(\"Observation of QuerySnapshot is \" +\n                    \"terminated due to unexpected onComplete\"))\n            }, {\n                processSyncTerminatingError(it)\n            })\n            .also { syncDisposables.add(it) }");
        connectionsSubscription = connectionsDisposable;
    }

    public final void processSyncTerminatingError2(Throwable th) {
        // Wraps the cause as SYNC_TERMINATE_ERROR inside a Failure. The state change is handed to
        // syncStateExecutor instead of being applied here, so it runs on whatever thread and in
        // whatever order that executor uses.
        Result2 error = new Result2.Failure(new ExpectedException(ExpectedException.ErrorCode.SYNC_TERMINATE_ERROR, th), null, null, 6);
        syncStateExecutor.execute(new SyncStateChangeRunnable(this, error));
    }

    public final void cancelSync() {
        // Disposes both streams before posting the OPERATION_IS_CANCELED failure, so these
        // subscriptions produce no further events. The container can be reused by a later
        // startSync.
        getSyncDisposables().clear();
        Result2 error = new Result2.Failure(new ExpectedException(ExpectedException.ErrorCode.OPERATION_IS_CANCELED, null, 2), null, null, 6);
        syncStateExecutor.execute(new SyncStateChangeRunnable(this, error));
    }

    /** A sync's subscription has started: the sync state becomes Loading (ShutdownConsumer). */
    public final void onSubscribed() {
        syncStateExecutor.execute(new SyncStateChangeRunnable(this, new Result2.Loading()));
    }

    public final CompositeDisposable getSyncDisposables() {
        // The first call creates the container; every later call returns that same instance.
        return (CompositeDisposable) syncDisposables.getValue();
    }

    /**
     * Builds the Completable without running it. The branch for selecting a connection is decided
     * now, when syncConnections is called, from getCurrentConnectionSet; it is not re-checked when
     * the Completable is subscribed.
     */
    public final Completable syncConnections(QuerySnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");

        // getSets feeds the existing sets to ConnectionSnapshotSync, then runModifiers runs
        // databaseTasks. DatabaseTasksClearAction runs only on completion, so if an earlier step
        // fails, this chain does not clear the queued tasks.
        Completable connectionSetsUpdate = connectionsRepository.getSets()
                .flatMapCompletable(new ConnectionSnapshotSync(snapshot, this))
                .andThen(
                        databaseMediator.runModifiers(databaseTasks))
                .doOnComplete(new DatabaseTasksClearAction(this));
        Completable currentConnectionCompletion;
        // A set is already selected, so the selection step is a no-op.
        if (connectionManager.getCurrentConnectionSet() != null) {
            currentConnectionCompletion = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(currentConnectionCompletion,
                    "{\n                    Completable.complete()\n                }");
        } else {
            Iterable<DocumentChange> documentChanges = snapshot.getDocumentChanges();
            Intrinsics.checkNotNullExpressionValue(documentChanges, "snapshot.documentChanges");
            Iterator changes = documentChanges.iterator();
            DocumentChange change2;
            currentConnectionCompletion = null;
            // Takes the first ADDED or MODIFIED change in the snapshot's order and skips REMOVED
            // ones. Example: changes [REMOVED a, MODIFIED b, ADDED c] select b.
            while (true) {
                if (!changes.hasNext()) {
                    change2 = null;
                    break;
                }
                change2 = (DocumentChange) changes.next();
                DocumentChange.Type state = change2.getType();
                if ((state == DocumentChange.Type.ADDED) || (state == DocumentChange.Type.MODIFIED)) {
                    break;
                }
            }
            DocumentChange it = change2;
            // With no added or modified change, for example a snapshot of removals only,
            // currentConnectionCompletion stays null and is replaced by complete() below.
            if (it != null) {
                String id = it.getDocument().getId();
                Intrinsics.checkNotNullExpressionValue(id, "it.document.id");
                ConnectionsRepository repository = this.connectionsRepository;
                Objects.requireNonNull(repository);
                Intrinsics.checkNotNullParameter(id, "connectionId");
                // A found set goes to SelectedItemConsumer, and a failed lookup is passed to
                // SyncErrorLogger.
                Single selection = repository.getSet(id)
                        .doOnSuccess(new SelectedItemConsumer(this))
                        .doOnError(SyncErrorLogger.INSTANCE);
                // onErrorComplete turns a failed lookup into normal completion, so a missing set
                // never fails the sync step.
                Completable compl = new CompletableFromSingle<>(selection).onErrorComplete();
                Intrinsics.checkNotNullExpressionValue(compl, "connectionsRepository.getSet(connectionId)\n            .doOnSuccess { (set) ->\n                set?.let { connectionManager.select(it) }\n            }\n            .doOnError {\n                Timber.w(it)\n            }\n            .ignoreElement()\n            .onErrorComplete()");
                currentConnectionCompletion = compl;
            }
            if (currentConnectionCompletion == null) {
                currentConnectionCompletion = Completable.complete();
                Intrinsics.checkNotNullExpressionValue(currentConnectionCompletion, "complete()");
            }
        }
        // andThen starts the selection only after the set update and database tasks complete. An
        // error in those earlier steps skips the selection and fails the whole Completable.
        Completable result = connectionSetsUpdate.andThen(currentConnectionCompletion);
        Intrinsics.checkNotNullExpressionValue(result,
                "connectionsRepository.getSets()\n            .flatMapCompletable { existingSets ->\n                Completable.mergeDelayError(listOf(\n                    snapshot.documentChanges\n                        .filter { it.type == DocumentChange.Type.ADDED || it.type == DocumentChange.Type.MODIFIED }\n                        .toConnectionsWithSettings()\n                        .let { updateConnections(existingSets, it) }\n                        .subscribeOn(ioScheduler),\n                    snapshot.documentChanges\n                        .filter { it.type == DocumentChange.Type.REMOVED }\n                        .toConnectionsWithSettings()\n                        .let { deleteConnections(existingSets, it.map { it.first.id }) }\n                        .subscribeOn(ioScheduler)\n                ))\n            }\n            .andThen(databaseMediator.modifyInTransaction(databaseTasks))\n            .doOnComplete {\n                databaseTasks.clear()\n            }\n            .andThen(\n                if (connectionManager.selectedSet == null) {\n                    snapshot.documentChanges\n                        .find { it.type == DocumentChange.Type.ADDED || it.type == DocumentChange.Type.MODIFIED }\n                        ?.let { selectConnection(it.document.id) } ?: Completable.complete()\n                } else {\n                    Completable.complete()\n                }\n            )");
        return result;
    }
}
