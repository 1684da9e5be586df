package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The pull to refresh's clearing of the product's stored related products (RelatedProductsMapper), before the
 * shop's first page is stored in their place.
 */
public final class RelatedProductsTask extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;

    public RelatedProductsTask(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        // The DAO's statement that deletes a product's rows is the one named countRelatedProducts.
        return Completable.fromAction(() -> database.relatedProductDao().countRelatedProducts(connectionId, productId));
    }
}
