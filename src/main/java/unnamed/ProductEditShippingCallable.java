/*
 * Two-argument Kotlin function that, given an AppDatabase and a change set, returns a Flowable
 * that reads product-edit shipping data for one connection, product, shop and language. The four
 * ids are captured at construction. Each invoke copies them into a new ConnectionChangesCallable4,
 * so every call yields a fresh, cold Flowable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ProductEditShippingCallable extends Lambda implements Function2 {
    public final String connectionId;

    public final long productId;

    public final long shopId;

    public final long languageId;

    public ProductEditShippingCallable(String connectionId, long productId, long shopId, long languageId) {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes.
        super(2);
        this.connectionId = connectionId;
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        // The set must be non-null, but its contents are never consulted; only the database and
        // the captured ids shape the query.
        Intrinsics.checkNotNullParameter(set, "it");
        String connectionId = this.connectionId;
        long productId = this.productId;
        long shopId = this.shopId;
        long languageId = this.languageId;
        ConnectionChangesCallable4 callable = new ConnectionChangesCallable4(appDatabase, connectionId, productId, shopId, languageId);
        int bufferSize = Flowable.bufferSize();
        // FlowableFromCallable calls the callable once per subscriber, so the lookup runs at
        // subscription time, not here.
        FlowableFromCallable observable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable {\n                Optional(\n                    productEditDao().selectProductEditShipping(\n                        connectionId,\n                        productId,\n                        shopId,\n                        languageId\n                    )\n                )\n            }");
        return observable;
    }
}
