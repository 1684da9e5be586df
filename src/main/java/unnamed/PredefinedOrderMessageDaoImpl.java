/*
 * Room data access for predefined order messages. Each write method runs its statement inside one
 * database transaction, and the read method maps the rows of one connection into
 * PredefinedOrderMessage values. The constructor builds three entity adapters and one shared
 * delete statement, all on the same database. Each adapter binds fields by position, so its bind
 * order must match the column order in its SQL. Every public method first has Room check that it
 * is not called inside a suspending transaction.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbPredefinedOrderMessage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class PredefinedOrderMessageDaoImpl extends PredefinedOrderMessageDao {
    /**
     * Used to open transactions and run queries, and also passed to the superclass.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<DbPredefinedOrderMessage> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbPredefinedOrderMessage> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbPredefinedOrderMessage> updateAdapter;

    /**
     * Compiled once and reused; deleteByConnectionId pairs each acquire with a release on both its
     * success and failure paths.
     */
    public final SharedSQLiteStatement deleteByConnectionStatement;

    public PredefinedOrderMessageDaoImpl(AppDatabase database) {
        super(database);
        this.database = database;

        this.insertionAdapter = new EntityInsertionAdapter(database) {
            // Binds in the INSERT column order: connectionId, messageId, name, message, id. Null
            // strings are bound with bindNull.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                DbPredefinedOrderMessage message = (DbPredefinedOrderMessage) obj;

                String connectionId = message.connectionId;
                if (connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, connectionId);
                }
                supportSQLiteStatement.bindLong(2, message.messageId);

                String name = message.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, name);
                }

                String message2 = message.message;
                if (message2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, message2);
                }
                supportSQLiteStatement.bindLong(5, message.id);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite chooses the key for a message
                // with id 0 when id is the integer primary key. An id of 7 is stored as 7 and,
                // through OR REPLACE, overwrites any existing row 7.
                return "INSERT OR REPLACE INTO `DbPredefinedOrderMessage` (`connectionId`,`messageId`,`name`,`message`,`id`) VALUES (?,?,?,?,nullif(?, 0))";

            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Deletion matches on id alone, so the other fields of the passed message are
                // ignored.
                supportSQLiteStatement.bindLong(1, ((DbPredefinedOrderMessage) obj).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbPredefinedOrderMessage` WHERE `id` = ?";

            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                DbPredefinedOrderMessage message = (DbPredefinedOrderMessage) obj;

                String connectionId = message.connectionId;
                if (connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, connectionId);
                }
                supportSQLiteStatement.bindLong(2, message.messageId);

                String name = message.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, name);
                }

                String message2 = message.message;
                if (message2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, message2);
                }
                supportSQLiteStatement.bindLong(5, message.id);
                supportSQLiteStatement.bindLong(6, message.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row holding a conflicting unique value is removed instead of
                // the update failing.
                return "UPDATE OR REPLACE `DbPredefinedOrderMessage` SET `connectionId` = ?,`messageId` = ?,`name` = ?,`message` = ?,`id` = ? WHERE `id` = ?";

            }
        };

        this.deleteByConnectionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Unlike the adapters, this targets every row of a connection; its single
                // parameter is bound in deleteByConnectionId.
                return "DELETE FROM DbPredefinedOrderMessage WHERE connectionId = ?";
            }
        };
    }

    @Override
    public int deleteByConnectionId(String connectionId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByConnectionStatement.acquire();
        acquire.bindString(1, connectionId);
        this.database.beginTransaction();
        int value;
        try {
            value = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            this.deleteByConnectionStatement.release(acquire);
            throw e;
        }
        // On success it ends the transaction, which commits because setTransactionSuccessful ran,
        // then releases the statement, mirroring the catch block.
        this.database.endTransaction();
        SharedSQLiteStatement sharedSqLiteStatement = this.deleteByConnectionStatement;
        sharedSqLiteStatement.release(acquire);
        return value;
    }

    @Override
    public int deleteMessages(List<? extends DbPredefinedOrderMessage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int e = deletionAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return e;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertMessages(List<? extends DbPredefinedOrderMessage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> v = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return v;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateMessages(List<? extends DbPredefinedOrderMessage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int e = updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return e;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<PredefinedOrderMessage> getMessagesForConnection(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT messageId, name, message FROM DbPredefinedOrderMessage WHERE connectionId = ?", 1);
        acquire.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor map = DBUtil.query(this.database, acquire, false, null);
        try {
            int valueObj = CursorUtil.getColumnIndexOrThrow(map, "messageId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(map, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(map, "message");
            // The list is sized from the row count so it does not need to grow.
            ArrayList arrayList = new ArrayList(map.getCount());
            while (map.moveToNext()) {
                long pmoSomeNumberId = map.getLong(valueObj);
                // name and message may be NULL in the table, so they are checked before reading;
                // messageId is read directly as a long.
                String pmoSomeName = map.isNull(columnIndexOrThrow2) ? null : map.getString(columnIndexOrThrow2);
                String pmoSomeMessage = map.isNull(columnIndexOrThrow3) ? null : map.getString(columnIndexOrThrow3);
                PredefinedOrderMessage predefinedOrderMessage = new PredefinedOrderMessage(pmoSomeNumberId, pmoSomeName, pmoSomeMessage, null);
                arrayList.add(predefinedOrderMessage);
            }
            return arrayList;
        } finally {
            map.close();
            acquire.release();
        }
    }


}
