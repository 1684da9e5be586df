package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.network.rest.servers.store.services.connection.responses.SetNotificationsSettingsResponse;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Loads and stores extra per-connection lists; every load is kept apart from the others, so one
 * failing list does not stop the rest.
 */
public final class ConnectionOwner extends ConnectionsRepository {

    public final Completable loadAndSaveExtraSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        Intrinsics.checkNotNullParameter(set, "set");

        // Each loader builds its request lazily, sends it, then maps the response for this
        // connection set before it is saved.
        final var loadPredefinedOrderMessages = new SingleFromCallable<>(GetPredefinedOrderMessagesRequest::new)
                .flatMap(new PredefinedMessagesFlatMap(this, set));
        final var loadEmployees = new SingleFromCallable<>(GetEmployeesRequest::new)
                .flatMap(new EmployeesFlatMap(this, set))
                .map(new EmployeesResponseMapper(set));
        final var loadManufacturers = new SingleFromCallable<>(GetManufacturersRequest::new)
                .flatMap(new ManufacturersFlatMap(this, set))
                .map(new ManufacturersMapper(set));
        final var loadTaxRulesGroups = new SingleFromCallable<>(GetTaxRulesGroupsRequest::new)
                .flatMap(new TaxRulesGroupsFlatMap(this, set))
                .map(new TaxRulesGroupsResponseMapper(set));
        final var loadCountries = new SingleFromCallable<>(PlaceholderSubclass::new)
                .flatMap(new CountriesFlatMap(this, set))
                .map(new CountriesResponseMapper(set));
        final var loadGroups = new SingleFromCallable<>(GetGroupsRequest::new)
                .flatMap(new GroupsFlatMap(this, set))
                .map(new GroupsMapper(set));

        final var ioScheduler = AppSchedulers.io;

        // Every load-and-save chain is subscribed on the io scheduler separately, so the six
        // chains can run at the same time.
        final var completables = new Completable[]{
                loadPredefinedOrderMessages
                        .flatMapCompletable(new ConnectionMessageMapper(this, set))
                        .subscribeOn(ioScheduler),
                loadEmployees
                        .flatMapCompletable(new EmployeesSaver(this, set))
                        .subscribeOn(ioScheduler),
                loadManufacturers
                        .flatMapCompletable(new ManufacturerMapper(this, set))
                        .subscribeOn(ioScheduler),
                loadTaxRulesGroups
                        .flatMapCompletable(new TaxRulesMapper(this, set))
                        .subscribeOn(ioScheduler),
                loadCountries
                        .flatMapCompletable(new CountriesSaver(this, set))
                        .subscribeOn(ioScheduler),
                loadGroups
                        .flatMapCompletable(new GroupsSaver(this, set))
                        .subscribeOn(ioScheduler)
        };

        // Errors are held until all chains finish and are then turned into completion, so callers
        // never see a failure from here.
        return Completable.mergeDelayError(ArraysKt.asList(completables))
                .onErrorComplete();
    }

    /**
     * Syncs every set with errors delayed and at most 8 sets in flight at once.
     */
    public final Completable syncExtraSettings(List<? extends ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        int bufferSize = Flowable.bufferSize();

        return Flowable.fromIterable(sets)
                .flatMapCompletable(new SetMapper(this), true, 8);
    }

    // SetMapper names the extras load of one set loadAllStoreData.
    public final Completable loadAllStoreData(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return loadAndSaveExtraSettings(set);
    }

    /**
     * Sends this device's FCM token for the connection to the store (push_notification_settings) with the
     * connection's notification settings, so the store pushes the new orders, status changes and new customers
     * they choose. The token goes out when it or the
     * notification settings changed since the last push (oldSet null: always); on success it is kept in
     * set.third.lastPushedFcmToken and a failed push's issue is dropped (ClearNotificationIssueAction; the
     * caller writes the states). Without a token nothing is sent.
     */
    public final Completable updateNotificationsSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
                                                         ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                         String fcmToken) {
        Intrinsics.checkNotNullParameter(set, "set");
        if (fcmToken == null) {
            return Completable.complete();
        }
        DbConnectionState state = set.third;
        if (oldSet != null && fcmToken.equals(state.lastPushedFcmToken) && Intrinsics.areEqual(oldSet.second, set.second)) {
            return Completable.complete();
        }
        final SetNotificationsSettingsRequest request = new SetNotificationsSettingsRequest(set.first.id, fcmToken, set.second);
        Single<Response<SetNotificationsSettingsResponse>> call = Single.just(request).flatMap(new SaveChangesMapper(this, set));
        return call.ignoreElement().doOnComplete(new ClearNotificationIssueAction(set, fcmToken));
    }

    // The same push under the names of the FCM service and the sync manager.
    public final Completable saveNotificationSettings(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
                                                      ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                                      String fcmToken) {
        return updateNotificationsSettings(oldSet, set, fcmToken);
    }

    public final Completable refreshConnection(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> oldSet,
                                               ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set,
                                               String fcmToken) {
        return updateNotificationsSettings(oldSet, set, fcmToken);
    }

    /**
     * Before connections go: revokes the pushed FCM token of each set that has one
     * (FcmTokenRevokeMapper: each on the io scheduler, a failing store logged and skipped, so it
     * stops neither the others nor the deletion).
     */
    public final Completable deleteNotificationsSettings(List<? extends ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        return Flowable.fromIterable(sets).flatMapCompletable(new FcmTokenRevokeMapper(this));
    }

    public ConnectionOwner(
            RestCallWithTokenRetry restClientMediator,
            DatabaseMediator databaseMediator
    ) {
        super(restClientMediator, databaseMediator);
    }
}
