package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

/**
 * The number of categories assigned to one product in one shop as the shop last reported it (the
 * product-to-shop row's assignedCategoriesCount, written with the assigned categories); without that
 * row (the editor has not stored the product for the shop), the stored selected ones. CategoryPagingSource's
 * expected count. Stored rows unselected here (unassigned, not saved yet) are taken off the shop's count.
 */
public final class ProductCategoriesCount extends Lambda implements Function1 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public ProductCategoriesCount(String connectionId, long shopId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$select");
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        long productId = this.productId;
        java.util.concurrent.Callable<Integer> callable = () -> {
            Integer count = database.getProductEditToShopDao().findAssignedCategoriesCount(connectionId, shopId, productId);
            // Categories unassigned on this screen and not saved yet are no longer expected: without this
            // the short page would be fetched again from the shop, which still has them.
            return count != null ? Math.max(count - database.getAssignedProductCategoryDao().countUnselected(connectionId, shopId, productId), 0)
                    : database.getAssignedProductCategoryDao().countSelected(connectionId, shopId, productId);
        };
        return new SingleFromCallable<>(callable);
    }
}
