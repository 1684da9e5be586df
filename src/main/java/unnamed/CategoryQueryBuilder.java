/*
 * A Kotlin lambda of arity two, used as an observeChanges callback. It receives the database and
 * the set of changed tables, and returns a Flowable of the selected count for the captured
 * connection, shop and product.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Flowable;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * SelectedCategoriesMapper's query: how many of the product's categories in the shop are selected, again after each
 * change of the categories.
 */
public final class CategoryQueryBuilder extends Lambda implements Function2 {
    public final String connectionId;
    public final long shopId;
    public final long productId;

    public CategoryQueryBuilder(String connectionId, long shopId, long productId) {
        super(2);
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        // The changed-table set is only checked for null; the count runs for any change, whatever
        // tables the set names.
        Intrinsics.checkNotNullParameter((Set) obj2, "it");
        // fromCallable runs the count on subscription, on the subscribing thread, and emits that
        // single value.
        return Flowable.fromCallable(() -> database.getProductCategoryDao().countSelected(connectionId, shopId, productId));
    }
}
