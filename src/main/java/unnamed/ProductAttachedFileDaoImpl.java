/*
 * Room-style data access for DbProductAttachedFile rows, keyed by id and grouped by connection and
 * product. The constructor builds three statement adapters once, and each entity write runs inside
 * its own transaction. The queries go through DaoSupport with positional arguments. assign and
 * unassignAll only flip the isAssigned flag of rows already stored, so rows must first be added by
 * insert, which replaces any stored row with the same id.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;

import java.util.List;
import java.util.Set;

/**
 * The files attached to a product being edited (DbProductAttachedFile).
 */
public final class ProductAttachedFileDaoImpl extends ProductAttachedFileDao {

    public final AppDatabase database;
    public final EntityInsertionAdapter<DbProductAttachedFile> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductAttachedFile> deletionAdapter;
    public final EntityDeletionOrUpdateAdapter<DbProductAttachedFile> updateAdapter;

    public ProductAttachedFileDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductAttachedFile>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity not yet stored gets its key from
                // the database instead of claiming 0; a nonzero id replaces the row holding that
                // id.
                return "INSERT OR REPLACE INTO `DbProductAttachedFile` (`connectionId`,`productId`,`fileId`,`mime`,`isAssigned`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductAttachedFile entity) {
                // Positions follow the column list of the query above, with id last; changing the
                // column order means changing these binds to match.
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.fileId);
                DaoSupport.bind(statement, 4, entity.mime);
                DaoSupport.bind(statement, 5, entity.isAssigned);
                DaoSupport.bind(statement, 6, entity.id);
            }
        };
        // Deletion matches on id alone, so every other field of the passed entity is ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductAttachedFile>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductAttachedFile` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductAttachedFile entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductAttachedFile>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbProductAttachedFile` SET `connectionId` = ?,`productId` = ?,`fileId` = ?,`mime` = ?,`isAssigned` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductAttachedFile entity) {
                DaoSupport.bind(statement, 1, entity.connectionId);
                DaoSupport.bind(statement, 2, entity.productId);
                DaoSupport.bind(statement, 3, entity.fileId);
                DaoSupport.bind(statement, 4, entity.mime);
                DaoSupport.bind(statement, 5, entity.isAssigned);
                DaoSupport.bind(statement, 6, entity.id);
                // Position 7 fills the WHERE clause with the same id as position 6, so an update
                // never moves a row to another id, and an entity whose id has no row changes
                // nothing.
                statement.bindLong(7, entity.id);
            }
        };
    }

    @Override
    public long insert(DbProductAttachedFile entity) {
        // Refuses to run inside a suspending transaction, then commits only if the adapter returns
        // normally; an exception skips setTransactionSuccessful, and endTransaction in finally
        // rolls the write back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row id of the inserted or replacing row.
            long rowId = insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductAttachedFile> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list shares one transaction, so one failing entity leaves none of them
            // stored; the ids come back in list order.
            List<Long> rowIds = insertionAdapter.insertAndReturnIdsList(entities);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int update(DbProductAttachedFile entity) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the rows changed: 1 when the id is stored, 0 otherwise.
            int changed = updateAdapter.handle(entity);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbProductAttachedFile> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The count is summed over the entities, so three entities of which one has no stored
            // row give 2.
            int changed = updateAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int delete(DbProductAttachedFile entity) {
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
    public int deleteAll(List<? extends DbProductAttachedFile> entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Only stored ids count, so an entity listed twice counts once, because the second
            // delete finds no row.
            int changed = deletionAdapter.handleMultiple(entities);
            database.setTransactionSuccessful();
            return changed;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<DbProductAttachedFile> findByProduct(String connectionId, long productId) {
        // Rows come back in fileId order, whether or not they are attached.
        return DaoSupport.list(database, ProductAttachedFileDaoImpl::readRow, "SELECT * FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ? ORDER BY fileId", connectionId, productId);
    }

    @Override
    public int countByProduct(String connectionId, long productId) {
        return DaoSupport.intValue(database, "SELECT COUNT(*) FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    @Override
    public List<Long> findAssignedFileIds(String connectionId, long productId) {
        // isAssigned = 1 matches rows stored as attached; the ids come back in ascending order.
        return DaoSupport.longs(database, "SELECT fileId FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ? AND isAssigned = 1 ORDER BY fileId", connectionId, productId);
    }

    @Override
    public int deleteByProduct(String connectionId, long productId) {
        // Removes every file row of the product whatever its flag, and returns how many rows went.
        return DaoSupport.execute(database, "DELETE FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    /**
     * One DbProductAttachedFile row from a cursor that selects all of its columns.
     */
    static DbProductAttachedFile readRow(Cursor cursor) {
        // Columns are read by name, so the column order of SELECT * does not matter; the final
        // constructor argument is always 0 here.
        return new DbProductAttachedFile(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "productId"),
                DaoSupport.getLong(cursor, "fileId"),
                DaoSupport.getString(cursor, "mime"),
                DaoSupport.getBoolean(cursor, "isAssigned"),
                DaoSupport.getLong(cursor, "id"),
                0);
    }

    @Override
    public int unassignAll(String connectionId, long productId) {
        // Clears the flag on every row of the product. To leave exactly a given set attached, call
        // this before assign, which never clears a flag.
        return DaoSupport.execute(database, "UPDATE DbProductAttachedFile SET isAssigned = 0 WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    @Override
    public void assign(String connectionId, long productId, List<Long> fileIds) {
        // One UPDATE runs per id: an empty list changes nothing, an id with no stored row is
        // passed over without error, and a repeated id just sets the flag again.
        for (Long fileId : fileIds) {
            DaoSupport.execute(database, "UPDATE DbProductAttachedFile SET isAssigned = 1 WHERE connectionId = ? AND productId = ? AND fileId = ?",
                    connectionId, productId, fileId);
        }
    }
}
