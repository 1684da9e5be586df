/*
 * A concrete DAO over AppDatabase. The constructor builds three Room adapters that hold the
 * INSERT, DELETE and UPDATE statements and bind an entity's fields to them. Each entity write
 * opens a transaction, calls one adapter, marks the transaction successful and ends it in finally.
 * The queries go through DaoSupport, with readRow mapping each cursor row. insert runs an update
 * first and falls back to a plain insert only when no row matched.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;
import java.util.Set;

/**
 * The stored shop connections (DbConnection).
 */
public final class DbConnectionDaoImpl extends DbConnectionDao {

    /**
     * Used for every transaction and query below.
     */
    public final AppDatabase database;
    /**
     * OR ABORT makes an id that is already stored fail with a constraint error instead of
     * replacing the row.
     */
    public final EntityInsertionAdapter<DbConnection> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbConnection> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbConnection> updateAdapter;

    public DbConnectionDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbConnection>(database) {
            @Override
            public String createQuery() {
                // The column order here must match bind positions 1 to 8 below, so adding a column
                // means changing both.
                return "INSERT OR ABORT INTO `DbConnection` (`id`,`url`,`userName`,`passwordHash`,`moduleVersion`,`cartVersion`,`showShopTree`,`token`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbConnection entity) {
                DaoSupport.bind(statement, 1, entity.id);
                DaoSupport.bind(statement, 2, entity.url);
                DaoSupport.bind(statement, 3, entity.userName);
                DaoSupport.bind(statement, 4, entity.passwordHash);
                DaoSupport.bind(statement, 5, entity.moduleVersion);
                DaoSupport.bind(statement, 6, entity.cartVersion);
                DaoSupport.bind(statement, 7, entity.showShopTree);
                DaoSupport.bind(statement, 8, entity.token);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbConnection>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbConnection` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbConnection entity) {
                // Deletion matches on the id alone; no other field is bound.
                statement.bindString(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbConnection>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbConnection` SET `id` = ?,`url` = ?,`userName` = ?,`passwordHash` = ?,`moduleVersion` = ?,`cartVersion` = ?,`showShopTree` = ?,`token` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbConnection entity) {
                DaoSupport.bind(statement, 1, entity.id);
                DaoSupport.bind(statement, 2, entity.url);
                DaoSupport.bind(statement, 3, entity.userName);
                DaoSupport.bind(statement, 4, entity.passwordHash);
                DaoSupport.bind(statement, 5, entity.moduleVersion);
                DaoSupport.bind(statement, 6, entity.cartVersion);
                DaoSupport.bind(statement, 7, entity.showShopTree);
                DaoSupport.bind(statement, 8, entity.token);
                // Position 9 is the WHERE key. Because it is bound to the same entity.id as
                // position 1, an update finds the row by the entity's own id and can never change
                // that id.
                statement.bindString(9, entity.id);
            }
        };
    }

    /**
     * Stores the connection: a connection already stored under its id (one being updated) is written in
     * place, as the connection bundle writes it again after an edit; replacing its row would delete every
     * row cached for it (ON DELETE CASCADE). An updated row gives -1, as Room's upsert does.
     */
    @Override
    public long insert(DbConnection entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Example: if id "c1" is already stored, handle returns 1, nothing is inserted and the
            // result is -1; for a new id "c2", handle returns 0 and insertAndReturnId gives the
            // new rowid. Both steps run in one transaction, so they commit or roll back together.
            long rowId = updateAdapter.handle(entity) > 0 ? -1 : insertionAdapter.insertAndReturnId(entity);
            // This is reached only when no exception was thrown; otherwise endTransaction in
            // finally runs without the success mark and rolls the work back.
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbConnection> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Unlike insert, this uses the plain insert, so any id already stored aborts. The
            // exception skips setTransactionSuccessful, and rows inserted earlier from the same
            // list are rolled back too.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbConnection entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gives the number of rows changed, which is 0 when no row has the entity's id.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbConnection> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Gives the number of rows changed across the whole list.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbConnection entity) {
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
    public int deleteAll(List<? extends DbConnection> entities) {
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
    public DbConnection findById(String connectionId) {
        return DaoSupport.first(database, DbConnectionDaoImpl::readRow, "SELECT * FROM DbConnection WHERE id = ?", connectionId);
    }

    @Override
    public List<DbConnection> getAll() {
        // Rows come back in rowid order. Because insert updates an existing row in place rather
        // than replacing it, an edited connection keeps its rowid and therefore its place in this
        // list.
        return DaoSupport.list(database, DbConnectionDaoImpl::readRow, "SELECT * FROM DbConnection ORDER BY rowid");
    }

    @Override
    public int count() {
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbConnection");
    }

    @Override
    public int updateToken(String connectionId, String token) {
        // Only the token column is written; all other columns keep their values.
        return DaoSupport.execute(database, "UPDATE DbConnection SET token = ? WHERE id = ?", token, connectionId);
    }

    @Override
    public int deleteById(String connectionId) {
        return DaoSupport.execute(database, "DELETE FROM DbConnection WHERE id = ?", connectionId);
    }

    /**
     * One DbConnection row from a cursor that selects all of its columns.
     */
    static DbConnection readRow(Cursor cursor) {
        // Each column is read by name, so the column order of the SELECT does not matter, but all
        // eight names must be present and the arguments must follow DbConnection's constructor
        // order.
        return new DbConnection(DaoSupport.getString(cursor, "id"),
                DaoSupport.getString(cursor, "url"),
                DaoSupport.getString(cursor, "userName"),
                DaoSupport.getString(cursor, "passwordHash"),
                DaoSupport.getInt(cursor, "moduleVersion"),
                DaoSupport.getString(cursor, "cartVersion"),
                DaoSupport.getBoolean(cursor, "showShopTree"),
                DaoSupport.getString(cursor, "token"));
    }
}
