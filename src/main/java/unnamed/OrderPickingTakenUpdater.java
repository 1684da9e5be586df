/*
 * A Function1 that takes an AppDatabase and returns a Completable, which runs a
 * ConnectionRangeQuery built from the captured connection id, product id, attribute id and taken
 * count.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class OrderPickingTakenUpdater extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;
    public final long productAttributeId;
    public final int taken;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        String connectionId = this.connectionId;
        long productId = this.productId;
        long productAttributeId = this.productAttributeId;
        int taken = this.taken;
        // Nothing touches the database here. CompletableFromCallable calls the query only when the
        // returned Completable is subscribed, once per subscription, and any exception it throws
        // becomes the Completable's error.
        ConnectionRangeQuery query = new ConnectionRangeQuery(database, connectionId, productId, productAttributeId, taken);
        CompletableFromCallable completable = new CompletableFromCallable(query);
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                orderPickingProductDao().updateTaken(\n                    connectionId,\n                    productId,\n                    productAttributeId,\n                    taken\n                )\n            }");
        return completable;
    }

    public OrderPickingTakenUpdater(String connectionId, long productId, long productAttributeId, int taken) {
        // The 1 is the arity passed to Lambda, matching the single database argument of invoke.
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
        this.productAttributeId = productAttributeId;
        this.taken = taken;
    }
}
