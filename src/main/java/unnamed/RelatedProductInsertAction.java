/*
 * A function applied to an AppDatabase that returns a Completable wrapping a ProductUpdateTask.
 * The task is built from the product, product id and count captured at construction.
 * CompletableFromCallable does not run the task when the Completable is created; it runs it when
 * the Completable is subscribed, and again on each further subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class RelatedProductInsertAction extends Lambda implements Function1 {
    public final DbRelatedProduct product;
    public final long productId;
    public final int count;

    public RelatedProductInsertAction(DbRelatedProduct product, long productId, int count) {
        super(1);
        this.product = product;
        this.productId = productId;
        this.count = count;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Intrinsics.checkParameterIsNotNull(appDatabase, "$this$modify");
        DbRelatedProduct dbRelatedProduct = this.product;
        long productId = this.productId;
        int count = this.count;
        // The captured product, productId and count are passed through unchanged, and nothing
        // touches the database until the returned Completable is subscribed.
        ProductUpdateTask productEditTask = new ProductUpdateTask(appDatabase, dbRelatedProduct, productId, count);
        CompletableFromCallable completable = new CompletableFromCallable(productEditTask);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                runInTransaction {\n                    relatedProductDao().insert(product)\n                    productEditDao().updateRelatedProductsCount(product.connectionId, productId, count)\n                    searchRelatedProductsDao().deleteRelatedProductItem(product.connectionId, product.productItemId)\n\n                    searchRelatedProductsTotalsDao().getTotalsCount(product.connectionId)?.let { count ->\n                        searchRelatedProductsTotalsDao()\n                            .updateCount(product.connectionId, count - 1)\n                    }\n                }\n            }");
        return completable;
    }
}
