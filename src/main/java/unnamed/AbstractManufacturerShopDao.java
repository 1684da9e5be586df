/*
 * Declares batch writes of DbManufacturerToShop links. Insert returns row ids, and update and
 * delete return counts of changed rows. The constructor does not keep its database argument.
 */
package unnamed;

import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbManufacturerToShop;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Data access contract implemented by ManufacturerShopDao; Room builds the implementation from it.
 */
public abstract class AbstractManufacturerShopDao {

    public AbstractManufacturerShopDao(AppDatabase appDatabase) {
    }

    public abstract List<Long> insertShops(List<? extends DbManufacturerToShop> manufacturersToShops);

    public abstract int updateShops(List<? extends DbManufacturerToShop> manufacturersToShops);

    public abstract int deleteShops(List<? extends DbManufacturerToShop> manufacturersToShops);
}
