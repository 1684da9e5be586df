package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import kotlin.jvm.functions.Function1;

/**
 * Stores an abandoned cart loaded with its details ("cartWithDetails": the cart row and its first
 * product rows with their shops) in one transaction: the cart row replaces the stored one of the
 * same connection and cart id, the products stored for it before are removed, then the loaded ones
 * are tied to the cart's row id.
 */
public final class CartWithDetailsRequest implements Function1<AppDatabase, Completable> {
    public final ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>> cartWithDetails;

    public CartWithDetailsRequest(ComponentResult<DbAbandonedCart, List<Tuple2<DbAbandonedCartProduct, List<Long>>>> cartWithDetails) {
        this.cartWithDetails = cartWithDetails;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        return new CompletableFromCallable(() -> {
            database.runInTransaction(() -> {
                DbAbandonedCart cart = cartWithDetails.first;
                Long stored = database.getAbandonedCartDao().findCartId(cart.connectionId, cart.cartId);
                if (stored != null) {
                    database.getAbandonedCartProductDao().deleteByCart(stored);
                }
                long cartUniqueId = database.getAbandonedCartDao().insert(cart);
                InsertCartProductsCallable.insert(database, cartUniqueId, cartWithDetails.second);
            });
            return null;
        });
    }
}
