package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerOrdersResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.dto.OrderDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import retrofit2.Response;

/**
 * Pages of one customer's orders (orders tab of the customer details screen). Pages are read from
 * the database first; pages it does not hold yet come from the store's get_customer_orders call, are
 * stored as DbOrder rows and read back, so both paths give rows of the same shape and order. The
 * expected count is the customer's stored ordersCount.
 */
public final class CustomerDetailsOrdersDataSource extends RxPositionalSource<OrderListItem> {
    public final long customerId;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet;
    public final DatabaseMediator databaseMediator;
    public final CustomerDetailsOrdersRepository repository;

    /**
     * Bits 8 and 16 of mask replace databaseMediator and repository with the ones from the app
     * component, like the addresses tab's source.
     */
    public CustomerDetailsOrdersDataSource(long customerId, ConnectionSet set, int pageSize, DatabaseMediator databaseMediator,
                                           CustomerDetailsOrdersRepository repository, int mask) {
        super(1, pageSize);
        if ((mask & 8) != 0) {
            databaseMediator = AppComponentHolder.appComponent.getComponents().getDatabaseMediator();
        }
        if ((mask & 16) != 0) {
            repository = (CustomerDetailsOrdersRepository) AppComponentHolder.appComponent.getComponents()
                    .customerDetailsOrdersRepositoryLazy.getValue();
        }
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.customerId = customerId;
        this.connectionSet = set;
        this.databaseMediator = databaseMediator;
        this.repository = repository;
    }

    /** Counts and pages are read on the IO scheduler: the paged list may ask for them on the main thread. */
    @Override
    public Single<Integer> getCachedCount() {
        String connectionId = connectionSet.first.id;
        long id = customerId;
        return databaseMediator.query(database -> Single.fromCallable(() -> database.orderDao().countOrdersByCustomerId(connectionId, id))).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<Integer> getExpectedCount() {
        return databaseMediator.query((Function1) new CustomerOrdersCountQuery(connectionSet.first.id, customerId)).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<List<OrderListItem>> fetchFromDatabase2(int pageKey, int pageSize) {
        // Page keys start at 1
        return databaseMediator.query((Function1) new OrdersSelectFunction(connectionSet, customerId, pageSize, (pageKey - 1) * pageSize)).subscribeOn(AppSchedulers.io);
    }

    @Override
    public Single<List<OrderListItem>> fetchFromNetwork2(int pageKey, int pageSize) {
        DbConnectionSettings settings = connectionSet.second;
        GetCustomerOrdersRequest body = new GetCustomerOrdersRequest(customerId, pageKey, pageSize,
                settings.getTaxIncl(), settings.getShippingIncl());
        String connectionId = connectionSet.first.id;
        Single<Response<GetCustomerOrdersResponse>> call = (Single<Response<GetCustomerOrdersResponse>>) RestCallWithTokenRetry.callWithTokenRetry$default(
                repository.restClientMediator, connectionSet, body, null, null,
                (Function1<StoreApiClient, Single<Response<GetCustomerOrdersResponse>>>) client -> client.getCustomerOrders(body), 12);
        return call.flatMapCompletable(response -> {
            List<DbOrder> orders = new ArrayList<>();
            for (OrderDto dto : response.body().getOrders()) {
                orders.add(OrderResponseConverter.toDbOrder(dto, connectionId));
            }
            return databaseMediator.modify(database -> new io.reactivex.internal.operators.completable.CompletableFromCallable(new ModifyOrdersCallable(database, orders)));
        }).andThen(fetchFromDatabase2(pageKey, pageSize));
    }

    @Override
    public Flowable<Set<KClass<? extends Object>>> getObservedTables() {
        return databaseMediator.observeChanges2(SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrder.class)), false);
    }
}
