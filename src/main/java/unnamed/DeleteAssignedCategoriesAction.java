/*
 * Function given to a database modify call. From an AppDatabase it builds a Completable that runs
 * a DeleteAssignedCategoriesCallable for the stored connection, shop and product ids.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteAssignedCategoriesAction extends Lambda
        implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public DeleteAssignedCategoriesAction(String connectionId, long shopId, long productId) {
        // Arity 1: invoke takes exactly the database.
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object object) {
        AppDatabase appDatabase = (AppDatabase) object;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // Nothing touches the database here. The callable runs only when the returned Completable
        // is subscribed.
        DeleteAssignedCategoriesCallable callable = new DeleteAssignedCategoriesCallable(appDatabase, connectionId, shopId, productId);
        CompletableFromCallable fromCallable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(fromCallable,
                "fromCallable {\n                assignedProductCategoryDao().delete(connectionId, shopId, productId)\n            }");
        return fromCallable;
    }
}
