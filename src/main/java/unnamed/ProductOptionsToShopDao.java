package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by ProductOptionsToShopDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductOptionsToShopDao {

    public ProductOptionsToShopDao(AppDatabase __db) {
    }

    public abstract List<DbProductOptionsToShop> getByConnectionAndProduct(String connectionId, long productId);

    public abstract DbProductOptionsToShop getByConnectionShopAndProduct(String connectionId, long shopId, long productId);

    public abstract int update(Object o);

    public abstract int deleteAll(List<? extends DbProductOptionsToShop> entities);

    public abstract List<Long> insertAll(List<? extends DbProductOptionsToShop> entities);

    public abstract int updateAll(List<? extends DbProductOptionsToShop> entities);

    /** Stores the rows, each in place of a stored one of the same shop and product. */
    public final void saveAll(List<DbProductOptionsToShop> shops) {
        insertAll(shops);
    }
}
