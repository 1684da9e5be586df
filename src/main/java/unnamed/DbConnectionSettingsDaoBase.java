/*
 * Declares the reads and writes of stored connection settings as abstract methods for a subclass
 * to supply. The only bodies here are getByConnectionId and getAll, which forward to findById and
 * findAll. Callers reading through those two names therefore get exactly what the subclass
 * returns. The constructor takes the database but keeps nothing from it.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Data access contract implemented by ConnectionSettingsDaoImpl; Room builds the implementation from it.
 */
public abstract class DbConnectionSettingsDaoBase {

    public DbConnectionSettingsDaoBase(AppDatabase __db) {
    }

    public abstract long insert(DbConnectionSettings entity);

    /**
     * Overloaded by update(String, String) further down, which writes the name only; passing a
     * whole entity selects this form.
     */
    public abstract int update(DbConnectionSettings entity);

    /**
     * Takes a list of entities and returns an int from the subclass.
     */
    public abstract int deleteAll(List<? extends DbConnectionSettings> entities);

    public abstract List<Long> insertAll(List<? extends DbConnectionSettings> entities);

    public abstract int updateAll(List<? extends DbConnectionSettings> entities);

    public abstract DbConnectionSettings findById(String connectionId);

    public abstract List<DbConnectionSettings> findAll();

    /**
     * The settings of one connection; the name ConnectionRepository reads them by.
     */
    public final DbConnectionSettings getByConnectionId(String connectionId) {
        // Whatever findById returns, null included, reaches the caller unchanged.
        return findById(connectionId);
    }

    public final List<DbConnectionSettings> getAll() {
        // Forwards to findAll with no filtering or copying here.
        return findAll();
    }

    /** Writes the connection's name (ConnectionSettingsWriter). */
    public abstract int update(String connectionId, String connectionName);
}
