/*
 * Function run against AppDatabase that returns a Single. When subscribed, the Single reads one
 * page of pack items through the DAO, using the captured connection id, product id, limit and
 * offset.
 */
package unnamed;

import java.util.List;
import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PackItemsQuery extends Lambda implements Function1 {
    public final String $connectionId;
    public final int $limit;
    public final int $offset;
    public final long $productId;

    /**
     * The arguments come in the order connection id, product id, limit, offset; the two ints have
     * the same type, so swapping them still compiles.
     */
    public PackItemsQuery(String str, long j, int i, int i2) {
        super(1);
        this.$connectionId = str;
        this.$productId = j;
        this.$limit = i;
        this.$offset = i2;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String connectionId = this.$connectionId;
        long productId = this.$productId;
        int limit = this.$limit;
        int offset = this.$offset;
        // fromCallable defers the DAO query until subscription. Each subscription queries again,
        // on whatever thread subscribes.
        java.util.concurrent.Callable<List<PackItemRecord>> callable = () -> appDatabase.getPackItemDao().getPackItems(connectionId, productId, limit, offset);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                packItemDao().selectPackInList(\n                    connectionId,\n                    productId,\n                    limit,\n                    offset\n                )\n            }");
        return single;
    }
}
