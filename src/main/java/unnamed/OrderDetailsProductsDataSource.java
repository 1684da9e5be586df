package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderProduct;

import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Pages of the products of one order for the order details screen, read from the database: the
 * order details request saves the order's products there. Pages start at 1; page 3 of 20 items reads
 * from offset 40. The list is loaded again when the order products change.
 */
public final class OrderDetailsProductsDataSource extends RxPositionalSource<OrderProductItem> {
    public final long orderId;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final OrderDetailsProductsRepository repository;

    /**
     * Bits 8 and 16 of mask take databaseMediator and repository from the app component (which must
     * be set by then).
     */
    public OrderDetailsProductsDataSource(long orderId, ConnectionSet set, int initialPageKey, DatabaseMediator databaseMediator,
            OrderDetailsProductsRepository repository, int mask) {
        super(1, initialPageKey);
        if ((mask & 8) != 0) {
            databaseMediator = AppComponentHolder.component.getComponents().getDatabaseMediator();
        }
        if ((mask & 16) != 0) {
            repository = AppComponentHolder.component.getComponents().getDetailsProductsRepository();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.orderId = orderId;
        this.connectionSet = set;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    /** The number of the order's products saved in the database. */
    @Override
    public Single<Integer> getCachedCount() {
        String connectionId = connectionSet.first.id;
        long orderId = this.orderId;
        return repository.databaseMediator.query((OrderProductsCountFunction) new OrderProductsCountFunction(connectionId, orderId));
    }

    /** The products come with the order details request and are saved with the order: the saved ones are the ones shown. */
    @Override
    public Single<Integer> getExpectedCount() {
        return getCachedCount();
    }

    @Override
    public Single<List<OrderProductItem>> fetchFromDatabase2(int page, int pageSize) {
        String connectionId = connectionSet.first.id;
        long orderId = this.orderId;
        return repository.databaseMediator.query(new OrderProductSelectQuery(connectionId, orderId, pageSize, (page - 1) * pageSize));
    }

    /** Nothing is fetched page by page: the products are saved with the order. */
    @Override
    public Single<List<OrderProductItem>> fetchFromNetwork2(int page, int pageSize) {
        return Single.just(CollectionsKt.<OrderProductItem>emptyList());
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrderProduct.class)), false);
    }
}
