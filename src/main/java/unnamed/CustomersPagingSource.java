/*
 * Pages customer list rows for one connection and search query. Counts and page reads go to the
 * local database through the repository. A network fetch searches the server, runs the result
 * through CustomersDeletePageMapper and CustomersPageSaver, then reads the same page back from the
 * database, so both fetch paths return rows built the same way.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class CustomersPagingSource extends RxPositionalSource<CustomerInList> {

    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final CustomerRepository repository;
    public final DatabaseMediator databaseMediator;
    public final String query;

    // Bits 8 and 16 of defaults take the mediator and the repository from the app component.
    public CustomersPagingSource(
        final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet,
        final int initialPageKey,
        final String query,
        DatabaseMediator databaseMediator,
        CustomerRepository repository,
        final int defaults
    ) {
        super(1, initialPageKey);

        // Only bits 8 and 16 are checked; when a bit is clear the argument is kept as passed, even
        // if null.
        if ((defaults & 8) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().databaseMediator();
        }
        if ((defaults & 0x10) != 0) {
            repository = AppComponentHolder.component.getComponents().customerRepository();
        }

        this.connectionSet = connectionSet;
        this.query = query;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    @Override
    public Single<Integer> getCachedCount() {
        String connectionId = connectionSet.first.id;
        // The count uses the repository's own mediator, not the databaseMediator field;
        // connectionSet.first must be non-null to read the id.
        Objects.requireNonNull(repository);
        return repository.databaseMediator.query(new CustomersCountQuery(connectionId, connectionSet.third, query));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        String connectionId = connectionSet.first.id;
        Objects.requireNonNull(repository);
        return repository.databaseMediator
            .query(new CustomersTotalsSearchQuery(connectionId))
            .flatMap(new ExpectedCountMapper(this));
    }

    @Override
    public Single<List<CustomerInList>> fetchFromDatabase2(int pageKey, int pageLimit) {
        // Page keys start at 1, so the offset is (pageKey - 1) * pageLimit: key 3 with limit 20
        // skips 40 rows and returns rows 41 to 60.
        return repository.selectCustomers(
            connectionSet.first.id, connectionSet.third, query, pageLimit,
            (pageKey - 1) * pageLimit
        );
    }

    @Override
    public Single<List<CustomerInList>> fetchFromNetwork2(int pageKey, int pageLimit) {
        // The database read runs only after the save completes, because andThen subscribes to it
        // once the Completable finishes; an upstream error skips it.
        return repository.searchCustomers2(connectionSet, query, pageKey, pageLimit)
            .flatMap(new CustomersDeletePageMapper(this, pageLimit, pageKey))
            .flatMapCompletable(new CustomersPageSaver(this))
            .andThen(repository.selectCustomers(
                connectionSet.first.id, connectionSet.third, query, pageLimit,
                (pageKey - 1) * pageLimit
            ));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(EmptySet.INSTANCE, false);
    }
}
