/*
 * Pages one connection's customer list, reading each page from the local database and filling it
 * from the network through the repository. The cached count counts stored rows for the connection
 * id and state. The expected count starts from stored totals and is finished by
 * ExpectedCountFunction. A network page is loaded, passed to LoadingFlagSetter, turned into a
 * completable by ModelMapFunction, and then read back from the database, so both paths return the
 * same database rows. Table changes are observed through this source's own mediator.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class CustomerPagingSource extends RxPositionalSource<CustomerInList> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final CustomersRepository repository;

    // Bit 4 of defaultsMask takes the mediator, bit 8 the repository from the app component.
    public CustomerPagingSource(ConnectionSet set, int initialPageKey, DatabaseMediator databaseMediator,
                                CustomersRepository repository, int defaultsMask) {
        super(1, initialPageKey);
        DatabaseMediator mediator = databaseMediator;
        CustomersRepository customersRepository = repository;
        // For example, mask 12 replaces both constructor arguments and mask 0 keeps both. If a bit
        // is set before AppComponentHolder.component is assigned, an
        // UninitializedPropertyAccessException is thrown.
        if ((defaultsMask & 4) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            mediator = component.getComponents().databaseMediator();
        }

        if ((defaultsMask & 8) != 0) {
            AppComponent component = AppComponentHolder.component;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            customersRepository = component.getComponents().customersRepository();
        }

        // These null checks run after the defaults are applied, so a null argument is accepted
        // when its mask bit replaces it.
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(mediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(customersRepository, "repository");
        this.connectionSet = set;
        this.databaseMediator = mediator;
        this.repository = customersRepository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        CustomersRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.connectionSet;
        // Only the id from the set's first element and the state from its third are used. The
        // second element is not read here.
        String connectionId = set.first.id;
        DbConnectionState connectionState = set.third;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        // The query runs through the repository's own databaseMediator, not through the
        // databaseMediator field of this source.
        return repository.databaseMediator.query(new CachedCustomersCountQuery(connectionId, connectionState));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        CustomersRepository repository = this.repository;
        String connectionId = connectionSet.first.id;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // Stored totals for the connection are read first and then handed to
        // ExpectedCountFunction. It receives this source, so it can reach the set and the
        // repository.
        Single expectedCesingle = repository.databaseMediator.query(new CustomersTotalsQuery(connectionId))
                .flatMap(new ExpectedCountFunction(this));

        Intrinsics.checkNotNullExpressionValue(expectedCesingle, "repository.getExpectedCustomersCount(set.first.id)\n" + "            .flatMap { (expectedCount) ->\n" + "                if (expectedCount == null) {\n" + "                    repository.loadCustomers(set, initialPageKey, LIST_PAGE_SIZE)\n" + "                        .doOnSuccess {\n" + "                            ignoreNextChange.compareAndSet(false, true)\n" + "                        }\n" + "                        .flatMap {\n" + "                            repository.saveCustomers(it)\n" + "                                .andThen(Single.just(it.second.count))\n" + "                        }\n" + "                } else {\n" + "                    Single.just(expectedCount)\n" + "                }\n" + "            }");
        return expectedCesingle;
    }

    @Override
    public Single<List<CustomerInList>> fetchFromDatabase2(int page, int pageSize) {
        CustomersRepository repository = this.repository;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set = this.connectionSet;
        String connectionId = set.first.id;
        DbConnectionState connectionState = set.third;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        // Pages are 1-based here. Page 3 with pageSize 20 gives offset (3 - 1) * 20 = 40, and page
        // 1 gives offset 0.
        return repository.databaseMediator.query(
                new CustomerPageFunction(connectionId, connectionState, pageSize, (page - 1) * pageSize));
    }

    @Override
    public Single<List<CustomerInList>> fetchFromNetwork2(int pageKey, int pageSize) {
        // LoadingFlagSetter runs only on a successful load. The database read for the same pageKey
        // and pageSize starts only after the completable from ModelMapFunction completes. A
        // failure at any step fails the returned Single and skips that read.
        Single fromNetwork = repository.loadCustomers(connectionSet, pageKey, pageSize)
                .doOnSuccess(new LoadingFlagSetter(this))
                .flatMapCompletable(new ModelMapFunction(this))
                .andThen(fetchFromDatabase2(pageKey, pageSize));
        Intrinsics.checkNotNullExpressionValue(fromNetwork, "repository.loadCustomers(set, pageKey, pageSize)\n" + "            .doOnSuccess {\n" + "                ignoreNextChange.compareAndSet(false, true)\n" + "            }\n" + "            .flatMapCompletable {\n" + "                repository.saveCustomers(it)\n" + "            }\n" + "            .andThen(fetchFromDatabase(pageKey, pageSize))");
        return fromNetwork;
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Observes a set holding only the DbCustomer class, so changes to other tables are not
        // included in this stream.
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbCustomer.class)), false);
    }
}
