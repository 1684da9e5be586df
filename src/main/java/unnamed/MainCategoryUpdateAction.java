/*
 * Kotlin lambda that, given the app database, builds a Completable that changes a product's main
 * category within one connection and shop. The ids are captured when the lambda is constructed.
 * Nothing touches the database until the returned Completable is subscribed, and at that point it
 * runs MainCategoryUpdateCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class MainCategoryUpdateAction extends Lambda implements Function1 {
    public final long categoryId;
    public final String connectionId;
    public final long productId;
    public final long shopId;

    /**
     * The arguments map in order to connection id, shop id, product id and new category id.
     */
    public MainCategoryUpdateAction(String str, long j, long j2, long j3) {
        // Arity 1: invoke takes the database as its only argument.
        super(1);
        this.connectionId = str;
        this.shopId = j;
        this.productId = j2;
        this.categoryId = j3;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // The database arrives as the receiver of a modify call; a null one throws before any work
        // is set up.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        // The database work is done by MainCategoryUpdateCallable; this method only wraps it in a
        // completable and returns it.
        MainCategoryUpdateCallable transaction = new MainCategoryUpdateCallable(appDatabase, this.connectionId, this.shopId, this.productId, this.categoryId);
        CompletableFromCallable completable = new CompletableFromCallable(transaction);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                runInTransaction {\n                    with(productCategoryDao()) {\n                        removeMainCategory(connectionId, shopId, productId)\n                        updateMainCategory(connectionId, shopId, productId, categoryId)\n                    }\n                }\n            }");
        return completable;
    }
}
