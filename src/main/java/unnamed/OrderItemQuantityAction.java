package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Database modify step that sets the taken quantity of one product of one order of a connection.
 */
public final class OrderItemQuantityAction extends Lambda implements Function1 {
    public final String connectionId;
    public final long orderId;
    public final long productId;
    public final int quantity;

    public OrderItemQuantityAction(String connectionId, long orderId, long productId, int quantity) {
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.productId = productId;
        this.quantity = quantity;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return new CompletableFromCallable(() -> database.getOrderPickingProductDao().updateQuantity(connectionId, orderId, productId, quantity));
    }
}
