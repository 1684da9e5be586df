/*
 * Drives the add and edit connection screen: connecting to a store and saving what it returns,
 * saving the form without connecting, and the shared save step. Every collaborator is taken from
 * the app component in the constructor, so that component must be initialized first. connect and
 * updateConnection both start from loadExistingSet, which yields an empty wrapper for a new
 * connection, and pass its result to ConnectAction or ConnectionSaveMapper. They run on the io
 * scheduler, observe on the main thread and report Loading, Success or Failure through a LiveData
 * made for each call. In connect, the push settings update, saveConnection, the extra lists and
 * the user sync run strictly in that order.
 */
package com.melvirix.assistant.ui.connection.addConnection;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.Set;

import unnamed.AppSchedulers;
import unnamed.BundleWrapper;
import unnamed.ConnectAction;
import unnamed.ConnectionSaveMapper;
import unnamed.Result2;
import java.util.List;
import java.util.Objects;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AuthRepository;
import unnamed.BaseViewModel;
import io.reactivex.Completable;
import unnamed.ConnectionStateHolder;
import unnamed.ConnectionSelectionManager;
import unnamed.ConnectionSet;
import unnamed.ConnectionsRepository;
import unnamed.FirestoreUserRepository;
import unnamed.InsertConnectionBundle;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SelectConnectionOnComplete;
import unnamed.ConnectionOwner;
import unnamed.SyncManager;
import unnamed.UpdateConnectionBundle;
import unnamed.ValuePair;
import unnamed.UserConnectionMapper;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class AddConnectionViewModel extends BaseViewModel {
    public final Context context;
    public final ConnectionSelectionManager connectionManager;
    public final SyncManager firestoreManager;
    public final AuthRepository authorizationRepository;
    public final FirestoreUserRepository firestoreRepository;
    public final ConnectionOwner connectionsRepository;

    public AddConnectionViewModel() {
        super();
        // Each dependency reads AppComponentHolder.component again and checks it for null on its
        // own; a null component throws before any field is assigned.
        final AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ContextThemeWrapper context = component.getComponents().getContext();
        final AppComponent component2 = AppComponentHolder.component;
        if (component2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionSelectionManager connectionManager = component2.getComponents().getConnectionManager();
        final AppComponent component3 = AppComponentHolder.component;
        if (component3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final SyncManager firestoreManager = component3.getComponents().getFirestoreManager();
        final AppComponent component4 = AppComponentHolder.component;
        if (component4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final AuthRepository authorizationRepository = component4.getComponents().getAuthRepository();
        final AppComponent component5 = AppComponentHolder.component;
        if (component5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final FirestoreUserRepository firestoreRepository = component5.getComponents().getFirestoreRepository();
        final AppComponent component6 = AppComponentHolder.component;
        if (component6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionOwner connectionsRepository = component6.getComponents().getConnectionsRepository();
        // These null checks run only after all six lookups, so a missing dependency fails the
        // constructor with its parameter name.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
        Intrinsics.checkNotNullParameter(firestoreManager, "firestoreManager");
        Intrinsics.checkNotNullParameter(authorizationRepository, "authorizationRepository");
        Intrinsics.checkNotNullParameter(firestoreRepository, "firestoreRepository");
        Intrinsics.checkNotNullParameter(connectionsRepository, "connectionsRepository");
        this.context = context;
        this.connectionManager = connectionManager;
        this.firestoreManager = firestoreManager;
        this.authorizationRepository = authorizationRepository;
        this.firestoreRepository = firestoreRepository;
        this.connectionsRepository = connectionsRepository;
    }

    /**
     * Writes the bundle through the repository's executor, as an update when existingConnectionId
     * is non-null and as an insert otherwise, then on completion runs SelectConnectionOnComplete
     * with this view model and the bundle; connect subscribes to it after the push settings step.
     */
    public final Completable saveConnection(final String existingConnectionId,
            final ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ValuePair<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ValuePair<DbCarrier, List<DbCarrierLanguage>>>> bundle) {
        final Completable saveOperation;
        // Only null versus non-null matters here: an id that is no longer stored still takes the
        // update path.
        if (existingConnectionId != null) {
            ConnectionsRepository repository = this.connectionsRepository;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            saveOperation = repository.executor.execute(new UpdateConnectionBundle(bundle));
        } else {
            ConnectionsRepository repository = this.connectionsRepository;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            saveOperation = repository.executor.execute(new InsertConnectionBundle(bundle));
        }
        // doOnComplete fires only after the write succeeds, so a failed save selects nothing and
        // its error passes through unchanged.
        final Completable result = saveOperation.doOnComplete(new SelectConnectionOnComplete(this, bundle));
        Intrinsics.checkNotNullExpressionValue(result, "if (existingConnectionId != null) {\n            connectionsRepository.updateBundle(bundle)\n        } else {\n            connectionsRepository.saveBundle(bundle)\n        }\n            .doOnComplete {\n                connectionManager.select(bundle.first)\n            }");
        return result;
    }

    /**
     * Connects to the store with the form's values and saves what it sends back: the connection
     * (the existing one when connectionId is set, which must still be stored), its settings and
     * state, currencies, order statuses, shops, languages and carriers. A password that is not yet
     * hashed is hashed by ConnectAction. The result holds the issues found on the connection.
     */
    public final LiveData<Result2<Set<DbConnectionState.Issue>>> connect(final String connectionId, final String url,
            final String userName, final String password, final boolean isHashed, final DbConnectionSettings settings) {
        // One LiveData is made per call; a second connect attempt gets a separate stream and does
        // not cancel the first.
        final MutableLiveData<Result2<Set<DbConnectionState.Issue>>> result = new MutableLiveData<>();
        // ConnectAction receives the wrapper along with the raw form values and the isHashed flag;
        // its output is cast below to a Pair of the stored set and the store's bundle.
        Single<Object> bundleSingle = loadExistingSet(connectionId)
                .flatMap(new ConnectAction(connectionId, this, url, userName, isHashed, password, settings));
        // Each step after ConnectAction is chained with andThen, so a failure in the push settings
        // update, the save, the extra lists or the user sync stops the steps after it and reaches
        // the subscriber as Failure. Completable.defer holds off getCurrentUser until the extra
        // lists are saved. The issue set is emitted only once every step completes.
        Disposable disposable = bundleSingle
                .flatMap(loaded -> {
                    // ConnectionResultMapper: the stored set being edited (null for a new connection) and the store's bundle.
                    final Pair<?, ?> existingAndNew = (Pair<?, ?>) loaded;
                    // The generic casts are unchecked; a value of another shape raises a
                    // ClassCastException inside the flatMap and reaches the subscriber as Failure.
                    final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> existingSet =
                            (ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>) existingAndNew.getFirst();
                    // bundle.first is the store's connection set: first is the connection, second
                    // its settings and third its state.
                    final ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ValuePair<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ValuePair<DbCarrier, List<DbCarrierLanguage>>>> bundle =
                            (ConnectionStateHolder<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, List<DbCurrency>, List<DbOrderStatus>, List<ValuePair<DbShopGroup, List<DbShop>>>, List<DbLanguage>, List<ValuePair<DbCarrier, List<DbCarrierLanguage>>>>) existingAndNew.getSecond();
                    // Taken from the state in the store's fresh bundle, not from the stored set,
                    // before any save runs; this set is what the Single finally emits.
                    final Set<DbConnectionState.Issue> issues = bundle.first.third.issues;
                    // The saved connection with its settings goes to the signed-in user's
                    // users/{uid}/connections as well (nobody signed in: stored here only).
                    final Ref.ObjectRef<Pair<DbConnection, DbConnectionSettings>> newBundle = new Ref.ObjectRef<>();
                    // Only the connection and its settings are kept for the user sync; the state
                    // is left out. The push token is read from app preferences when this lambda
                    // runs, after ConnectAction succeeds, not when connect is called.
                    newBundle.element = new Pair<>(bundle.first.first, bundle.first.second);
                    // This device's push token goes to the shop with the connection's notification
                    // settings when it or the settings differ from the stored set's (a new connection:
                    // always), before the save, which keeps the pushed token in the connection's state.
                    return connectionsRepository.updateNotificationsSettings(existingSet, bundle.first,
                                    AppComponentHolder.component.getComponents().appPreferences().getFcmToken())
                            .andThen(saveConnection(connectionId, bundle))
                            // then the shop's extra lists (employees, predefined order messages, manufacturers,
                            // tax rules, countries, groups), as the connection sync loads them after a save
                            .andThen(connectionsRepository.loadAndSaveExtraSettings(bundle.first))
                            .andThen(Completable.defer(() -> authorizationRepository.getCurrentUser()
                                    .flatMapCompletable(new UserConnectionMapper(this, newBundle))))
                            .toSingleDefault(issues);
                })
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(it -> result.setValue(new Result2.Loading<>()))
                .subscribe(issues -> result.setValue(new Result2.Success<>(issues)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        // doOnSubscribe sits after observeOn, so Loading is set on the calling thread; connect
        // must therefore be called on the main thread.
        disposeOnCleared(disposable);
        return result;
    }

    /**
     * Saves the form's values without reaching the store ("save anyway" after a failed connect);
     * an existing connectionId must still be stored.
     */
    public final LiveData<Result2<Object>> updateConnection(final String connectionId, final String url,
            final String userName, final String password, final boolean isHashed, final DbConnectionSettings settings) {
        // Unlike connect, this has no issue set, no push settings step and no call here to
        // saveConnection; whatever ConnectionSaveMapper emits goes into Success as it is.
        final MutableLiveData<Result2<Object>> result = new MutableLiveData<>();
        // For a new connection ConnectionSaveMapper gets an empty wrapper; the raw password and
        // the isHashed flag are passed on unchanged.
        Single<Object> saved = loadExistingSet(connectionId)
                .flatMap(new ConnectionSaveMapper(connectionId, this, url, userName, isHashed, password, settings));
        Disposable disposable = saved
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(it -> result.setValue(new Result2.Loading<>()))
                .subscribe(value -> result.setValue(new Result2.Success<>(value)),
                        error -> result.setValue(new Result2.Failure<>(error)));
        // For the same reason as in connect, this must be called on the main thread, because
        // Loading is set where subscribe is called.
        disposeOnCleared(disposable);
        return result;
    }

    /** The stored connection set of connectionId (absent for a new connection). */
    private Single<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> loadExistingSet(final String connectionId) {
        // A null id means a new connection: an already completed wrapper with a null value is
        // returned without touching the repository.
        if (connectionId == null) {
            return Single.just(new BundleWrapper<>(null));
        }
        // For an existing id the repository's wrapper is returned as it is; unlike
        // ConnectionSharedViewModel.loadConnection, a null value inside it is not turned into an
        // error here.
        return this.connectionsRepository.getSet(connectionId);
    }
}
