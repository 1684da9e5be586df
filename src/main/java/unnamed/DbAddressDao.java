/*
 * An abstract DAO for addresses: inserts, bulk inserts, updates and deletes of DbAddress rows,
 * plus lookups, counts and pages keyed by a connection id together with either a customer id or an
 * address id.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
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
 * Data access contract implemented by DbAddressDaoImpl; Room builds the implementation from it.
 */
public abstract class DbAddressDao {

    /**
     * The database argument is not kept here; a subclass that needs it has to hold its own
     * reference.
     */
    public DbAddressDao(AppDatabase database) {
    }

    public abstract long insertAddress(DbAddress address);

    public abstract int deleteByConnectionAndCustomer(String connectionId, long customerId);

    public abstract int delete(List<? extends DbAddress> addresses);

    public abstract List<Long> insertAll(List<? extends DbAddress> addresses);

    public abstract int update(List<? extends DbAddress> addresses);

    public abstract DbAddress findByConnectionAndAddressId(String connectionId, long addressId);

    public abstract int countByConnectionAndCustomer(String connectionId, long customerId);

    public abstract List<DbAddress> findPage(String connectionId, long customerId, int limit, int offset);
}
