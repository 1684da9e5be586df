/*
 * Room data access for DbCurrency rows. The constructor builds three statement adapters once:
 * insert-or-replace, delete by id, and update-or-replace. Each list method wraps its adapter in a
 * single transaction. Each query method acquires a pooled RoomSQLiteQuery, binds parameters in
 * placeholder order, resolves columns by name and releases the cursor and the query in finally.
 * Rows are looked up by one or several connection ids, as id/name pairs sorted by name, or as the
 * currency that applies to one shop.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CurrencyDaoImpl extends CurrencyDao {
    /**
     * The same AppDatabase given to the superclass; it is used for thread checks, transactions and
     * running queries.
     */
    public final RoomDatabase database;
    /**
     * Binds the six columns in table order; an id of 0 becomes NULL through nullif in its query.
     */
    public final EntityInsertionAdapter<DbCurrency> insertionAdapter;
    /**
     * Deletes by the id column only.
     */
    public final EntityDeletionOrUpdateAdapter<DbCurrency> deletionAdapter;
    /**
     * Binds all six columns, then the id again as the WHERE key.
     */
    public final EntityDeletionOrUpdateAdapter<DbCurrency> updateAdapter;

    @Override
    public List<DbCurrency> findByCodes(Set<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("select * from DbCurrency where connectionId in (");
        int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        // size + 0 is the total bind count, because only the set adds placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(stringBuilder.toString(), size + 0);
        int i = 1;
        for (String next : list) {
            // A null element binds SQL NULL, which never satisfies IN, so it adds no rows.
            if (next == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, next);
            }
            i++;
        }
        // Room check that this blocking query is not run inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query runs to completion.
        Cursor copyWindowedCursor = DBUtil.query(this.database, acquire, false, null);
        try {
            // Indexes are resolved by name once, before the loop; a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "currencyId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "symbol");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "isDefaultForAllShops");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            // Presized to the row count. Each row gives one DbCurrency, nullable text columns read
            // as null when they are SQL NULL, and a nonzero isDefaultForAllShops reads as true.
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                String connectionId = copyWindowedCursor.isNull(columnIndexOrThrow) ? null : copyWindowedCursor.getString(columnIndexOrThrow);
                long currencyId = copyWindowedCursor.getLong(columnIndexOrThrow2);
                String symbol = copyWindowedCursor.isNull(columnIndexOrThrow3) ? null : copyWindowedCursor.getString(columnIndexOrThrow3);
                arrayList.add(new DbCurrency(connectionId, currencyId, symbol, copyWindowedCursor.isNull(columnIndexOrThrow4) ? null : copyWindowedCursor.getString(columnIndexOrThrow4), copyWindowedCursor.getInt(columnIndexOrThrow5) != 0, copyWindowedCursor.getLong(columnIndexOrThrow6)));
            }
            return arrayList;
        }
        finally {
            // Runs even when reading throws, so the cursor is closed and the query goes back to
            // Room's pool.
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    /**
     * Only builds the adapters; no statement runs here.
     */
    public CurrencyDaoImpl(AppDatabase appDatabase) {
        super(appDatabase);
        this.database = appDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<DbCurrency>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbCurrency dbCurrency) {
                DbCurrency dbCurrency2 = dbCurrency;
                String connectionId = dbCurrency2.connectionId;
                if (connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbCurrency2.currencyId);
                String symbol = dbCurrency2.symbol;
                if (symbol == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, symbol);
                }
                String name = dbCurrency2.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                // The boolean is stored as 1 or 0, and the readers treat any nonzero value as
                // true.
                supportSQLiteStatement.bindLong(5, (long) (dbCurrency2.isDefaultForAllShops ? 1 : 0));
                // Paired with nullif(?, 0): a rowId of 0 inserts NULL for id instead of 0.
                supportSQLiteStatement.bindLong(6, dbCurrency2.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE: a row that conflicts on a unique key is replaced instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `DbCurrency` (`connectionId`,`currencyId`,`symbol`,`name`,`isDefaultForAllShops`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbCurrency>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbCurrency dbCurrency) {
                // Only the id is bound; the other fields play no part in the delete.
                supportSQLiteStatement.bindLong(1, dbCurrency.rowId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbCurrency` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbCurrency>(appDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DbCurrency dbCurrency) {
                DbCurrency dbCurrency2 = dbCurrency;
                String connectionId = dbCurrency2.connectionId;
                if (connectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, connectionId);
                }
                supportSQLiteStatement.bindLong(2, dbCurrency2.currencyId);
                String symbol = dbCurrency2.symbol;
                if (symbol == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, symbol);
                }
                String name = dbCurrency2.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                supportSQLiteStatement.bindLong(5, (long) (dbCurrency2.isDefaultForAllShops ? 1 : 0));
                // Position 6 writes id and position 7 selects the row by the same value, so the
                // update never changes a row's id.
                supportSQLiteStatement.bindLong(6, dbCurrency2.rowId);
                supportSQLiteStatement.bindLong(7, dbCurrency2.rowId);
            }

            @Override
            public String createQuery() {
                // OR REPLACE lets the update overwrite a row that would otherwise break a unique
                // constraint.
                return "UPDATE OR REPLACE `DbCurrency` SET `connectionId` = ?,`currencyId` = ?,`symbol` = ?,`name` = ?,`isDefaultForAllShops` = ?,`id` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public int deleteAll(List<? extends DbCurrency> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int i = 0;
            i = i + this.deletionAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            // Always runs. If the success mark was not set it rolls back, so an exception leaves
            // no partial deletes.
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends DbCurrency> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.insertionAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(List<? extends DbCurrency> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int i = 0;
            i = i + this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return i;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<DbCurrency> findByCode(String connectionId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from DbCurrency where connectionId = ?", 1);
        if (connectionId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, connectionId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "currencyId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "symbol");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "isDefaultForAllShops");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                String rowConnectionId = copyWindowedCursor.isNull(columnIndexOrThrow) ? null : copyWindowedCursor.getString(columnIndexOrThrow);
                long currencyId = copyWindowedCursor.getLong(columnIndexOrThrow2);
                String symbol = copyWindowedCursor.isNull(columnIndexOrThrow3) ? null : copyWindowedCursor.getString(columnIndexOrThrow3);
                arrayList.add(new DbCurrency(rowConnectionId, currencyId, symbol, copyWindowedCursor.isNull(columnIndexOrThrow4) ? null : copyWindowedCursor.getString(columnIndexOrThrow4), copyWindowedCursor.getInt(columnIndexOrThrow5) != 0, copyWindowedCursor.getLong(columnIndexOrThrow6)));
            }
            return arrayList;
        }
        finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    @Override
    public List<Currency> findRatesByCode(String connectionId) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n        SELECT\n            currencyId,\n            name\n        FROM DbCurrency\n        WHERE connectionId = ?\n        ORDER BY name ASC\n    ", 1);
        // There is no NULL branch here, so connectionId is expected to be non-null.
        acquire.bindString(1, connectionId);
        this.database.assertNotSuspendingTransaction();
        Cursor copyWindowedCursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "currencyId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            ArrayList arrayList = new ArrayList(copyWindowedCursor.getCount());
            while (copyWindowedCursor.moveToNext()) {
                long currencyId = copyWindowedCursor.getLong(columnIndexOrThrow);
                String name = null;
                if (!copyWindowedCursor.isNull(columnIndexOrThrow2)) {
                    name = copyWindowedCursor.getString(columnIndexOrThrow2);
                }
                arrayList.add(new Currency(currencyId, name));
            }
            return arrayList;
        }
        finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }

    @Override
    public DbCurrency findByCodeAndTime(String connectionId, long shopId) {
        String queryConnectionId = connectionId;
        // Binds follow the placeholders: 1 is the outer connectionId, 2 the join connectionId, 3
        // shopId and 4 the inner connectionId. A missing shop or a NULL defaultCurrencyId falls
        // back through the LEFT JOIN and IFNULL. With no flagged default row, the subquery is
        // empty and nothing matches.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(" \n        SELECT *\n        FROM DbCurrency\n        WHERE connectionId = ? AND currencyId = (\n            SELECT IFNULL(s.defaultCurrencyId, c.currencyId)\n            FROM DbCurrency c\n            LEFT JOIN DbShop s ON s.connectionId = ? AND s.shopId = ?\n            WHERE c.connectionId = ? AND c.isDefaultForAllShops = 1 \n        )\n    ", 4);
        acquire.bindString(1, queryConnectionId);
        acquire.bindString(2, queryConnectionId);
        acquire.bindLong(3, shopId);
        acquire.bindString(4, queryConnectionId);
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        // These stay false and null when the flag is 0 or the name is SQL NULL.
        boolean isDefault = false;
        String name = null;
        Cursor copyWindowedCursor = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "connectionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "currencyId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "symbol");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "name");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "isDefaultForAllShops");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(copyWindowedCursor, "id");
            DbCurrency dbCurrency = null;
            // Only the first row is read; null is returned when no row matches.
            if (copyWindowedCursor.moveToFirst()) {
                String rowConnectionId = copyWindowedCursor.isNull(columnIndexOrThrow) ? null : copyWindowedCursor.getString(columnIndexOrThrow);
                long currencyId = copyWindowedCursor.getLong(columnIndexOrThrow2);
                String symbol = copyWindowedCursor.isNull(columnIndexOrThrow3) ? null : copyWindowedCursor.getString(columnIndexOrThrow3);
                if (!copyWindowedCursor.isNull(columnIndexOrThrow4)) {
                    name = copyWindowedCursor.getString(columnIndexOrThrow4);
                }
                if (copyWindowedCursor.getInt(columnIndexOrThrow5) != 0) {
                    isDefault = true;
                }
                dbCurrency = new DbCurrency(rowConnectionId, currencyId, symbol, name, isDefault, copyWindowedCursor.getLong(columnIndexOrThrow6));
            }
            return dbCurrency;
        }
        finally {
            copyWindowedCursor.close();
            acquire.release();
        }
    }
}
