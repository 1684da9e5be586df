/*
 * Declares the reads and writes on cached order messages: a lookup by a list of ids that returns
 * OrderMessageItem rows, and single or batch insert, delete and update of DbOrderMessage.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Data access contract implemented by OrderMessageDaoImpl; Room builds the implementation from it.
 */
public abstract class OrderMessageDao {

    /**
     * The database argument is not kept; the constructor does nothing.
     */
    public OrderMessageDao(AppDatabase db) {
    }

    public abstract List<OrderMessageItem> getByIds(List<Long> ordersId);

    public abstract long insert(DbOrderMessage t);

    public abstract int delete(List<? extends DbOrderMessage> t);

    public abstract List<Long> insertAll(List<? extends DbOrderMessage> t);

    public abstract int update(List<? extends DbOrderMessage> t);
}
