/*
 * Writes mapped combination triples to the database in list order: for each triple, first the
 * combination row, then its image rows, then its shop rows. The database is taken from the dao
 * passed in. The task opens no transaction of its own, so whoever runs it decides whether the
 * writes are atomic.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;

/**
 * ProductEditInsertTask's combinations: each combination of the loaded product with its image and shop rows.
 */
public final class CombinationsInsertTask implements Runnable {
    public final List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>> combinations;
    public final ProductEditCombinationDao dao;

    public CombinationsInsertTask(List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>> combinations,
                                  ProductEditCombinationDao dao) {
        this.combinations = combinations;
        this.dao = dao;
    }

    @Override
    public final void run() {
        AppDatabase database = dao.database;
        // An empty list writes nothing. The combination row is inserted before its image and shop
        // rows, and each triple is complete before the next one starts.
        for (ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>> combination : combinations) {
            database.getProductCombinationDao().insert(combination.first);
            database.getCombinationImageDao().insert(combination.second);
            database.getProductCombinationToShopDao().insertAll(combination.third);
        }
    }
}
