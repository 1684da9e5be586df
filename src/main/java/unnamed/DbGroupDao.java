/*
 * Room data-access code for DbGroup rows. The constructor builds the insert, delete, update and
 * clear statements once. Each write method opens a transaction, marks it successful only after its
 * statement returns and ends it in a finally block, so a throwing statement leaves nothing marked
 * successful. findGroupNames reads every group of a connection with its name in one language.
 * Every method first asserts it is not inside a suspending transaction.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroup;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class DbGroupDao extends GroupDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbGroup> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<DbGroup> deleteAdapter;
    public final EntityDeletionOrUpdateAdapter<DbGroup> updateAdapter;
    /**
     * Reusable compiled statement: every acquire must be matched by a release, as
     * deleteByConnection does in its finally block.
     */
    public final SharedSQLiteStatement clearGroupStatement;

    public DbGroupDao(AppDatabase database) {
        super(database);
        this.database = database;
        // OR REPLACE overwrites any row that clashes on a key, and nullif(?, 0) sends a rowId of 0
        // as NULL instead of 0. For example, rowId 0 inserts NULL into id, while rowId 7 writes 7
        // and replaces an existing row 7.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                DbGroup dbGroup = (DbGroup) obj;
                String str = dbGroup.connectionId;
                // bindString needs a non-null value, so a null connectionId goes through bindNull
                // and is stored as SQL NULL.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, dbGroup.groupId);
                statement.bindLong(3, dbGroup.rowId);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DbGroup` (`connectionId`,`groupId`,`id`) VALUES (?,?,nullif(?, 0))";
            }
        };
        // Rows are matched on id alone, so the other fields of the passed DbGroup are not
        // compared.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                statement.bindLong(1, ((DbGroup) obj).rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbGroup` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                DbGroup dbGroup = (DbGroup) obj;
                String str = dbGroup.connectionId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, dbGroup.groupId);
                statement.bindLong(3, dbGroup.rowId);
                // rowId fills both the new id and the WHERE key, so the row keeps its id. OR
                // REPLACE lets the update remove another row that it would clash with on a unique
                // key.
                statement.bindLong(4, dbGroup.rowId);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbGroup` SET `connectionId` = ?,`groupId` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.clearGroupStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DbGroup WHERE connectionId = ?";
            }
        };
    }

    @Override
    public long insertGroup(Object obj) {
        DbGroup dbGroup = (DbGroup) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long id = this.insertAdapter.insertAndReturnId(dbGroup);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbGroup> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one id per element, in list order, and the whole list is written inside a
            // single transaction.
            List<Long> ids = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int delete(List<? extends DbGroup> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple adds up the rows that each element's delete affected, so an empty
            // list, or ids with no matching row, give 0.
            int count = this.deleteAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int update(List<? extends DbGroup> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Counts only rows that were actually updated; an element whose id matches no row adds
            // 0.
            int count = this.updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int deleteByConnection(String str) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it ends, in the
        // finally block, so it is handed back even when the delete throws.
        SupportSQLiteStatement statement = this.clearGroupStatement.acquire();
        // str must not be null here, because this statement has no bindNull branch.
        statement.bindString(1, str);
        this.database.beginTransaction();
        try {
            int count = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
            this.clearGroupStatement.release(statement);
        }
    }

    @Override
    public List<GroupName> findGroupNames(String str, long languageId) {
        // The connection id is bound twice, once for the join on DbGroupToLanguage and once for
        // the WHERE filter. The LEFT JOIN keeps groups that have no row for that language, so
        // group 5 with no name in language 2 yields GroupName(5, null).
        RoomSQLiteQuery obtain = RoomSQLiteQuery.acquire("\n        SELECT\n            g.groupId,\n            gl.name\n        FROM DbGroup g\n        LEFT JOIN DbGroupToLanguage gl ON gl.connectionId = ? \n            AND gl.languageId = ? AND gl.groupId = g.groupId\n        WHERE g.connectionId = ?\n    ", 3);
        obtain.bindString(1, str);
        obtain.bindLong(2, languageId);
        obtain.bindString(3, str);
        this.database.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.database, obtain, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "groupId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            ArrayList<GroupName> arrayList = new ArrayList<>(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                long groupId = copyWindowedCursor.getLong(columnIndexOrThrow);
                String name = copyWindowedCursor.isNull(columnIndexOrThrow2) ? null : copyWindowedCursor.getString(columnIndexOrThrow2);
                arrayList.add(new GroupName(groupId, name));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if a column lookup throws, which
            // getColumnIndexOrThrow does when a column is missing.
            copyWindowedCursor.close();
            obtain.release();
        }
    }
}
