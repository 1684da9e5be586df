/*
 * Room data access implementation for DbGroupToLanguage rows. The constructor builds three
 * statement adapters, one each for insert, delete and update, that bind entity fields to SQL
 * placeholders. insertAll, deleteAll and updateAll each run one adapter over a whole list inside a
 * single transaction on the shared database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;

import java.util.List;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class GroupToLanguageDao_Impl extends GroupToLanguageDaoBase {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<DbGroupToLanguage> __deletionAdapterOfDbGroupToLanguage;
    public final EntityInsertionAdapter<DbGroupToLanguage> __insertionAdapterOfDbGroupToLanguage;
    public final EntityDeletionOrUpdateAdapter<DbGroupToLanguage> __updateAdapterOfDbGroupToLanguage;

    public GroupToLanguageDao_Impl(AppDatabase appDatabase) {
        super(appDatabase);
        this.__db = appDatabase;
        this.__insertionAdapterOfDbGroupToLanguage = new EntityInsertionAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // nullif turns a rowId of 0 into NULL, so SQLite assigns a fresh id. A rowId of 7
                // is kept and, under OR REPLACE, overwrites any existing row with id 7.
                return "INSERT OR REPLACE INTO `DbGroupToLanguage` (`connectionId`,`languageId`,`groupId`,`name`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbGroupToLanguage dbGroupToLanguage) {
                String str = dbGroupToLanguage.connectionId;
                // Null connectionId and name values are bound with bindNull, since bindString
                // rejects null values.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, dbGroupToLanguage.languageId);
                statement.bindLong(3, dbGroupToLanguage.groupId);
                String str2 = dbGroupToLanguage.name;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                statement.bindLong(5, dbGroupToLanguage.rowId);
            }
        };
        this.__deletionAdapterOfDbGroupToLanguage = new EntityDeletionOrUpdateAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbGroupToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbGroupToLanguage dbGroupToLanguage) {
                // Rows are matched by id alone, so only rowId needs to be set on entities passed
                // for deletion.
                statement.bindLong(1, dbGroupToLanguage.rowId);
            }
        };
        this.__updateAdapterOfDbGroupToLanguage = new EntityDeletionOrUpdateAdapter<DbGroupToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // The id appears twice, once as a new value in SET and once as the row key in
                // WHERE, so placeholders 5 and 6 both take rowId.
                return "UPDATE OR REPLACE `DbGroupToLanguage` SET `connectionId` = ?,`languageId` = ?,`groupId` = ?,`name` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbGroupToLanguage dbGroupToLanguage) {
                String str = dbGroupToLanguage.connectionId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, dbGroupToLanguage.languageId);
                statement.bindLong(3, dbGroupToLanguage.groupId);
                String str2 = dbGroupToLanguage.name;
                if (str2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str2);
                }
                statement.bindLong(5, dbGroupToLanguage.rowId);
                statement.bindLong(6, dbGroupToLanguage.rowId);
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbGroupToLanguage> list) {
        // Guards against mixing this blocking transaction with a suspending one on the same
        // thread.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple returns the total number of rows affected; an empty list deletes
            // nothing and returns 0.
            int f = this.__deletionAdapterOfDbGroupToLanguage.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached, so
            // an exception from any row rolls back the whole batch.
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbGroupToLanguage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per entity, in list order, including the ids SQLite generated for
            // entities with rowId 0.
            List<Long> f = this.__insertionAdapterOfDbGroupToLanguage.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbGroupToLanguage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Counts only rows actually changed; an entity whose id matches no row adds 0.
            int f = this.__updateAdapterOfDbGroupToLanguage.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return f;
        } finally {
            this.__db.endTransaction();
        }
    }
}
