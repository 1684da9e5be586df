/*
 * Room data access for DbFeatureValueToLanguage rows. The constructor builds three statement
 * adapters once, for insert, delete and update. Each list method runs one adapter over the whole
 * list inside a single transaction on the same database. It first asserts it is outside a
 * suspending transaction, then begins a transaction, marks it successful only after the adapter
 * returns and ends it in finally. A failure part-way through therefore leaves none of the batch
 * applied.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeatureValueToLanguage;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FeatureValueToLanguageDaoImpl extends FeatureValueToLanguageDao {
    /**
     * The database every adapter was built with; all transaction calls go through it.
     */
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<DbFeatureValueToLanguage> __deletionAdapterOfDbFeatureValueToLanguage;
    public final EntityInsertionAdapter<DbFeatureValueToLanguage> __insertionAdapterOfDbFeatureValueToLanguage;
    public final EntityDeletionOrUpdateAdapter<DbFeatureValueToLanguage> __updateAdapterOfDbFeatureValueToLanguage;

    public FeatureValueToLanguageDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        this.__db = appDatabase;
        // Insert uses INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather
        // than rejected.
        this.__insertionAdapterOfDbFeatureValueToLanguage = new EntityInsertionAdapter<DbFeatureValueToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL instead of 0 for id. An entity with rowId 0 is inserted
                // with a NULL id, while rowId 7 is written as 7.
                return "INSERT OR REPLACE INTO `DbFeatureValueToLanguage` (`connectionId`,`featureValueId`,`languageId`,`value`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFeatureValueToLanguage dbFeatureValueToLanguage) {
                // Placeholders 1 to 5 must follow the column order of the query, and null text
                // binds SQL NULL.
                if (dbFeatureValueToLanguage.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbFeatureValueToLanguage.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbFeatureValueToLanguage.featureValueId);
                supportSQLiteStatement.bindLong(3, dbFeatureValueToLanguage.languageId);
                if (dbFeatureValueToLanguage.value == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dbFeatureValueToLanguage.value);
                }
                supportSQLiteStatement.bindLong(5, dbFeatureValueToLanguage.rowId);
            }
        };
        // Deletion matches on id only, so rowId is the single value each entity contributes.
        this.__deletionAdapterOfDbFeatureValueToLanguage = new EntityDeletionOrUpdateAdapter<DbFeatureValueToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbFeatureValueToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFeatureValueToLanguage dbFeatureValueToLanguage) {
                supportSQLiteStatement.bindLong(1, dbFeatureValueToLanguage.rowId);
            }
        };
        // Update rewrites every column of the row whose id equals the entity's rowId; OR REPLACE
        // means a unique-key clash replaces the clashing row.
        this.__updateAdapterOfDbFeatureValueToLanguage = new EntityDeletionOrUpdateAdapter<DbFeatureValueToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbFeatureValueToLanguage` SET `connectionId` = ?,`featureValueId` = ?,`languageId` = ?,`value` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbFeatureValueToLanguage dbFeatureValueToLanguage) {
                if (dbFeatureValueToLanguage.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbFeatureValueToLanguage.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbFeatureValueToLanguage.featureValueId);
                supportSQLiteStatement.bindLong(3, dbFeatureValueToLanguage.languageId);
                if (dbFeatureValueToLanguage.value == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, dbFeatureValueToLanguage.value);
                }
                // rowId is bound both as the new id (placeholder 5) and in the WHERE clause
                // (placeholder 6), so an update keeps the row at its id.
                supportSQLiteStatement.bindLong(5, dbFeatureValueToLanguage.rowId);
                supportSQLiteStatement.bindLong(6, dbFeatureValueToLanguage.rowId);
            }
        };
    }

    @Override // unnamed.FeatureValueToLanguageDao
    public List<Long> insertAll(List<? extends DbFeatureValueToLanguage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one row id per entity, in list order. An empty list gives an empty result
            // after an empty transaction.
            List<Long> result = this.__insertionAdapterOfDbFeatureValueToLanguage.insertAndReturnIdsList(list);
            // Reached only when the adapter did not throw; without this call, endTransaction would
            // roll the batch back.
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // unnamed.FeatureValueToLanguageDao
    public int deleteAll(List<? extends DbFeatureValueToLanguage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The result is the total of rows deleted across the list; an entity whose id matches
            // no row adds 0.
            int result = this.__deletionAdapterOfDbFeatureValueToLanguage.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // unnamed.FeatureValueToLanguageDao
    public int updateAll(List<? extends DbFeatureValueToLanguage> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Total rows updated across the list; a rowId with no matching row adds 0.
            int result = this.__updateAdapterOfDbFeatureValueToLanguage.handleMultiple(list) + 0;
            this.__db.setTransactionSuccessful();
            return result;
        } finally {
            this.__db.endTransaction();
        }
    }
}
