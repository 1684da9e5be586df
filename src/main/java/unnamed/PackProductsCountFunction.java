/*
 * Lambda that takes an AppDatabase and returns a Single which, once subscribed, runs
 * SelectFilesCountCallable for the captured connection id and product id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class PackProductsCountFunction extends Lambda implements Function1 {

    public final String $connectionId;
    public final long productId;

    public PackProductsCountFunction(String str, long j) {
        super(1);
        this.$connectionId = str;
        this.productId = j;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase select = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(select, "$this$select");
        String str = this.$connectionId;
        long j = this.productId;
        // Nothing is queried here. The callable runs only when the returned Single is subscribed,
        // and it runs again for each new subscription.
        SelectFilesCountCallable selectFilesCountCallable = new SelectFilesCountCallable(select, str, j);
        SingleFromCallable callableSingle2 = new SingleFromCallable(selectFilesCountCallable);
        Intrinsics.checkNotNullExpressionValue(callableSingle2, "fromCallable {\n                productEditDao().selectPackProductsCount(connectionId, productId)\n            }");
        return callableSingle2;
    }
}
