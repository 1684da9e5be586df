/*
 * Function applied to the app database that returns a Completable, which runs
 * ProductsTotalsDeleteCall with that database and the captured connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductsTotalsDeleter extends Lambda implements Function1 {
    public final String $connectionId;

    public ProductsTotalsDeleter(String connectionId) {
        super(1);
        this.$connectionId = connectionId;
    }

    @Override
    public Object invoke(Object o) {
        AppDatabase appDatabase = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        String connectionId = this.$connectionId;
        // CompletableFromCallable runs the callable on each subscription, so nothing runs here,
        // and subscribing twice runs the call twice.
        CompletableFromCallable completable = new CompletableFromCallable(new ProductsTotalsDeleteCall(appDatabase, connectionId));
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                productsTotalsDao().delete(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL)\n            }");
        return completable;
    }
}
