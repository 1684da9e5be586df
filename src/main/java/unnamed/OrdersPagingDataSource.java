/*
 * Pages one connection's orders through the local database. Counts and pages are read with queries
 * run by the repository's database mediator. A network fetch loads a page of orders with totals,
 * hands the result to a flag consumer, saves it, and then reads the same page back from the
 * database, so both fetch paths return rows in one shape. Only the order table is reported as the
 * observed table.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import io.reactivex.Single;
import io.reactivex.Flowable;

public final class OrdersPagingDataSource extends RxPositionalSource<OrderListItem> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final DatabaseMediator databaseMediator;
    public final OrdersWithTotalsRepository repository;

    @Override
    public Single<Integer> getCachedCount() {
        String connectionId = set.first.id;
        DbConnectionState connectionState = set.third;
        // The count query takes the connection id from the set's first slot and its state from the
        // third slot.
        return repository.databaseMediator.query(new OrdersCountQuery(connectionId, connectionState));
    }

    @Override
    public Single<Integer> getExpectedCount() {
        // The query's raw result goes to a mapper holding this source, which produces the final
        // count Single.
        return repository.databaseMediator.query(new ExpectedOrdersCountQuery(set.first.id)).flatMap(new OrdersExpectedCountMapper(this));
    }

    /**
     * The offset is (pageKey - 1) * pageSize, so key 3 with size 20 skips 40 rows.
     */
    @Override
    public Single<List<OrderListItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1
        return repository.databaseMediator.query(new SearchOrdersFunction(set, pageSize, (pageKey - 1) * pageSize, ""));
    }

    @Override
    public Single<List<OrderListItem>> fetchFromNetwork2(int pageKey, int pageSize) {
        // The database read starts only after the save completes. An error in the load or the save
        // fails the whole Single.
        return repository.loadOrdersWithTotals(set, pageKey, pageSize).doOnSuccess(new OrdersPageLoadFlagConsumer(this)).flatMapCompletable(new SaveOrdersFunction(this)).andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        // Only DbOrder is listed, so changes to other tables are not reported by this source.
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrder.class)), false);
    }

    /**
     * Bits 4 and 8 of {@code defaultsMask} take the database mediator and the repository
     * from the application component instead of the given arguments.
     */
    public OrdersPagingDataSource(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> itemToFetch, int LIST_PAGE_SIZE, DatabaseMediator databaseMediator, OrdersWithTotalsRepository repository, int defaultsMask) {
        super(1, LIST_PAGE_SIZE);
        // Bit 4 replaces the mediator argument and bit 8 replaces the repository argument before
        // any field is set. For example, mask 12 replaces both, and mask 4 replaces only the
        // mediator.
        if ((defaultsMask & 4) != 0) {
            databaseMediator = ComponentHolder.component.getComponents().getDatabaseMediator();
        }
        if ((defaultsMask & 8) != 0) {
            repository = ComponentHolder.component.getComponents().getOrdersRepository();
        }
        set = itemToFetch;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }
}
