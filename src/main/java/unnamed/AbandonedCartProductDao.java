package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The products of the stored abandoned carts; cartUniqueId is the cart's row id.
 */
public abstract class AbandonedCartProductDao extends EntityDao2<DbAbandonedCartProduct> {
    public AbandonedCartProductDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract List<DbAbandonedCartProduct> findByCart(long cartUniqueId, int limit, int offset);

    public abstract int countByCart(long cartUniqueId);

    /** The number of the cart's products stored (0 while the cart is not stored). */
    public abstract int selectCartProductsCount(String connectionId, long cartId);

    public abstract int deleteByCart(long cartUniqueId);

    /** Deletes the stored products of one cart of the connection (0 when the cart is not stored). */
    public final int delete(String connectionId, long cartId) {
        Long cartUniqueId = ((AppDatabase) database).getAbandonedCartDao().findCartId(connectionId, cartId);
        return cartUniqueId == null ? 0 : deleteByCart(cartUniqueId);
    }
}
