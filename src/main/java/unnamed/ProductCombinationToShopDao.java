/*
 * Abstract DAO for DbProductCombinationToShop rows. Its queries are keyed by connection id and
 * shop id, plus combination id for the count and the single lookup. A subclass supplies the query
 * bodies.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductCombinationToShopDao extends EntityDao2<DbProductCombinationToShop> {
    public abstract int countCombinations(String connectionId, long shopId, long combinationId);

    public abstract DbProductCombinationToShop findCombination(String connectionId, long shopId, long combinationId);

    public abstract List<DbProductCombinationToShop> findCombinationsByShop(String connectionId, long shopId);

    public ProductCombinationToShopDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
