/*
 * Function given to a database modify call. From an AppDatabase it builds a Completable that runs
 * a SaveAssignedCategoriesCallable. The callable gets the stored connection, shop and product ids
 * and the category data.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SaveAssignedCategoriesAction extends Lambda
        implements Function1 {
    /**
     * The count-and-list result handed on to the callable unchanged.
     */
    public final ComponentResult<Integer, List<DbAssignedProductCategory>> data;
    public final String connectionId;
    public final long productId;
    public final long shopId;

    public SaveAssignedCategoriesAction(String connectionId, long shopId, long productId, ComponentResult<Integer, List<DbAssignedProductCategory>> data) {
        // Arity 1: invoke takes exactly the database.
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.data = data;
    }

    @Override
    public Object invoke(Object object) {
        AppDatabase appDatabase = (AppDatabase) object;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // Nothing is written yet. The callable runs only when the returned Completable is
        // subscribed.
        SaveAssignedCategoriesCallable callable = new SaveAssignedCategoriesCallable(appDatabase, connectionId, shopId, productId, data);
        CompletableFromCallable fromCallable = new CompletableFromCallable(callable);
        Intrinsics.checkNotNullExpressionValue(fromCallable,
                "fromCallable {\n                aggregators.assignedProductCategoriesWithCountAggregator\n                    .insert(connectionId, shopId, productId, data)\n            }");
        return fromCallable;
    }
}
