/*
 * Kotlin one-argument function object that captures a connection id, shop id, product id, limit
 * and offset. When invoked with an AppDatabase, it returns a Single built over a
 * ConnectionItemsQuery that carries those values.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class SelectAssignedProductCategories extends Lambda implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final int limit;
    public final int offset;

    public SelectAssignedProductCategories(String str, long j, long j2, int i, int i2) {
        super(1);
        this.connectionId = str;
        this.shopId = j;
        this.productId = j2;
        this.limit = i;
        this.offset = i2;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        // Passing a null database fails this Kotlin not-null check before any Single is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String str = this.connectionId;
        long j = this.shopId;
        long j2 = this.productId;
        int i = this.limit;
        int i2 = this.offset;
        // SingleFromCallable runs the query callable only when the Single is subscribed, and runs
        // it again on each subscription, so invoke itself reads no rows.
        SingleFromCallable single = new SingleFromCallable(new ConnectionItemsQuery(appDatabase, str, j, j2, i, i2));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                assignedProductCategoryDao().select(connectionId, shopId, productId, limit, offset)\n            }");
        return single;
    }
}
