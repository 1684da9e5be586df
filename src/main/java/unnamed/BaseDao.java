/*
 * Declares storage for order totals rows, keyed by connection id and totals type: abstract bulk
 * writes, a count, a lookup and a delete by key. It adds two final methods that only forward to
 * getTotals and deleteByConnectionAndType, so either name gives the same result from the
 * implementing subclass.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrdersTotals;
import java.util.List;
import java.util.Objects;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Data access contract implemented by OrdersTotalsDao; Room builds the implementation from it.
 */
public abstract class BaseDao {

    /**
     * The database argument is not kept or used here.
     */
    public BaseDao(final AppDatabase appDatabase) {
    }

    public abstract int deleteAll(List<? extends DbOrdersTotals> entity);

    /**
     * Takes Object rather than DbOrdersTotals, unlike the list-based writes.
     */
    public abstract long insertOne(Object obj);

    public abstract List<Long> insertAll(List<? extends DbOrdersTotals> entity);

    public abstract int updateAll(List<? extends DbOrdersTotals> entity);

    /**
     * The return type is boxed, so callers should be ready for null.
     */
    public abstract Integer getCount(String connectionId, DbOrdersTotals.Type type);

    public abstract DbOrdersTotals getTotals(String connectionId, DbOrdersTotals.Type type);

    public abstract int deleteByConnectionAndType(String connectionId, DbOrdersTotals.Type type);

    /** getTotals under the name the orders screens read it by. */
    public final DbOrdersTotals getOrdersTotals(String connectionId, DbOrdersTotals.Type type) {
        return getTotals(connectionId, type);
    }

    /** deleteByConnectionAndType under the name the orders search uses. */
    public final int deleteByType(String connectionId, DbOrdersTotals.Type type) {
        return deleteByConnectionAndType(connectionId, type);
    }
}
