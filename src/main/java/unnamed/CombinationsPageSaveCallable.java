/*
 * Saves a mapped page of combinations and the reported count so that the rows and the count are
 * stored together or not at all. CombinationsReplaceCallable calls it from within its own
 * transaction, after deleting the product's stored combinations.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves one loaded page of a product's combinations when called, in one transaction: each
 * combination with its image and shop rows, and the product's combinations count (of the shop, or
 * of all shops when shopId is null); returns the unit value.
 */
public final class CombinationsPageSaveCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final Long shopId;
    public final long productId;
    /**
     * data.first holds the (combination, images, shop rows) triples, and data.second holds the
     * count the store reported, which may be null.
     */
    public final ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data;

    @Override
    public final Object call() {
        // These checks throw on a null field before any row is written. shopId is not checked,
        // because null is a valid value meaning all shops.
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(data, "$data");
        database.runInTransaction(new Runnable() {
            @Override
            public void run() {
                for (ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>> combination : data.first) {
                    database.getProductCombinationDao().insert(combination.first);
                    database.getCombinationImageDao().insert(combination.second);
                    database.getProductCombinationToShopDao().insertAll(combination.third);
                }
                Integer count = data.second;
                // A null count leaves the stored count as it was, while a count of 0 is still
                // written.
                if (count != null) {
                    // The all-shops count goes through the product edit DAO, and a single shop's
                    // count goes through the product-to-shop DAO keyed by that shop.
                    if (shopId == null) {
                        database.getProductEditDao().updateAllShopsCombinationsCount(connectionId, productId, count);
                    } else {
                        database.getProductEditToShopDao().updateCombinationsCount(connectionId, shopId, productId, count);
                    }
                }
            }
        });
        // Unit is returned only after the transaction has finished without throwing.
        return Unit.INSTANCE;
    }

    public CombinationsPageSaveCallable(
            AppDatabase database,
            String connectionId,
            Long shopId,
            long productId,
            ComponentResult<List<ConnectionSet<DbProductCombination, List<DbProductCombinationToImage>, List<DbProductCombinationToShop>>>, Integer> data
    ) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.data = data;
    }
}
