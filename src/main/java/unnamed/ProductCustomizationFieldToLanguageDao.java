/*
 * Room data access for rows linking product customization fields to per-language labels. Writes go
 * through three adapters built once in the constructor (insert-or-replace, delete by id,
 * update-or-replace by id). Each write runs inside its own transaction that commits only if the
 * adapter finishes without throwing. Reads bind a parameterized SELECT, run it on the same
 * database, map each cursor row to an entity by column name, and free the cursor and query in a
 * finally block.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationFieldToLanguage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public final class ProductCustomizationFieldToLanguageDao extends ProductCustomizationFieldToLanguageBase {
    /**
     * Binds each entity into the INSERT OR REPLACE statement built below.
     */
    public final EntityInsertionAdapter<DbProductCustomizationFieldToLanguage> insertionAdapter;
    /**
     * Deletes rows by the entity's id alone; its other fields are ignored.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductCustomizationFieldToLanguage> deletionAdapter;
    /**
     * Rewrites every column of the row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductCustomizationFieldToLanguage> updateAdapter;
    /**
     * Owns the transactions and queries run by every method here.
     */
    public final RoomDatabase database;

    /**
     * All deletions in the list share one transaction, so an exception on any entity rolls back
     * the earlier deletions in that call.
     */
    @Override
    public int deleteList(List<? extends DbProductCustomizationFieldToLanguage> list) {
        // Room throws IllegalStateException here if a suspending coroutine transaction is active,
        // keeping this blocking call apart from it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handleMultiple sums rows affected; an id with no row adds 0, so deleting ids 3 and
            // 99 when only 3 exists returns 1.
            int count = deletionAdapter.handleMultiple(list) + 0;
            // Marks the transaction for commit; if the adapter throws, this is skipped and
            // endTransaction rolls back.
            database.setTransactionSuccessful();
            return count;
        } finally {
            // Runs on both paths, committing or rolling back.
            database.endTransaction();
        }
    }

    /**
     * Returns one row id per entity, in list order; an entity that clashes with an existing row on
     * a constraint replaces that row instead of failing.
     */
    @Override
    public List<Long> insertList(List<? extends DbProductCustomizationFieldToLanguage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> ids = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Takes Object and casts to the entity, so any other type throws ClassCastException before a
     * transaction opens. Returns 1 if a row with the entity's id was changed, 0 if none matched.
     */
    @Override
    public int updateItem(Object obj) {
        DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage = (DbProductCustomizationFieldToLanguage) obj;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = updateAdapter.handle(dbProductCustomizationFieldToLanguage) + 0;
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    public ProductCustomizationFieldToLanguageDao(AppDatabase __db) {
        super(__db);
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductCustomizationFieldToLanguage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with rowId 0 is written
                // without an explicit id, while rowId 42 writes or replaces row 42.
                return "INSERT OR REPLACE INTO `DbProductCustomizationFieldToLanguage` (`connectionId`,`shopId`,`languageId`,`customizationFieldId`,`label`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            // Positions 1 to 6 follow the column list in the query; the two text columns bind NULL
            // explicitly because bindString is not given null.
            @Override
            public void bind(SupportSQLiteStatement statement, DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage) {
                if (dbProductCustomizationFieldToLanguage.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dbProductCustomizationFieldToLanguage.connectionId);
                }
                statement.bindLong(2, dbProductCustomizationFieldToLanguage.shopId);
                statement.bindLong(3, dbProductCustomizationFieldToLanguage.languageId);
                statement.bindLong(4, dbProductCustomizationFieldToLanguage.customizationFieldId);
                if (dbProductCustomizationFieldToLanguage.label == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, dbProductCustomizationFieldToLanguage.label);
                }
                statement.bindLong(6, dbProductCustomizationFieldToLanguage.rowId);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductCustomizationFieldToLanguage>(__db) {
            @Override
            public String createQuery() {
                // Only rowId is bound; a row whose id matches nothing deletes nothing.
                return "DELETE FROM `DbProductCustomizationFieldToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage) {
                statement.bindLong(1, dbProductCustomizationFieldToLanguage.rowId);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductCustomizationFieldToLanguage>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a changed value that breaks a uniqueness constraint replaces
                // the conflicting row rather than failing the update.
                return "UPDATE OR REPLACE `DbProductCustomizationFieldToLanguage` SET `connectionId` = ?,`shopId` = ?,`languageId` = ?,`customizationFieldId` = ?,`label` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage) {
                if (dbProductCustomizationFieldToLanguage.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dbProductCustomizationFieldToLanguage.connectionId);
                }
                statement.bindLong(2, dbProductCustomizationFieldToLanguage.shopId);
                statement.bindLong(3, dbProductCustomizationFieldToLanguage.languageId);
                statement.bindLong(4, dbProductCustomizationFieldToLanguage.customizationFieldId);
                if (dbProductCustomizationFieldToLanguage.label == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, dbProductCustomizationFieldToLanguage.label);
                }
                statement.bindLong(6, dbProductCustomizationFieldToLanguage.rowId);
                // Position 7 is the WHERE id; the same value also fills position 6, so an update
                // never moves a row to a new id.
                statement.bindLong(7, dbProductCustomizationFieldToLanguage.rowId);
            }
        };
    }

    /**
     * Sums rows changed across the list in one transaction; a failure on any entity rolls back the
     * earlier updates in the call.
     */
    @Override
    public int updateList(List<? extends DbProductCustomizationFieldToLanguage> list) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int count = updateAdapter.handleMultiple(list) + 0;
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every row for this connection, language and field across all shops, or an empty list
     * when none match.
     */
    @Override
    public List<DbProductCustomizationFieldToLanguage> getByConnectionLanguageAndField(String connectionId, long languageId, long customizationFieldId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
                "        SELECT *\n" +
                "        FROM DbProductCustomizationFieldToLanguage\n" +
                "        WHERE connectionId = ? AND languageId = ? \n" +
                "            AND customizationFieldId = ?\n" +
                "    ", 3);
        // connectionId is bound with bindString, so it has to be non-null here.
        query.bindString(1, connectionId);
        query.bindLong(2, languageId);
        query.bindLong(3, customizationFieldId);
        this.database.assertNotSuspendingTransaction();
        // false skips copying the cursor and null passes no cancellation signal; rows are read
        // straight from the live cursor.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Indexes are looked up by name once, before iterating; a missing column throws
            // IllegalArgumentException.
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int customizationFieldIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customizationFieldId");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Sized from the row count so the list does not regrow while filling.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new DbProductCustomizationFieldToLanguage(cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex), cursor.getLong(shopIdIndex), cursor.getLong(languageIdIndex), cursor.getLong(customizationFieldIdIndex), cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex), cursor.getLong(idIndex)));
            }
            return arrayList;
        } finally {
            // Closing and releasing in finally frees the cursor and returns the query to Room's
            // pool even if mapping a row throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up one row by all four key columns; returns null when nothing matches.
     */
    @Override
    public DbProductCustomizationFieldToLanguage findByKeys(String connectionId, long shopId, long languageId, long customizationFieldId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n" +
                "        SELECT *\n" +
                "        FROM DbProductCustomizationFieldToLanguage\n" +
                "        WHERE connectionId = ? AND shopId = ? AND languageId = ?\n" +
                "            AND customizationFieldId = ?\n" +
                "    ", 4);
        query.bindString(1, connectionId);
        query.bindLong(2, shopId);
        query.bindLong(3, languageId);
        query.bindLong(4, customizationFieldId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
            int languageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "languageId");
            int customizationFieldIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customizationFieldId");
            int labelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            DbProductCustomizationFieldToLanguage dbProductCustomizationFieldToLanguage = null;
            // Only the first row is read; if several rows share these keys, the rest are ignored.
            if (cursor.moveToFirst()) {
                dbProductCustomizationFieldToLanguage = new DbProductCustomizationFieldToLanguage(cursor.isNull(connectionIdIndex) ? null : cursor.getString(connectionIdIndex), cursor.getLong(shopIdIndex), cursor.getLong(languageIdIndex), cursor.getLong(customizationFieldIdIndex), cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex), cursor.getLong(idIndex));
            }
            return dbProductCustomizationFieldToLanguage;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
