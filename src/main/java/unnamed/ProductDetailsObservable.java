/*
 * Two-argument Kotlin function that takes an AppDatabase and a Set and returns a Flowable. On
 * subscription, the Flowable runs a ProductDetailsCallable for the captured connection id, shop id
 * and product id. The Set is only checked for null and is otherwise unused, so every call yields
 * an equivalent Flowable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ProductDetailsObservable extends Lambda implements Function2 {
    public final String $connectionId;
    public final Long $shopId;
    public final long $productId;

    public ProductDetailsObservable(String connectionId, Long shopId, long productId) {
        // Arity 2 matches Function2.
        super(2);
        this.$connectionId = connectionId;
        this.$shopId = shopId;
        this.$productId = productId;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        AppDatabase appDatabase = (AppDatabase) p1;
        Set set = (Set) p2;
        // Both arguments must be non-null; the captured shopId may be null and is passed on
        // unchecked.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        String connectionId = this.$connectionId;
        Long shopId = this.$shopId;
        long productId = this.$productId;
        ProductDetailsCallable callable =
                new ProductDetailsCallable(appDatabase, connectionId, shopId, productId);
        int bufferSize = Flowable.bufferSize();
        // FlowableFromCallable calls the callable again for each subscriber, emits its single
        // result and then completes. An exception, or a null result, is delivered as onError.
        FlowableFromCallable fromCallable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                Optional(productDao().selectProductDetails(connectionId, shopId, productId))\n            }");
        return fromCallable;
    }
}
