package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The writer of a product's combinations with their image and shop rows (the database factory's combinationDao;
 * ProductEditInsertTask runs CombinationsInsertTask in its database's transaction).
 */
public final class ProductEditCombinationDao {
    public final AppDatabase database;

    public ProductEditCombinationDao(AppDatabase database) {
        this.database = database;
    }
}
