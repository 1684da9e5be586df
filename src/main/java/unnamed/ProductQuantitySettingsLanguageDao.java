/*
 * Room data-access code for DbProductQuantitySettingsToLanguage rows, which hold in-stock and
 * out-of-stock labels per connection, shop, language and product. Three prepared adapters build
 * the INSERT OR REPLACE, DELETE and UPDATE OR REPLACE statements and bind an entity's fields to
 * them. Each write method runs its adapter inside one database transaction. The two finders run
 * SELECT queries through a pooled RoomSQLiteQuery and map cursor columns by name back into
 * entities. Each method first calls assertNotSuspendingTransaction and runs synchronously.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Concrete implementation of ProductQuantitySettingsToLanguageDao; it owns its three adapters and
 * holds no other state.
 */
public final class ProductQuantitySettingsLanguageDao extends ProductQuantitySettingsToLanguageDao {

    /**
     * Every query and transaction goes through this database; the same object is also passed to
     * each adapter.
     */
    public final RoomDatabase database;

    /**
     * Each adapter compiles its SQL once and reuses the statement, rebinding it for each entity.
     */
    public final EntityInsertionAdapter<DbProductQuantitySettingsToLanguage> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToLanguage> deletionAdapter;

    public final EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToLanguage> updateAdapter;

