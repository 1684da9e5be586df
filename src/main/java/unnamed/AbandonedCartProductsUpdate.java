/*
 * A one-argument function that takes an AppDatabase and returns a Completable. That Completable
 * inserts the cart's products, each paired with a list of shop ids, under the cart's unique id.
 * Nothing is written when invoke returns: InsertCartProductsCallable runs only when the
 * Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class AbandonedCartProductsUpdate extends Lambda implements Function1 {

    public final List<ComponentResult<DbAbandonedCartProduct, List<Long>>> cartProductsWithShops;
    public final Long cartUniqueId;

    public AbandonedCartProductsUpdate(Long cartUniqueId,
            List<? extends ComponentResult<DbAbandonedCartProduct, List<Long>>> list) {
        super(1);
        this.cartUniqueId = cartUniqueId;
        // The raw double cast only narrows the wildcard element type to the field's exact type;
        // the caller's list object itself is stored.
        this.cartProductsWithShops = (List<ComponentResult<DbAbandonedCartProduct, List<Long>>>) (List) list;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$modify");

        Long cartUniqueId = this.cartUniqueId;
        List<ComponentResult<DbAbandonedCartProduct, List<Long>>> cartProductsWithShops = this.cartProductsWithShops;

        InsertCartProductsCallable insertCallable = new InsertCartProductsCallable(database, cartUniqueId, cartProductsWithShops);

        // CompletableFromCallable runs the callable again on each subscription, so subscribing
        // twice inserts twice. cartUniqueId is a boxed Long and is passed on without a null check.
        CompletableFromCallable completable = new CompletableFromCallable(insertCallable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                            aggregators.abandonedCartProductWithShops.insert(cartUniqueId, cartProductsWithShops)\n                        }");

        return completable;
    }
}
