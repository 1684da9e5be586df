/*
 * Declares the operations on stored search-related product totals, each row tied to a string
 * connection id: single and batch insert, batch update and delete, deletion by connection, a count
 * update and a count lookup. Every method is abstract, so the subclass supplies all bodies.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access contract implemented by SearchRelatedProductTotalsDao; Room builds the implementation from it.
 */
public abstract class BaseSearchRelatedProductTotalsDao {

    /**
     * The database argument is not kept; the subclass reaches the database itself.
     */
    public BaseSearchRelatedProductTotalsDao(AppDatabase appDatabase) {
    }

    public abstract long insert(Object dbSearchRelatedProductTotals);

    public abstract void deleteByConnectionId(String str);

    public abstract void updateProductsCount(String str, int productsCount);

    public abstract int deleteAll(List<? extends DbSearchRelatedProductTotals> list);

    /**
     * Gives one row id per inserted entity, in list order.
     */
    public abstract List<Long> insertAll(List<? extends DbSearchRelatedProductTotals> list);

    public abstract int updateAll(List<? extends DbSearchRelatedProductTotals> list);

    /**
     * Boxed so it can be null when no row matches the id.
     */
    public abstract Integer getProductsCount(String str);
}
