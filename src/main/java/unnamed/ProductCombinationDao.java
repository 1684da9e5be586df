/*
 * Declares the product-combination operations, scoped by connectionId except insert, update and
 * the three list writes. They cover single and bulk writes of DbProductCombination, deletes by
 * product or by combination, a per-combination deleting flag, lookups, counts, and paged lists for
 * a given shop or the default shop.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by ProductCombinationDao_Impl; Room builds the implementation from it.
 */
public abstract class ProductCombinationDao {

    /**
     * As in ProductCategoryDao, the body keeps nothing from the database argument.
     */
    public ProductCombinationDao(AppDatabase __db) {
    }

    public abstract long insert(DbProductCombination item);

    public abstract int update(DbProductCombination item);

    public abstract int deleteByProduct(String connectionId, long productId);

    public abstract int deleteByCombination(String connectionId, long combinationId);

    /**
     * Returns void, so unlike the delete methods it reports no count.
     */
    public abstract void setDeleting(String connectionId, long combinationId, boolean isDeleting);

    public abstract int deleteAll(List<? extends DbProductCombination> items);

    public abstract List<Long> insertAll(List<? extends DbProductCombination> items);

    public abstract int updateAll(List<? extends DbProductCombination> items);

    public abstract DbProductCombination getCombination(String connectionId, long combinationId);

    /**
     * Unlike getCombination, this lookup also takes a shopId.
     */
    public abstract CombinationDetails getCombinationDetails(String connectionId, long shopId, long combinationId);

    public abstract int getCombinationCount(String connectionId, long productId);

    /**
     * Takes a shopId, while getCombinationCount takes only connectionId and productId.
     */
    public abstract int getDefaultCombinationCount(String connectionId, long shopId, long productId);

    /**
     * Takes no shopId; getCombinationsForShop adds one, and both page with limit and offset.
     */
    public abstract List<ProductCombinationInList> getCombinationsForDefaultShop(String connectionId, long productId, int limit, int offset);

    public abstract List<ProductCombinationInList> getCombinationsForShop(String connectionId, long shopId, long productId, int limit, int offset);
}
