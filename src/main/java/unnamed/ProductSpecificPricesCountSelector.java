/*
 * Kotlin one-argument function run with an AppDatabase as receiver. It captures a connection id,
 * an optional shop id and a product id. It returns a Single that runs a ConnectionPageCallable
 * with them only when subscribed, so building it does no database work.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class ProductSpecificPricesCountSelector extends Lambda implements Function1 {

    public final String connectionId;
    public final Long shopId;
    public final long productId;

    @Override
    public Object invoke(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        // A null receiver throws here, before any Single is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        return new SingleFromCallable<>(new ConnectionPageCallable(appDatabase, this.connectionId, this.shopId, this.productId));
    }

    public ProductSpecificPricesCountSelector(String connectionId, Long shopId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }
}
