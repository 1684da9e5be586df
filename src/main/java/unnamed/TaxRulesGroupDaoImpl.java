/*
 * Implements tax rules group storage on Room. Three entity adapters and one shared delete
 * statement are built once in the constructor and reused by the write methods, while the two reads
 * run their SQL directly. Each write opens a transaction on the shared RoomDatabase, marks it
 * successful only after the statement finishes and always ends it, so a write that throws commits
 * nothing. getTaxRules joins groups to their shop links, and countTaxRules hands a count query to
 * DaoSupport.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;

import java.util.ArrayList;
import java.util.List;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public final class TaxRulesGroupDaoImpl extends TaxRulesGroupDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DbTaxRulesGroup> __insertionAdapterOfDbTaxRulesGroup;
    public final EntityDeletionOrUpdateAdapter<DbTaxRulesGroup> __updateAdapterOfDbTaxRulesGroup;
    public final EntityDeletionOrUpdateAdapter<DbTaxRulesGroup> __deletionAdapterOfDbTaxRulesGroup;
    public final SharedSQLiteStatement __preparedStmtOfClearGroupTable;

    public TaxRulesGroupDaoImpl(AppDatabase database) {
        super(database);
        this.__db = database;
        // Binds connectionId, taxRulesGroupId, name and id to placeholders 1 to 4 in that order,
        // and binds null strings as SQL NULL.
        this.__insertionAdapterOfDbTaxRulesGroup = new EntityInsertionAdapter<DbTaxRulesGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DbTaxRulesGroup value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.taxRulesGroupId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                stmt.bindLong(4, value.id);
            }

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, and INSERT OR REPLACE replaces a row that
                // conflicts on a unique key instead of failing.
                return "INSERT OR REPLACE INTO `DbTaxRulesGroup` (`connectionId`,`taxRulesGroupId`,`name`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        this.__deletionAdapterOfDbTaxRulesGroup = new EntityDeletionOrUpdateAdapter<DbTaxRulesGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DbTaxRulesGroup entity) {
                // Only the id is bound, so rows are matched by id alone.
                statement.bindLong(1, entity.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbTaxRulesGroup` WHERE `id` = ?";
            }
        };

        this.__updateAdapterOfDbTaxRulesGroup = new EntityDeletionOrUpdateAdapter<DbTaxRulesGroup>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, DbTaxRulesGroup value) {
                if (value.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.connectionId);
                }
                stmt.bindLong(2, value.taxRulesGroupId);
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                // The id is bound twice: placeholder 4 sets the column and placeholder 5 selects
                // the row in WHERE, so an update keeps each row at its own id.
                stmt.bindLong(4, value.id);
                stmt.bindLong(5, value.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets an update that clashes with another row's unique key replace
                // that row instead of aborting.
                return "UPDATE OR REPLACE `DbTaxRulesGroup` SET `connectionId` = ?,`taxRulesGroupId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        // Deletes every group row for one connection, and is shared so that the compiled statement
        // is reused across calls.
        this.__preparedStmtOfClearGroupTable = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DbTaxRulesGroup WHERE connectionId = ?";
            }
        };
    }

    @Override
    public long insertGroup(DbTaxRulesGroup dbTaxRulesGroup) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfDbTaxRulesGroup.insertAndReturnId(dbTaxRulesGroup);
            // If the insert throws, this line is skipped and endTransaction in the finally block
            // rolls the insert back.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbTaxRulesGroup> objList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the update for each entity and returns the total of changed
            // rows, so an empty list returns 0.
            int handleMultiple = this.__updateAdapterOfDbTaxRulesGroup.handleMultiple(objList) + 0;
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbTaxRulesGroup> objList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id for each entity, in the order of the input list.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfDbTaxRulesGroup.insertAndReturnIdsList(objList);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbTaxRulesGroup> objList) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns how many rows were deleted; an entity whose id no longer exists adds 0.
            int handleMultiple = this.__deletionAdapterOfDbTaxRulesGroup.handleMultiple(objList) + 0;
            this.__db.setTransactionSuccessful();
            return handleMultiple;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int clearGroupTable(String connectionId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearGroupTable.acquire();
        // The connection id is bound before the transaction opens, and the statement is released
        // on both the success path and the failure path so that the shared statement is never left
        // held.
        acquire.bindString(1, connectionId);
        this.__db.beginTransaction();
        int executeUpdateDelete;
        try {
            executeUpdateDelete = acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } catch (Throwable e) {
            // Ending without setTransactionSuccessful rolls the delete back before the error is
            // rethrown.
            this.__db.endTransaction();
            this.__preparedStmtOfClearGroupTable.release(acquire);
            throw e;
        }
        this.__db.endTransaction();
        SharedSQLiteStatement statement = this.__preparedStmtOfClearGroupTable;
        // hands the shared statement back when it is the cached one
        statement.release(acquire);
        return executeUpdateDelete;
    }

    @Override
    public List<TaxRulesGroupKey> getTaxRules(String connectionId, long shopId) {
        // Placeholder 1 is the connection id and placeholder 2 the shop id; the join keeps only
        // the groups of that connection that are linked to that shop.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT \n            g.taxRulesGroupId,\n            g.name\n        FROM DbTaxRulesGroup g\n        INNER JOIN DbTaxRulesGroupToShop gs ON gs.connectionId = ? \n            AND gs.shopId = ? AND gs.taxRulesGroupId = g.taxRulesGroupId\n            AND g.connectionId = gs.connectionId\n    ", 2);
        acquire.bindString(1, connectionId);
        acquire.bindLong(2, shopId);
        this.__db.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "taxRulesGroupId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            // The list is sized to the row count. A NULL name becomes a null key name, and no
            // matching rows gives an empty list.
            ArrayList<TaxRulesGroupKey> arrayList = new ArrayList<>(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                arrayList.add(new TaxRulesGroupKey(copyWindowedCursor.getLong(columnIndexOrThrow), copyWindowedCursor.isNull(columnIndexOrThrow2) ? null : copyWindowedCursor.getString(columnIndexOrThrow2)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released even if reading a row throws.
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    @Override
    public int countTaxRules(String connectionId) {
        // Counts the group rows stored for one connection through DaoSupport.intValue.
        return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbTaxRulesGroup WHERE connectionId = ?", connectionId);
    }
}
