/*
 * Defers the replacement of shop groups with their shops until call. call passes the whole list to
 * the shop group repository from the database's DAO factory and returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * InsertShopGroupsWithShopsAction's write: the shop groups with their shops replace the stored ones of their
 * connection (the database factory's ShopGroupRepository).
 */
public final class InsertShopGroupsCallable implements Callable<Object> {
    public final AppDatabase database;
    public final List<ComponentResult<DbShopGroup, List<DbShop>>> shopGroupsWithShops;

    public InsertShopGroupsCallable(AppDatabase database, List<ComponentResult<DbShopGroup, List<DbShop>>> shopGroupsWithShops) {
        this.database = database;
        this.shopGroupsWithShops = shopGroupsWithShops;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object call() {
        // The raw cast drops the generic type for the repository call; the elements pass
        // unchanged, each a group paired with its shops.
        database.getDaoFactory().getShopGroupRepository().replaceShopGroups((List) shopGroupsWithShops);
        return Unit.INSTANCE;
    }
}
