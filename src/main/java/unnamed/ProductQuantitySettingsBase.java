/*
 * Declares the stored operations for product quantity settings. It has batch and single writes
 * that return counts or row ids, plus two lookups keyed by one string and several longs.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettings;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by ProductQuantitySettingsDaoImpl; Room builds the implementation from it.
 */
public abstract class ProductQuantitySettingsBase {

    /**
     * The database argument is not kept, so nothing here depends on it.
     */
    public ProductQuantitySettingsBase(AppDatabase appDatabase) {
    }

    public abstract List<Long> insertAll(List<? extends DbProductQuantitySettings> list);

    /**
     * The parameter is typed Object, so the compiler does not check which entity is passed.
     */
    public abstract long insert(Object obj);

    public abstract int update(Object obj);

    public abstract int deleteAll(List<? extends DbProductQuantitySettings> list);

    public abstract int updateAll(List<? extends DbProductQuantitySettings> list);

    public abstract DbProductQuantitySettings getSettings(String str, long l, long l2);

    /**
     * Takes one long key more than getSettings and returns a type other than the stored entity.
     */
    public abstract ProductQuantitySettings getStockSettings(String str, long l, long l2, long l3);
}
