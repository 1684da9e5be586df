/*
 * Declares reads and writes for a product's per-shop rows, each found by the triple of connection
 * id, shop id and product id. It covers whole-row insert, update and delete, their batch forms
 * over lists, and single-column reads and updates of the assigned-category and combination counts.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Data access contract implemented by ProductEditToShopDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductEditToShopDao {

    /**
     * Keeps nothing from the database argument.
     */
    public ProductEditToShopDao(AppDatabase database) {
    }

    public abstract long insertAndReturnId(Object o);

    public abstract int update(Object o);

    public abstract int deleteByKey(String connectionId, long shopId, long productId);

    public abstract int updateAssignedCategoriesCount(String connectionId, long shopId, long productId, int count);

    public abstract int updateCombinationsCount(String connectionId, long shopId, long productId, int count);

    public abstract int deleteAll(List<? extends DbProductEditToShop> list);

    public abstract List<Long> insertAll(List<? extends DbProductEditToShop> list);

    public abstract int updateAll(List<? extends DbProductEditToShop> list);

    public abstract DbProductEditToShop findByKey(String connectionId, long shopId, long productId);

    /**
     * Returns a boxed Integer, so the type allows a null result and callers must check before
     * unboxing; findCombinationsCount is the same.
     */
    public abstract Integer findAssignedCategoriesCount(String connectionId, long shopId, long productId);

    public abstract Integer findCombinationsCount(String connectionId, long shopId, long productId);
}