    /**
     * Updates the single row matched by the entity's id and returns the number of rows changed,
     * which is 0 when no row has that id.
     */
    @Override
    public int update(DbProductQuantitySettingsToLanguage obj) {
        DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage = (DbProductQuantitySettingsToLanguage) obj;
        this.database.assertNotSuspendingTransaction();
        // If handle throws, endTransaction runs without setTransactionSuccessful and the change is
        // rolled back; the same pattern guards every write method here.
        this.database.beginTransaction();
        try {
            int count = this.updateAdapter.handle(dbProductQuantitySettingsToLanguage) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    public ProductQuantitySettingsLanguageDao(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DbProductQuantitySettingsToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any row that conflicts on a unique key before
                // inserting. nullif turns an id of 0 into NULL, which SQLite fills with a new
                // rowid when id is an INTEGER PRIMARY KEY. For example, id 0 inserts a new row,
                // while id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `DbProductQuantitySettingsToLanguage` (`connectionId`,`shopId`,`languageId`,`productId`,`labelInStock`,`labelOutOfStock`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage) {
                // Indices 1 to 7 follow the column list above; nullable strings bind NULL when
                // absent, while the long fields are always bound, 0 included.
                if (dbProductQuantitySettingsToLanguage.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbProductQuantitySettingsToLanguage.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbProductQuantitySettingsToLanguage.shopId);
                supportSQLiteStatement.bindLong(3, dbProductQuantitySettingsToLanguage.languageId);
                supportSQLiteStatement.bindLong(4, dbProductQuantitySettingsToLanguage.productId);
                if (dbProductQuantitySettingsToLanguage.labelInStock == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dbProductQuantitySettingsToLanguage.labelInStock);
                }
                if (dbProductQuantitySettingsToLanguage.labelOutOfStock == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dbProductQuantitySettingsToLanguage.labelOutOfStock);
                }
                supportSQLiteStatement.bindLong(7, dbProductQuantitySettingsToLanguage.id);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // Only id is matched, so the entity's other fields do not affect which row is
                // deleted.
                return "DELETE FROM `DbProductQuantitySettingsToLanguage` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage) {
                supportSQLiteStatement.bindLong(1, dbProductQuantitySettingsToLanguage.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductQuantitySettingsToLanguage>(appDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means that a unique-key conflict caused by the new values deletes the
                // other row instead of failing.
                return "UPDATE OR REPLACE `DbProductQuantitySettingsToLanguage` SET `connectionId` = ?,`shopId` = ?,`languageId` = ?,`productId` = ?,`labelInStock` = ?,`labelOutOfStock` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage) {
                if (dbProductQuantitySettingsToLanguage.connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, dbProductQuantitySettingsToLanguage.connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbProductQuantitySettingsToLanguage.shopId);
                supportSQLiteStatement.bindLong(3, dbProductQuantitySettingsToLanguage.languageId);
                supportSQLiteStatement.bindLong(4, dbProductQuantitySettingsToLanguage.productId);
                if (dbProductQuantitySettingsToLanguage.labelInStock == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, dbProductQuantitySettingsToLanguage.labelInStock);
                }
                if (dbProductQuantitySettingsToLanguage.labelOutOfStock == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, dbProductQuantitySettingsToLanguage.labelOutOfStock);
                }
                // id is bound twice: parameter 7 sets it and parameter 8 selects the row in WHERE,
                // so an update always writes back the same id.
                supportSQLiteStatement.bindLong(7, dbProductQuantitySettingsToLanguage.id);
                supportSQLiteStatement.bindLong(8, dbProductQuantitySettingsToLanguage.id);
            }
        };
    }

    /**
     * handleMultiple sums the rows changed per entity. The whole list shares one transaction, so a
     * failure part-way undoes the earlier deletes, and an empty list returns 0.
     */
    @Override
    public int deleteAll(List<? extends DbProductQuantitySettingsToLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int count = this.deletionAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbProductQuantitySettingsToLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns the row ids in the same order as list, one per entity; all inserts commit or
            // roll back together.
            List<Long> ids = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return ids;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Counts rows changed across the whole list, all within one transaction.
     */
    @Override
    public int updateAll(List<? extends DbProductQuantitySettingsToLanguage> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int count = this.updateAdapter.handleMultiple(list) + 0;
            this.database.setTransactionSuccessful();
            return count;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the first row matching all four keys, or null when none does.
     */
    @Override
    public DbProductQuantitySettingsToLanguage findSettings(String connectionId, long shopId, long languageId, long productId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductQuantitySettingsToLanguage\n        WHERE connectionId = ? AND languageId = ? AND productId = ?\n            AND shopId = ?\n    ", 4);
        // Parameters are bound in the SQL's order, connectionId, languageId, productId, shopId,
        // not in the method's argument order; reordering either side must keep the indices
        // matched.
        query.bindString(1, connectionId);
        query.bindLong(2, languageId);
        query.bindLong(3, productId);
        query.bindLong(4, shopId);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        // Starts as null, so the labelOutOfStock column only needs assigning when it is not NULL.
        String rowLabelOutOfStock = null;
        DbProductQuantitySettingsToLanguage dbProductQuantitySettingsToLanguage = null;
        // false skips copying the result into a windowed cursor, and null means no cancellation
        // signal.
        Cursor copyWindowedCursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "shopId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "languageId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "productId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "labelInStock");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "labelOutOfStock");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            // Only the first row is read; if several rows share these keys, the rest are ignored.
            if (copyWindowedCursor.moveToFirst()) {
                String rowConnectionId = copyWindowedCursor.isNull(columnIndexOrThrow) ? null : copyWindowedCursor.getString(columnIndexOrThrow);
                long rowShopId = copyWindowedCursor.getLong(columnIndexOrThrow2);
                long rowLanguageId = copyWindowedCursor.getLong(columnIndexOrThrow3);
                long rowProductId = copyWindowedCursor.getLong(columnIndexOrThrow4);
                String rowLabelInStock = copyWindowedCursor.isNull(columnIndexOrThrow5) ? null : copyWindowedCursor.getString(columnIndexOrThrow5);
                if (!copyWindowedCursor.isNull(columnIndexOrThrow6)) {
                    rowLabelOutOfStock = copyWindowedCursor.getString(columnIndexOrThrow6);
                }
                // Argument order matches the entity constructor: connectionId, shopId, languageId,
                // productId, the two labels, then id.
                dbProductQuantitySettingsToLanguage = new DbProductQuantitySettingsToLanguage(rowConnectionId, rowShopId, rowLanguageId, rowProductId, rowLabelInStock, rowLabelOutOfStock, copyWindowedCursor.getLong(columnIndexOrThrow7));
            }
            return dbProductQuantitySettingsToLanguage;
        } finally {
            // On every path the cursor is closed and the query is returned to Room's pool; query
            // must not be used after release.
            copyWindowedCursor.close();
            query.release();
        }
    }

    /**
     * Unlike findSettings, this has no shopId filter, so it returns the rows of every shop for the
     * given connection, language and product.
     */
    @Override
    public List<DbProductQuantitySettingsToLanguage> findAllSettings(String connectionId, long languageId, long productId) {
        // With no ORDER BY, the order of the returned rows is left to SQLite.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM DbProductQuantitySettingsToLanguage\n        WHERE connectionId = ? AND languageId = ? AND productId = ?\n    ", 3);
        query.bindString(1, connectionId);
        query.bindLong(2, languageId);
        query.bindLong(3, productId);
        this.database.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.database, query, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "shopId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "languageId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "productId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "labelInStock");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "labelOutOfStock");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            // Presized to the cursor's row count; an empty result gives an empty list, never null.
            ArrayList<DbProductQuantitySettingsToLanguage> arrayList = new ArrayList<>(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                // NULL handling matches findSettings: NULL strings become null, while a NULL in a
                // long column reads as 0.
                arrayList.add(new DbProductQuantitySettingsToLanguage(copyWindowedCursor.isNull(columnIndexOrThrow) ? null : copyWindowedCursor.getString(columnIndexOrThrow), copyWindowedCursor.getLong(columnIndexOrThrow2), copyWindowedCursor.getLong(columnIndexOrThrow3), copyWindowedCursor.getLong(columnIndexOrThrow4), copyWindowedCursor.isNull(columnIndexOrThrow5) ? null : copyWindowedCursor.getString(columnIndexOrThrow5), copyWindowedCursor.isNull(columnIndexOrThrow6) ? null : copyWindowedCursor.getString(columnIndexOrThrow6), copyWindowedCursor.getLong(columnIndexOrThrow7)));
            }
            return arrayList;
        } finally {
            copyWindowedCursor.close();
            query.release();
        }
    }
}
