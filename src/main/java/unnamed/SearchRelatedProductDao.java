/*
 * Room DAO contract for DbSearchRelatedProduct rows. It covers batch delete, insert and update of
 * entity lists, deleting by connection or by connection and product, setting a product's isAdding
 * flag, counting a connection's rows and reading them a page at a time.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

/**
 * Data access contract implemented by SearchRelatedProductDaoImpl; Room builds the implementation from it.
 */
public abstract class SearchRelatedProductDao {

    /**
     * The database argument is not kept here; SearchRelatedProductDaoImpl stores its own
     * reference.
     */
    public SearchRelatedProductDao(AppDatabase __db) {
    }

    public abstract int deleteProducts(List<? extends DbSearchRelatedProduct> items);

    public abstract List<Long> insertProducts(List<? extends DbSearchRelatedProduct> items);

    public abstract int updateProducts(List<? extends DbSearchRelatedProduct> items);

    public abstract void deleteByConnection(String connectionId);

    public abstract int deleteByConnectionAndProduct(String connectionId, long productId);

    public abstract void updateIsAdding(String connectionId, long productId, boolean isAdding);

    public abstract int countByConnection(String connectionId);

    /**
     * In SearchRelatedProductDaoImpl, limit is the number of rows returned, offset the number
     * skipped, and rows come in ascending id order.
     */
    public abstract List<SearchRelatedProductItem> getProductPage(String connectionId, int limit, int offset);
}
