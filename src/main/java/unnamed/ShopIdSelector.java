package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

import kotlin.jvm.functions.Function1;

/**
 * Maps a shop to its id, for building the "shopId IN (...)" clauses of the list queries.
 */
public final class ShopIdSelector implements Function1<DbShop, Long> {
    public static final ShopIdSelector INSTANCE = new ShopIdSelector();

    @Override
    public Long invoke(DbShop shop) {
        return shop.shopId;
    }
}
