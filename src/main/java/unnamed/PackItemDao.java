/*
 * Declares the pack item queries for a connection's product: single and batch inserts, updates and
 * deletes, a paged read and a count. Single items are addressed by connection id, product id,
 * product item id and attribute item id, which deleteItems and updateDeleting both take.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPackItem;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Data access contract implemented by PackItemDaoImpl; Room builds the implementation from it.
 */
public abstract class PackItemDao {

    /**
     * The constructor takes the database but keeps no reference, so an implementation must hold
     * its own.
     */
    public PackItemDao(AppDatabase __db) {
    }

    public abstract long insertItem(DbPackItem packItem);

    public abstract int deleteItems(String connectionId, long productId, long productItemId, long attributeItemId);

    public abstract void updateDeleting(String connectionId, long productId, long productItemId, long attributeItemId, int isDeleting);

    public abstract int deleteAll(List<? extends DbPackItem> packItems);

    public abstract List<Long> insertAll(List<? extends DbPackItem> packItems);

    public abstract int updateAll(List<? extends DbPackItem> packItems);

    /**
     * count and offset select one page; together with getCount a caller can tell when the last
     * page is reached.
     */
    public abstract List<PackItemRecord> getPackItems(String connectionId, long productId, int count, int offset);

    public abstract int getCount(String connectionId, long productId);
}
