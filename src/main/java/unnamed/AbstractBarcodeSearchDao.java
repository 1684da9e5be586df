/*
 * Declares the barcode-search queries as abstract methods: a delete keyed by two strings, batch
 * delete, insert and update of DbSearchProductViaBarcode rows, and a lookup that returns
 * ProductViaBarcode items for one string.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchProductViaBarcode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Data access contract implemented by BarcodeSearchDao; Room builds the implementation from it.
 */
public abstract class AbstractBarcodeSearchDao {

    /**
     * The database argument is not stored here.
     */
    public AbstractBarcodeSearchDao(AppDatabase appDatabase) {
    }

    public abstract void deleteByBarcode(String str, String str2);

    public abstract int delete(List<? extends DbSearchProductViaBarcode> list);

    /**
     * Returns one row id for each inserted entity.
     */
    public abstract List<Long> insert(List<? extends DbSearchProductViaBarcode> list);

    public abstract int update(List<? extends DbSearchProductViaBarcode> list);

    public abstract List<ProductViaBarcode> getProducts(String str);
}
