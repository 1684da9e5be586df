package unnamed;

import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbOrder;
import io.reactivex.Flowable;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The general tab of an order's details. Components builds it once (a kotlin Lazy); OrderDetailsGeneralViewModel reads it from Components.generalRepository.
 */
public final class OrderDetailsGeneralRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderDetailsGeneralRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The stored general details of the order (with its addresses), emitted again after every change
     * of the orders or addresses tables; an empty wrapper while the order is not stored.
     */
    public final Flowable<BundleWrapper<OrderDetailsGeneral>> observeOrderDetailsGeneral(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.observeMapped(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrder.class), Reflection.getOrCreateKotlinClass(DbAddress.class)),
                true, new OrderDetailsObservable(connectionId, orderId));
    }
}
