/*
 * Function over an AppDatabase that returns a Single producing one page of related products for a
 * connection and a product. Building the Single runs no query; RelatedProductsPageCallable does
 * that work each time the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class RelatedProductsQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;
    public final int limit;
    public final int offset;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        // A null database throws here, before the Single is built.
        Intrinsics.checkParameterIsNotNull(database, "$this$select");
        String connectionId = this.connectionId;
        long productId = this.productId;
        int limit = this.limit;
        int offset = this.offset;
        // limit and offset are passed through unchanged. For example, limit 20 with offset 40 asks
        // for the twenty rows that follow the first forty.
        RelatedProductsPageCallable queryTask = new RelatedProductsPageCallable(database, connectionId, productId, limit, offset);
        // SingleFromCallable defers the callable until subscription, and runs it again for each
        // subscriber.
        SingleFromCallable single = new SingleFromCallable<>(queryTask);
        Intrinsics.checkExpressionValueIsNotNull(single,
                "fromCallable {\n                relatedProductDao().selectRelatedProducts(\n                    connectionId,\n                    productId,\n                    limit,\n                    offset\n                )\n            }");
        return single;
    }

    public RelatedProductsQuery(String connectionId, long productId, int limit, int offset) {
        // Arity 1 matches the single database argument that invoke takes.
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
        this.limit = limit;
        this.offset = offset;
    }
}
