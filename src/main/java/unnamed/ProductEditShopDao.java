package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The writer of a product's shop rows with their carriers (the database factory's shopDao; ProductEditInsertTask runs
 * ShopInsertTask in its database's transaction).
 */
public final class ProductEditShopDao {
    public final AppDatabase database;

    public ProductEditShopDao(AppDatabase database) {
        this.database = database;
    }
}
