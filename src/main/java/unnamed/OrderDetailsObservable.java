/*
 * Builds a Flowable for the details of one order, scoped to a connection id. The ids are captured
 * at construction. Each invoke takes the database, pulls its order DAO and wraps an
 * OrderDetailsCallable over that DAO in Flowable.fromCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;

public final class OrderDetailsObservable extends Lambda implements Function2 {
    public final String connectionId;
    public final long orderId;

    public OrderDetailsObservable(String str, long j) {
        super(2);
        this.connectionId = str;
        this.orderId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        OrderQueryBuilder orderDao = appDatabase.orderDao();
        String str = this.connectionId;
        long j = this.orderId;
        // Fails fast, before any stream is built, when the database gives no order DAO; the next
        // line does the same for a null connectionId.
        Objects.requireNonNull(orderDao);
        Intrinsics.checkNotNullParameter(str, "connectionId");
        OrderDetailsCallable callable = new OrderDetailsCallable(orderDao, str, j);
        // fromCallable defers the query until subscription and runs it again for each subscriber;
        // a null result from the callable reaches the subscriber as an error rather than an item.
        Flowable source = Flowable.fromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(source, "fromCallable {\n            val order = selectOrderDetailsGeneralSync(connectionId, orderId)?.apply {\n                shippingAddressId?.let {\n                    shippingAddress = (database as AppDatabase).addressDao().selectAddressDetailsSync(connectionId, it)\n                }\n\n                invoiceAddressId?.let {\n                    invoiceAddress = (database as AppDatabase).addressDao().selectAddressDetailsSync(connectionId, it)\n                }\n            }\n\n            Optional(order)\n        }");
        Flowable flowable = source;
        Intrinsics.checkNotNullExpressionValue(flowable, "orderDao().selectOrderDetailsGeneral(connectionId, orderId).toFlowable()");
        return flowable;
    }
}
