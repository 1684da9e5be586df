package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProduct;
import com.melvirix.databaseSchema.entities.DbAbandonedCartProductToShop;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores products of one stored abandoned cart with the shops each product is assigned to
 * ("aggregators.abandonedCartProductWithShops.insert(cartUniqueId, cartProductsWithShops)"): each
 * product row is tied to the cart's row id, then its shop links to the product's new row id, in one
 * transaction. A null cartUniqueId (the cart is not stored) stores nothing.
 */
public final class InsertCartProductsCallable implements Callable<Object> {
    public final AppDatabase database;
    public final Long cartUniqueId;
    public final List<? extends Tuple2<DbAbandonedCartProduct, List<Long>>> cartProductsWithShops;

    public InsertCartProductsCallable(AppDatabase database, Long cartUniqueId,
            List<? extends Tuple2<DbAbandonedCartProduct, List<Long>>> cartProductsWithShops) {
        this.database = database;
        this.cartUniqueId = cartUniqueId;
        this.cartProductsWithShops = cartProductsWithShops;
    }

    @Override
    public final Object call() {
        if (cartUniqueId == null) {
            return null;
        }
        database.runInTransaction(() -> insert(database, cartUniqueId, cartProductsWithShops));
        return null;
    }

    /** The insert itself, for callers already inside a transaction. */
    public static void insert(AppDatabase database, long cartUniqueId,
            List<? extends Tuple2<DbAbandonedCartProduct, List<Long>>> cartProductsWithShops) {
        for (Tuple2<DbAbandonedCartProduct, List<Long>> productWithShops : cartProductsWithShops) {
            DbAbandonedCartProduct product = productWithShops.first;
            product.cartUniqueId = cartUniqueId;
            long productUniqueId = database.getAbandonedCartProductDao().insert(product);
            List<DbAbandonedCartProductToShop> links = new ArrayList<>();
            for (Long shopId : productWithShops.second) {
                links.add(new DbAbandonedCartProductToShop(product.productId, shopId, productUniqueId, 0L, 0));
            }
            if (!links.isEmpty()) {
                database.getAbandonedCartShopDao().insert(links);
            }
        }
    }
}
