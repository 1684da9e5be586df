/*
 * Room-backed access to the DbSearchPackProductsTotals table, whose rows hold a connection id, a
 * products count and an id. Entity writes go through adapters built once in the constructor, and
 * the connection-wide delete and count update reuse shared prepared statements. Every write
 * asserts it is not inside a suspending transaction, runs in its own transaction and marks it
 * successful only if the statement returns without throwing. The read returns the first matching
 * productsCount or null.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class SearchPackProductsTotalsDaoImpl extends SearchPackProductsTotalsDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DbSearchPackProductsTotals> __insertionAdapterOfDbSearchPackProductsTotals;
    public final EntityDeletionOrUpdateAdapter<DbSearchPackProductsTotals> __deletionAdapterOfDbSearchPackProductsTotals;
    public final EntityDeletionOrUpdateAdapter<DbSearchPackProductsTotals> __updateAdapterOfDbSearchPackProductsTotals;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionId;
    public final SharedSQLiteStatement __preparedStmtOfUpdateTotalsCount;

    public SearchPackProductsTotalsDaoImpl(AppDatabase roomDatabase) {
        super(roomDatabase);
        this.__db = roomDatabase;
        this.__insertionAdapterOfDbSearchPackProductsTotals = new EntityInsertionAdapter<DbSearchPackProductsTotals>(roomDatabase) {

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity left with id 0 is inserted
                // without an explicit id, while OR REPLACE replaces any existing row that a
                // uniqueness constraint conflicts with, such as one with the same id.
                return "INSERT OR REPLACE INTO `DbSearchPackProductsTotals` (`connectionId`,`productsCount`,`id`) VALUES (?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchPackProductsTotals dbSearchPackProductsTotals) {
                // A null connectionId is bound as SQL NULL; productsCount and id are always bound
                // as longs, in the column order of the query.
                String str = dbSearchPackProductsTotals.connectionId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, dbSearchPackProductsTotals.productsCount);
                supportSQLiteStatement.bindLong(3, dbSearchPackProductsTotals.id);
            }
        };
        this.__deletionAdapterOfDbSearchPackProductsTotals = new EntityDeletionOrUpdateAdapter<DbSearchPackProductsTotals>(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE FROM `DbSearchPackProductsTotals` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchPackProductsTotals dbSearchPackProductsTotals) {
                // Deletion matches only on id, so the entity's other fields are ignored.
                supportSQLiteStatement.bindLong(1, dbSearchPackProductsTotals.id);
            }
        };
        this.__updateAdapterOfDbSearchPackProductsTotals = new EntityDeletionOrUpdateAdapter<DbSearchPackProductsTotals>(roomDatabase) {

            @Override
            public String createQuery() {
                // The id is both set and matched, with the same value bound to parameters 3 and 4,
                // so an update never moves a row to a new id; OR REPLACE resolves any uniqueness
                // conflict by replacing the conflicting row.
                return "UPDATE OR REPLACE `DbSearchPackProductsTotals` SET `connectionId` = ?,`productsCount` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbSearchPackProductsTotals dbSearchPackProductsTotals) {
                String str = dbSearchPackProductsTotals.connectionId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                supportSQLiteStatement.bindLong(2, dbSearchPackProductsTotals.productsCount);
                long j = dbSearchPackProductsTotals.id;
                supportSQLiteStatement.bindLong(3, j);
                supportSQLiteStatement.bindLong(4, j);
            }
        };
        this.__preparedStmtOfDeleteByConnectionId = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "\n        DELETE FROM DbSearchPackProductsTotals\n        WHERE connectionId = ?\n        ";
            }
        };
        this.__preparedStmtOfUpdateTotalsCount = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "\n        UPDATE DbSearchPackProductsTotals\n        SET productsCount = ?\n        WHERE connectionId = ?\n        ";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbSearchPackProductsTotals> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the delete once per entity and returns the total number of rows
            // removed; an entity whose id matches no row adds 0.
            int deleted = this.__deletionAdapterOfDbSearchPackProductsTotals.handleMultiple(list) + 0;
            // Setting success before returning lets endTransaction in the finally commit; if the
            // adapter throws, the flag is never set and the transaction rolls back.
            this.__db.setTransactionSuccessful();
            return deleted;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByConnectionId(String str) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction and released in the
        // finally after endTransaction, so it goes back for reuse whether or not the delete
        // succeeds.
        SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteByConnectionId.acquire();
        stmt.bindString(1, str);
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteByConnectionId.release(stmt);
        }
    }

    @Override
    public long insert(DbSearchPackProductsTotals o) {
        DbSearchPackProductsTotals dbSearchPackProductsTotals = (DbSearchPackProductsTotals) o;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid of the inserted row; under OR REPLACE this is the rowid of the
            // newly written row.
            long rowId = this.__insertionAdapterOfDbSearchPackProductsTotals.insertAndReturnId(dbSearchPackProductsTotals);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbSearchPackProductsTotals> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // One id comes back per entity, in input order, with all inserts in one transaction.
            List<Long> rowIds = this.__insertionAdapterOfDbSearchPackProductsTotals.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbSearchPackProductsTotals> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Counts rows changed across all entities; a failing update aborts the whole batch
            // because all of them run in one transaction.
            int updated = this.__updateAdapterOfDbSearchPackProductsTotals.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return updated;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateTotalsCount(String str, int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfUpdateTotalsCount.acquire();
        stmt.bindLong(1, i);
        // A null connection id is bound as NULL, and since connectionId = NULL is never true in
        // SQL, no rows are updated in that case.
        if (str == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, str);
        }
        this.__db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateTotalsCount.release(stmt);
        }
    }

    @Override
    public Integer getTotalsCount(String str) {
        Integer num;
        // Acquires a pooled query with one argument slot; it is released in the finally together
        // with the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT productsCount\n        FROM DbSearchPackProductsTotals\n        WHERE connectionId = ?\n        ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Null comes back in two cases: no row matches, or the first row's productsCount is
            // NULL; when several rows match, only the first is read. A null connection id always
            // yields null, since connectionId = NULL matches nothing.
            if (!copyWindowedCursor.moveToFirst() || copyWindowedCursor.isNull(0)) {
                num = null;
            } else {
                num = Integer.valueOf(copyWindowedCursor.getInt(0));
            }
            return num;
        } finally {
            copyWindowedCursor.close();
            query.release();
        }
    }
}
