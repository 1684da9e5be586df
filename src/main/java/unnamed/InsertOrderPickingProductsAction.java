/*
 * Given the app database, returns a Completable that inserts the captured order picking products
 * through the DAO. Nothing is written when invoke returns; the insert runs each time the returned
 * Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertOrderPickingProductsAction extends Lambda implements Function1 {
    public final List<DbOrderPickingProduct> products;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        List<DbOrderPickingProduct> products = this.products;

        // fromCallable defers the DAO call until subscription, and an exception from insertAll
        // reaches the subscriber as an error.
        CompletableFromCallable completableCallable = new CompletableFromCallable(() -> database.getOrderPickingProductDao().insertAll(products));
        Intrinsics.checkNotNullExpressionValue(completableCallable, "fromCallable {\n                orderPickingProductDao().insert(products)\n            }");

        return completableCallable;
    }

    public InsertOrderPickingProductsAction(List<DbOrderPickingProduct> list) {
        super(1);
        this.products = list;
    }
}
