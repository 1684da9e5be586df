/*
 * Turns a database change notification into a Flowable that reads the pack-products count for the
 * captured connection id through PackProductsCountCallable. The second argument, a set, is only
 * checked for null and is otherwise not read, so every notification leads to a fresh read.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import org.jetbrains.annotations.NotNull;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ProductsCountLambda extends Lambda implements Function2 {

    @NotNull
    public final String connectionId;

    @Override
    public Object invoke(Object p1, Object p2) {
        AppDatabase $this$observeChanges = (AppDatabase) p1;
        Set it = (Set) p2;
        Intrinsics.checkNotNullParameter($this$observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(it, "");
        // FlowableFromCallable calls the callable on subscription, emits its single result and
        // then completes.
        FlowableFromCallable fromCallable = new FlowableFromCallable<>(new PackProductsCountCallable($this$observeChanges, connectionId));
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable {\n                Optional(searchPackProductsTotalsDao().selectProductsCount(connectionId))\n            }");
        return fromCallable;
    }

    public ProductsCountLambda(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }
}
