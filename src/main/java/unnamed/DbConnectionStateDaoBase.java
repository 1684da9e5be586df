/*
 * Declares, as abstract methods only, the writes and reads of stored connection state rows for a
 * subclass to supply. The constructor keeps no reference to the database it is given.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Data access contract implemented by DbConnectionStateDao; Room builds the implementation from it.
 */
public abstract class DbConnectionStateDaoBase {

    public DbConnectionStateDaoBase(final AppDatabase __database) {
    }

    /**
     * Takes Object rather than DbConnectionState, so the compiler checks no argument type here;
     * the subclass decides what it accepts.
     */
    public abstract long insert(Object item);

    public abstract int delete(List<? extends DbConnectionState> items);

    /**
     * Like insert, typed Object; the list forms below are typed to DbConnectionState.
     */
    public abstract int update(Object item);

    public abstract List<Long> insertAll(List<? extends DbConnectionState> items);

    public abstract int updateAll(List<? extends DbConnectionState> items);

    public abstract List<DbConnectionState> getAll();

    /**
     * A single-row lookup keyed by connection id, unlike getAll.
     */
    public abstract DbConnectionState getByConnectionId(String connectionId);
}
