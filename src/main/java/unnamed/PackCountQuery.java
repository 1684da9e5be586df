/*
 * Kotlin function that, given an AppDatabase, returns a Single which counts pack items for the
 * stored connection id and product id. The query is deferred to subscription rather than run
 * inside invoke.
 */
package unnamed;

import io.reactivex.internal.operators.single.SingleFromCallable;
import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableToSingle;

public final class PackCountQuery extends Lambda implements Function1 {

    public PackCountQuery(String str, long j) {
        super(1);
        this.connectionId = str;
        this.productId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");

        String connectionId = this.connectionId;
        long j = productId;
        // SingleFromCallable calls the callable on each subscription, so every subscriber runs a
        // fresh count on the thread it subscribes on.
        SingleFromCallable<Integer> single = new SingleFromCallable<>(() -> appDatabase.getPackItemDao().getCount(connectionId, j));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromCallable {\n                packItemDao().selectPacksCount(connectionId, productId)\n            }");
        return single;
    }

    public final String connectionId;

    public final long productId;
}
