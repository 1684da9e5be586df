/*
 * Implements the data-access object for DbManufacturer rows as hand-written Room-style code. Three
 * statement adapters are built once in the constructor, and each write method runs one of them
 * inside its own transaction on the shared AppDatabase. The reads bind a connection id and go
 * through DaoSupport helpers. readRow rebuilds a full entity from a cursor.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbManufacturer;

import java.util.List;
import java.util.Set;

/**
 * The manufacturers of a connection (DbManufacturer).
 */
public final class ManufacturerDaoImpl extends ManufacturerDao {

    /**
     * All writes go through this database. Each write method opens and ends its transaction here,
     * so a caller's outer transaction becomes the enclosing one.
     */
    public final AppDatabase database;
    public final EntityInsertionAdapter<DbManufacturer> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbManufacturer> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbManufacturer> updateAdapter;

    public ManufacturerDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        // Each adapter keeps its SQL and binding in one place. Its compiled statement can then be
        // reused across calls.
        this.insertionAdapter = new EntityInsertionAdapter<DbManufacturer>(database) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL, so an entity that was never stored is
                // inserted without an explicit id. OR REPLACE makes a row that collides on a
                // unique key be replaced instead of failing the insert.
                return "INSERT OR REPLACE INTO `DbManufacturer` (`connectionId`,`manufacturerId`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbManufacturer entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.manufacturerId);
                DaoSupport.bind(statement, 3, entity.name);
                // The fourth placeholder takes the rowId, which feeds the nullif(?, 0) in the SQL.
                DaoSupport.bind(statement, 4, entity.rowId);
            }
        };
        // Deletion matches on id alone. The other fields of the entity play no part, and an entity
        // whose rowId is not in the table deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbManufacturer>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbManufacturer` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbManufacturer entity) {
                statement.bindLong(1, entity.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbManufacturer>(database) {
            @Override
            public String createQuery() {
                // The id is both set and matched, and positions 4 and 5 bind the same rowId. For
                // rowId 7 this becomes SET ..., id = 7 WHERE id = 7, so the row keeps its id and
                // only the other columns change.
                return "UPDATE OR REPLACE `DbManufacturer` SET `connectionId` = ?,`manufacturerId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbManufacturer entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.manufacturerId);
                DaoSupport.bind(statement, 3, entity.name);
                DaoSupport.bind(statement, 4, entity.rowId);
                statement.bindLong(5, entity.rowId);
            }
        };
    }

    @Override
    public long insert(DbManufacturer entity) {
        // Writes are refused on a thread that is inside a suspending transaction. Mixing the two
        // transaction kinds is not allowed.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long rowId = insertionAdapter.insertAndReturnId(entity);
            // The transaction is marked successful only after the adapter has returned. If the
            // adapter throws, endTransaction in the finally block rolls the write back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbManufacturer> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All entities are written in a single transaction. If one of them fails, the rows
            // written before it in the list are rolled back too, and the ids come back in the
            // order of the list.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbManufacturer entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns the number of rows changed. It is 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbManufacturer> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The result is the sum of the changed-row counts over the whole list.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbManufacturer entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbManufacturer> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int countByName(String connectionId) {
        // Counts every manufacturer row of the connection. There is no filter on name, and a
        // connection with no rows gives 0.
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbManufacturer WHERE connectionId = ?", connectionId);
    }

    @Override
    public List<ListItem> findByName(String connectionId) {
        // Each row becomes a ListItem of manufacturerId and name, in the order given by ORDER BY
        // name.
        return DaoSupport.list(database, cursor -> new ListItem(DaoSupport.getLong(cursor, "manufacturerId"), DaoSupport.getString(cursor, "name")), "SELECT manufacturerId, name FROM DbManufacturer WHERE connectionId = ? ORDER BY name", connectionId);
    }

    /**
     * One DbManufacturer row from a cursor that selects all of its columns.
     */
    static DbManufacturer readRow(Cursor cursor) {
        // The cursor must contain connectionId, manufacturerId, name and id, and the id column is
        // passed to the entity as its row id.
        return new DbManufacturer(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "manufacturerId"),
                DaoSupport.getString(cursor, "name"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }
}
