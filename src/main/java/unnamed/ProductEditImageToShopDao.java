/*
 * Declares the writes for the rows that link a product image to shops: a single insert that
 * returns an id, and batch insert, update and delete over lists of DbProductEditImageToShop.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Data access contract implemented by ProductEditImageToShopDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductEditImageToShopDao {

    /**
     * The database argument is ignored here, and the constructor keeps no state.
     */
    public ProductEditImageToShopDao(AppDatabase database) {
    }

    public abstract long insertAndReturnId(Object value);

    public abstract int deleteAll(List<? extends DbProductEditImageToShop> list);

    public abstract List<Long> insertAllAndReturnIds(List<? extends DbProductEditImageToShop> value);

    public abstract int updateAll(List<? extends DbProductEditImageToShop> list);
}
