/*
 * Declares, without bodies, how specific-price rows are written and read: single rows or lists are
 * written, rows are removed and counted by connection and product, rows are found by
 * specific-price id, and lists are paged per product or per shop.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access contract implemented by ProductSpecificPriceDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductSpecificPriceDao {

    /**
     * The database argument is neither stored nor used here.
     */
    public ProductSpecificPriceDao(AppDatabase __db) {
    }

    public abstract long insertAndReturnId(DbProductSpecificPrice entity);

    public abstract int updateEntity(DbProductSpecificPrice entity);

    public abstract int deleteByConnectionAndProduct(String connectionId, long productId);

    public abstract int updateAll(List<? extends DbProductSpecificPrice> entities);

    public abstract int deleteAll(List<? extends DbProductSpecificPrice> entities);

    public abstract List<Long> insertAll(List<? extends DbProductSpecificPrice> entities);

    public abstract int countByConnectionAndProduct(String connectionId, long productId);

    /**
     * Counts come in two scopes, all shops of the product or one shop, and the two page queries
     * below split the same way.
     */
    public abstract int countByConnectionShopAndProduct(String connectionId, long shopId, long productId);

    public abstract DbProductSpecificPrice findBySpecificPriceId(String connectionId, long specificPriceId);

    /**
     * Unlike findBySpecificPriceId, this read also takes a shop id.
     */
    public abstract ProductSpecificPriceEdit findSummaryBySpecificPriceId(String connectionId, long shopId, long specificPriceId);

    /**
     * limit and offset select one page: with 20 rows per page, the third page is limit 20, offset
     * 40.
     */
    public abstract List<ProductSpecificPriceListItem> findPageByProduct(String connectionId, long productId, int limit, int offset);

    public abstract List<ProductSpecificPriceListItem> findPageByShopAndProduct(String connectionId, long shopId, long productId, int limit, int offset);
}
