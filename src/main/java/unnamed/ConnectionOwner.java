package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * Loads and stores extra per-connection lists; every load is kept apart from the others, so one
 * failing list does not stop the rest.
 */
public final class ConnectionOwner extends BaseSyncer {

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
                .map(new ManufacturersResponseMapper(set));
        final var loadTaxRulesGroups = new SingleFromCallable<>(GetTaxRulesGroupsRequest::new)
                .flatMap(new TaxRulesGroupsFlatMap(this, set))
                .map(new TaxRulesGroupsResponseMapper(set));
        final var loadCountries = new SingleFromCallable<>(GetCountriesRequest::new)
                .flatMap(new CountriesFlatMap(this, set))
                .map(new CountriesResponseMapper(set));
        final var loadGroups = new SingleFromCallable<>(GetGroupsRequest::new)
                .flatMap(new GroupsFlatMap(this, set))
                .map(new GroupsResponseMapper(set));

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
        return new MergeDelayErrorCompletable(ArraysKt.asList(completables))
                .onErrorComplete();
    }

    /**
     * Syncs every set with errors delayed and at most 8 sets in flight at once.
     */
    public final Completable syncExtraSettings(List<? extends ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> sets) {
        Intrinsics.checkNotNullParameter(sets, "sets");
        int bufferSize = Flowable.bufferSize();

        return new IterableFlowable<>(sets)
                .flatMapCompletable(new SetMapper(this), true, 8);
    }

    public ConnectionOwner(
            RestCallWithTokenRetry restClientMediator,
            DatabaseMediator databaseMediator
    ) {
        super(restClientMediator, databaseMediator);
    }
}
