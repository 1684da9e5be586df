package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import com.melvirix.network.rest.servers.store.services.connection.responses.DeleteNotificationsSettingsResponse;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the connection repositories: the store client with token retry and the app database.
 * Callers read the client as restClient or mediator and the database as database or databaseMediator.
 */
public class BaseSyncer {
    public final RestCallWithTokenRetry restClient;
    public final RestCallWithTokenRetry mediator;
    public final DatabaseMediator database;
    public final DatabaseMediator databaseMediator;

    public BaseSyncer(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClient = restClientMediator;
        this.mediator = restClientMediator;
        this.database = databaseMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Signs in to the store with the connection's credentials (get_settings with the credentials hash)
     * and emits the loaded 6-part bundle: the connection set with the new token and versions, currencies,
     * order statuses, shop groups with shops, languages, carriers. Nothing is saved here.
     */
    public final Single<ConnectionStateHolder> loadBundle(String connectionId, String url, String userName, String passwordHash,
                                                         DbConnectionSettings settings, DbConnectionState state) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(passwordHash, "passwordHash");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(state, "state");
        return this.restClient.callRestClient2(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA,
                new ConnectionSettingsLoader(url, userName, passwordHash, connectionId, settings, state));
    }

    // The callers name loadBundle after their step: connecting a new store, saving an edited one, reloading one.
    // An https address is first checked with check_connectivity: a shop that can't be reached over
    // https fails as SECURE_CONNECTION_IS_NOT_AVAILABLE (SecureConnectionErrorMapper), which the
    // add-connection screen answers with its security warning.
    public final Single<ConnectionStateHolder> addConnection(String connectionId, String url, String userName, String passwordHash,
                                                            DbConnectionSettings settings, DbConnectionState state) {
        Single<ConnectionStateHolder> load = loadBundle(connectionId, url, userName, passwordHash, settings, state);
        if (!url.startsWith("https://")) {
            return load;
        }
        Single<Object> check = Single.fromCallable(DefaultStateCallable.INSTANCE)
                .flatMap(request -> this.restClient.storeLinkFactory.createStoreLink(url).checkConnectivity((CheckConnectivityRequest) request));
        return check.onErrorResumeNext(SecureConnectionErrorMapper.INSTANCE).flatMap(response -> load);
    }

    public final Single<ConnectionStateHolder> saveConnection(String connectionId, String url, String userName, String passwordHash,
                                                             DbConnectionSettings settings, DbConnectionState state) {
        return loadBundle(connectionId, url, userName, passwordHash, settings, state);
    }

    public final Single<ConnectionStateHolder> loadBundleSafely(String connectionId, String url, String userName, String passwordHash,
                                                               DbConnectionSettings settings, DbConnectionState state) {
        return loadBundle(connectionId, url, userName, passwordHash, settings, state);
    }

    /**
     * The sort types and directions of the lists (orders, customers, products, abandoned carts): the
     * connection's state row as stored.
     */
    public final Single<DbConnectionState> loadSortTypes(DbConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return this.database.query(db -> Single.fromCallable(() -> db.connectionStateDao().getByConnectionId(state.connectionId)));
    }

    /**
     * Writes the connection's state row (selections, sorts, issues, last-update stamps).
     */
    public final Completable updateState(DbConnectionState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return this.database.modify(db -> Completable.fromAction(() -> db.connectionStateDao().update(state)));
    }

    public final Completable update(DbConnectionState state) {
        return updateState(state);
    }

    /**
     * Writes the state rows of several connections at once.
     */
    public final Completable updateStates(List<? extends DbConnectionState> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        return this.database.modify(new UpdateConnectionStatesQuery(states));
    }

    /**
     * Asks the store to forget this device's push configuration of the connection (delete_push_config
     * with the connection id and the FCM token).
     */
    public final Completable revokeToken(String fcmToken, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(set, "set");
        Single<Response<DeleteNotificationsSettingsResponse>> call = Single.fromCallable(new ConnectionTokenCallable(set, fcmToken))
                .flatMap(built -> {
                    final FcmConnectionUpdate request = (FcmConnectionUpdate) built;
                    return RestCallWithTokenRetry.callWithTokenRetry$default(this.restClient, set, request,
                            ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null,
                            (Function1<StoreApiClient, Single<Response<DeleteNotificationsSettingsResponse>>>) client -> client.deletePushConfig(request), 8);
                });
        return call.ignoreElement();
    }

    // FcmTokenRevokeMapper names the revoke pushFcmToken.
    public final Completable pushFcmToken(String fcmToken, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return revokeToken(fcmToken, set);
    }
}
