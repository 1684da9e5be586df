/*
 * Declares the stored order status operations: batch delete, insert and update of DbOrderStatus
 * rows, lookup of one status by connection id and status id, and lookups of every status for one
 * connection or for a set of connections.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatus;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by OrderStatusDaoImpl; Room builds the implementation from it.
 */
public abstract class OrderStatusDao {

    /**
     * The database argument is not kept, because the constructor body is empty.
     */
    public OrderStatusDao(AppDatabase database) {
    }

    public abstract int deleteOrderStatuses(List<? extends DbOrderStatus> list);

    public abstract List<Long> insertOrderStatuses(List<? extends DbOrderStatus> list);

    public abstract int updateOrderStatuses(List<? extends DbOrderStatus> list);

    public abstract DbOrderStatus findByConnectionIdAndOrderStatusId(String connectionId, long orderStatusId);

    public abstract List<DbOrderStatus> findByConnectionIds(Set<String> set);

    public abstract List<DbOrderStatus> findByConnectionId(String connectionId);
}
