package unnamed;

import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPayment;
import io.reactivex.Flowable;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The payments of an order (the order details' payment tab). Components builds it once (a kotlin Lazy); OrderDetailsPaymentsViewModel reads it from Components.paymentsRepository.
 */
public final class OrderPaymentsRepository {

    public final RestCallWithTokenRetry restClientMediator;

    public final DatabaseMediator databaseMediator;

    public OrderPaymentsRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * The stored payments of the order (saved with the order's details), read again after every
     * change of the orders or payments tables.
     */
    public final Flowable<List<OrderPaymentInList>> observePayments(String connectionId, long orderId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.<List<OrderPaymentInList>>observeMapped(
                SetsKt.<KClass<? extends Object>>setOf(Reflection.getOrCreateKotlinClass(DbOrder.class), Reflection.getOrCreateKotlinClass(DbOrderPayment.class)),
                true, (database, changes) -> Flowable.fromCallable(() -> database.getOrderPaymentQuery().findPayments(connectionId, orderId)));
    }
}
