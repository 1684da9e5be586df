/*
 * Stores and queries the categories assigned to a product in a shop. Each row carries three flags:
 * isSelected, isMain for the current main choice, and isOriginalMain for the saved one. Whole rows
 * go through three entity adapters (insert or replace, delete by id, update by id). Single-flag
 * changes and the product-wide delete go through reusable shared statements. The typed reads take
 * a pooled query per call and walk a cursor. The overrides at the end map the base class's method
 * names onto these operations, and clearMain has to run before setMain or updateMain so that only
 * one row stays main.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

/**
 * Room DAO for DbAssignedProductCategory rows, all scoped by connectionId, shopId and productId.
 * Every method checks it is off the main thread, and every write runs inside its own transaction.
 */
public final class AssignedProductCategoryDaoImpl extends AssignedProductCategoryDao {
    /**
     * The database that runs the statements and queries, and that provides the transactions and
     * the main-thread check.
     */
    public final RoomDatabase __db;
    /**
     * The adapters turn each entity into one execution of their createQuery SQL. They bind the
     * fields in the order of the columns named there.
     */
    public final EntityInsertionAdapter<DbAssignedProductCategory> __insertionAdapterOfDbAssignedProductCategory;
    public final EntityDeletionOrUpdateAdapter<DbAssignedProductCategory> __deletionAdapterOfDbAssignedProductCategory;
    public final EntityDeletionOrUpdateAdapter<DbAssignedProductCategory> __updateAdapterOfDbAssignedProductCategory;
    /**
     * Each shared statement wraps one fixed SQL string. acquire and release let the methods below
     * reuse the compiled statement instead of compiling it on every call.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearMain;
    public final SharedSQLiteStatement __preparedStmtOfSetMain;
    public final SharedSQLiteStatement __preparedStmtOfClearSelected;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;
    public AssignedProductCategoryDaoImpl(final AppDatabase __db) {
        super(__db);
        this.__db = __db;
        this.__insertionAdapterOfDbAssignedProductCategory = new EntityInsertionAdapter<DbAssignedProductCategory>(__db) {
            @Override
            public String createQuery() {
                // Because of nullif(?, 0), an id of 0 is bound as NULL so SQLite assigns a fresh
                // rowid. For example, id 0 inserts a new row, while id 42 replaces row 42 under OR
                // REPLACE.
                return "INSERT OR REPLACE INTO `DbAssignedProductCategory` (`connectionId`,`productId`,`shopId`,`categoryId`,`name`,`path`,`isMain`,`isOriginalMain`,`isSelected`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Slots are numbered from 1 and must line up with the column list in createQuery.
            // Reordering one side without the other writes values into the wrong columns.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbAssignedProductCategory entity) {
                // A null connectionId is stored as SQL NULL. Such a row never matches the
                // `connectionId = ?` filters below, since NULL compared with anything is not true.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                // productId, shopId and categoryId are primitive longs, so they are always bound
                // as numbers and never as NULL.
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.categoryId);
                if (entity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.name);
                }
                if (entity.path == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.path);
                }
                // Booleans are stored as 1 or 0. The readers below treat any nonzero value as
                // true.
                final int _tmp = entity.isMain ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = entity.isOriginalMain ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = entity.isSelected ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                statement.bindLong(10, entity.id);
            }
        };
        this.__deletionAdapterOfDbAssignedProductCategory = new EntityDeletionOrUpdateAdapter<DbAssignedProductCategory>(__db) {
            @Override
            public String createQuery() {
                // Only the id is used to find the row. All other fields of the entity are ignored.
                return "DELETE FROM `DbAssignedProductCategory` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbAssignedProductCategory entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.__updateAdapterOfDbAssignedProductCategory = new EntityDeletionOrUpdateAdapter<DbAssignedProductCategory>(__db) {
            @Override
            public String createQuery() {
                // The id is bound twice: slot 10 writes it and slot 11 finds the row, so the id
                // never changes. Under OR REPLACE, a row whose unique key clashes with the new
                // values is removed.
                return "UPDATE OR REPLACE `DbAssignedProductCategory` SET `connectionId` = ?,`productId` = ?,`shopId` = ?,`categoryId` = ?,`name` = ?,`path` = ?,`isMain` = ?,`isOriginalMain` = ?,`isSelected` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DbAssignedProductCategory entity) {
                // Binds the same way as the insert adapter, except that the id goes into both slot
                // 10 and slot 11.
                if (entity.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.connectionId);
                }
                statement.bindLong(2, entity.productId);
                statement.bindLong(3, entity.shopId);
                statement.bindLong(4, entity.categoryId);
                if (entity.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.name);
                }
                if (entity.path == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.path);
                }
                final int _tmp = entity.isMain ? 1 : 0;
                statement.bindLong(7, _tmp);
                final int _tmp_1 = entity.isOriginalMain ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = entity.isSelected ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                statement.bindLong(10, entity.id);
                statement.bindLong(11, entity.id);
            }
        };
        // clearMain, setMain and clearSelected each rewrite a single flag, limited to the given
        // connection, shop and product. None of them touches isOriginalMain.
        this.__preparedStmtOfClearMain = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears isMain on every row of the product. Call this before setMain; otherwise
                // two rows can hold isMain = 1, and getMainCategoryId then returns whichever row
                // comes first.
                final String _query = "\n"
                        + "        UPDATE DbAssignedProductCategory\n"
                        + "        SET isMain = 0\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                        + "            AND isMain = 1\n"
                        + "    ";
                return _query;
            }
        };
        this.__preparedStmtOfSetMain = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets isMain only on the row for this categoryId. It does not clear any other
                // row.
                final String _query = "\n"
                        + "        UPDATE DbAssignedProductCategory\n"
                        + "        SET isMain = 1\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                        + "            AND categoryId = ?\n"
                        + "    ";
                return _query;
            }
        };
        this.__preparedStmtOfClearSelected = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Affects only the one category row. The rest of the product's selection is left
                // as it is.
                final String _query = "\n"
                        + "        UPDATE DbAssignedProductCategory\n"
                        + "        SET isSelected = 0\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                        + "            AND categoryId = ?\n"
                        + "    ";
                return _query;
            }
        };
        // Removes every row of the product in the shop, whatever its flags.
        this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "\n"
                        + "        DELETE FROM DbAssignedProductCategory\n"
                        + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                        + "    ";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public int deleteByProduct(final String connectionId, final long shopId, final long productId) {
        // Returns the number of rows deleted, which is 0 when the product has none. connectionId
        // goes through bindString with no null branch, so callers pass a non-null id.
        __db.assertNotMainThread();
        // The statement is acquired and bound before the transaction begins. The finally block
        // gives it back whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        // Wrapping a single statement in a transaction lets it nest inside a caller's open
        // transaction. A caller can then group several of these writes so they commit or roll back
        // together.
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns how many rows the DELETE removed.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction must run before the statement is released. It commits only if
            // setTransactionSuccessful was reached, and rolls back if executeUpdateDelete threw.
            __db.endTransaction();
            // hand the shared statement back
            __preparedStmtOfDeleteByProduct.release(_stmt);
        }
    }

    @Override
    public int clearMain(final String connectionId, final long shopId, final long productId) {
        // Returns the number of rows that had isMain = 1 and were reset. A result of 0 means no
        // row of the product was main.
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMain.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Unlock only if acquire returned the shared statement. A statement created because
            // the shared one was busy has no lock to clear.
            __preparedStmtOfClearMain.release(_stmt);
        }
    }

    @Override
    public int clearSelected(final String connectionId, final long shopId, final long productId,
            final long categoryId) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelected.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        // The fourth slot narrows the update to rows of this one category. Slots 1 to 3 follow the
        // WHERE clause: connection, shop, product.
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Returns 0 when no row matches the category, so nothing changes.
            __preparedStmtOfClearSelected.release(_stmt);
        }
    }

    @Override
    public int setMain(final String connectionId, final long shopId, final long productId,
            final long categoryId) {
        // Returns the number of rows set. If it is 0, the category has no row for this product,
        // and the product has no main row at all when clearMain ran just before.
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMain.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, productId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, categoryId);
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetMain.release(_stmt);
        }
    }

    @Override
    public int deleteAll(final List<? extends DbAssignedProductCategory> items) {
        // All deletions share one transaction, so an exception part-way undoes the deletions
        // already made for earlier items.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            int total = 0;
            // Items with no row of that id add 0, so the total can be smaller than items.size().
            // An empty list returns 0.
            total += __deletionAdapterOfDbAssignedProductCategory.handleMultiple(items);
            __db.setTransactionSuccessful();
            return total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends DbAssignedProductCategory> items) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // All rows are written in one transaction, so a failure part-way rolls back the whole
            // list. The ids come back in list order, and entities with id 0 receive their newly
            // assigned rowid.
            List<Long> _result = __insertionAdapterOfDbAssignedProductCategory.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<? extends DbAssignedProductCategory> items) {
        __db.assertNotMainThread();
        // One transaction covers the whole list, so a failure on any item rolls back the updates
        // already applied to earlier items.
        __db.beginTransaction();
        try {
            int total = 0;
            // Rows are matched by id. The total counts only rows that existed, and an empty list
            // returns 0.
            total += __updateAdapterOfDbAssignedProductCategory.handleMultiple(items);
            __db.setTransactionSuccessful();
            return total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Category> getSelectedPage(final String connectionId, final long shopId,
            final long productId, final int limit, final int offset) {
        // In SQLite, "LIMIT a, b" means offset a, count b. That is why offset is bound to slot 4
        // and limit to slot 5. There is no ORDER BY, so pages rely on SQLite's natural row order.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            categoryId,\n"
                + "            name,\n"
                + "            path,\n"
                + "            isMain\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "            AND isSelected = 1\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        final int _argCount = 5;
        // RoomSQLiteQuery.acquire hands out a pooled query object sized for five arguments. The
        // finally block returns it to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 4;
        // Worked example: limit 20 with offset 40 returns matches 41 to 60. SQLite treats a
        // negative limit as no limit.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        // The main-thread check runs after binding but before the query executes, so a call from
        // the UI thread fails without reading anything.
        __db.assertNotMainThread();
        // false means the cursor is not copied into memory first, and null means there is no
        // cancellation signal. Rows are read straight from the database cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // here rather than reading the wrong data later.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
            // The list is presized to the row count so it does not grow while filling.
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Category _item;
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final String _tmpName;
                // name and path may be NULL in the table. They come back as Java null, not as
                // empty strings.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final boolean _tmpIsMain;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMain);
                _tmpIsMain = _tmp != 0;
                // Only four columns are selected, so the lighter Category value is built instead
                // of the full row. isSelected is not carried, because the WHERE clause already
                // requires it.
                _item = new Category(_tmpCategoryId,_tmpName,_tmpPath,_tmpIsMain);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getMainCategoryId(final String connectionId, final long shopId,
            final long productId) {
        final String _sql = "\n"
                + "        SELECT categoryId\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                + "            AND isMain = 1\n"
                + "    ";
        final int _argCount = 3;
        // Three arguments and no paging, since at most the first row is read below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // Any rows after the first are ignored. An empty result, meaning the product has no
            // main category, gives null.
            if (_cursor.moveToFirst()) {
                // A SQL NULL column maps to a null Long rather than to 0.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed first, then the query object goes back to Room's pool for later
            // calls.
            _statement.release();
        }
    }

    @Override
    public List<DbAssignedProductCategory> getAllPage(final String connectionId, final long shopId,
            final long productId, final int limit, final int offset) {
        // Returns every row of the product, whatever its selected or main state, in the same
        // offset-then-count paging as getSelectedPage.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        final int _argCount = 5;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 4;
        // Slots 4 and 5 take offset and then limit, in the same order getSelectedPage binds them.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
            final int _cursorIndexOfIsOriginalMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isOriginalMain");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            // SELECT * brings every column including id. The full entity can therefore be rebuilt
            // and later handed to updateAll or deleteAll, which find rows by id.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<DbAssignedProductCategory> _result = new ArrayList<DbAssignedProductCategory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final DbAssignedProductCategory _item;
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                final boolean _tmpIsMain;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsMain);
                _tmpIsMain = _tmp != 0;
                final boolean _tmpIsOriginalMain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOriginalMain);
                _tmpIsOriginalMain = _tmp_1 != 0;
                final boolean _tmpIsSelected;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp_2 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The constructor arguments follow the table's column order, the same order the
                // insert adapter binds, and end with the id.
                _item = new DbAssignedProductCategory(_tmpConnectionId,_tmpProductId,_tmpShopId,_tmpCategoryId,_tmpName,_tmpPath,_tmpIsMain,_tmpIsOriginalMain,_tmpIsSelected,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countAll(final String connectionId, final long shopId, final long productId) {
        // COUNT always yields one row, so the 0 fallback only matters if the cursor is
        // unexpectedly empty.
        final String _sql = "\n"
                + "        SELECT COUNT(id)\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "    ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Long getOriginalMainCategoryId(final String connectionId, final long shopId,
            final long productId) {
        // isOriginalMain is written only by insertAll and updateAll. clearMain and setMain never
        // touch it, so this keeps the main category as it was stored.
        final String _sql = "\n"
                + "        SELECT categoryId\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                + "            AND isOriginalMain = 1\n"
                + "    ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // Returns null when no row of the product is marked isOriginalMain. A caller has to
            // treat that differently from a category id.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countSelected(final String connectionId, final long shopId, final long productId) {
        // AssignedCategoriesCountCallable reads this number for the categories of a product that
        // are still selected.
        final String _sql = "\n"
                + "        SELECT COUNT(id)\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "            AND isSelected = 1\n"
                + "    ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countUnselected(final String connectionId, final long shopId, final long productId) {
        // Because the binders store only 0 or 1, countSelected plus countUnselected equals
        // countAll for the same product.
        final String _sql = "\n"
                + "        SELECT COUNT(id)\n"
                + "        FROM DbAssignedProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "            AND isSelected = 0\n"
                + "    ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The base class's names for the queries above, plus the two updates it adds.

    @Override
    public int countAssignedCategories(String connectionId, long shopId, long productId) {
        // Counts every stored row of the product, selected or not.
        return countAll(connectionId, shopId, productId);
    }

    @Override
    public int countMain(String connectionId, long shopId, long productId) {
        // Counts the rows currently marked main, which shows whether clearMain and setMain left at
        // most one. The three values fill the placeholders in order.
        return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbAssignedProductCategory WHERE connectionId = ? AND shopId = ? AND productId = ? AND isMain = 1", connectionId, shopId, productId);
    }

    @Override
    public int deleteAssignedCategories(String connectionId, long shopId, long productId) {
        // Same as deleteByProduct: removes every row of the product in the shop and returns how
        // many were removed.
        return deleteByProduct(connectionId, shopId, productId);
    }

    @Override
    public List<DbAssignedProductCategory> findAssignedCategories(String connectionId, long shopId, long productId, int limit, int offset) {
        // Pages through full rows, selected or not, with limit and offset passed straight through.
        return getAllPage(connectionId, shopId, productId, limit, offset);
    }

    @Override
    public List<Category> findCategories(String connectionId, long shopId, long productId, int limit, int offset) {
        // Pages through only the selected rows, returned as light Category values.
        return getSelectedPage(connectionId, shopId, productId, limit, offset);
    }

    @Override
    public Long findMainCategory(String connectionId, long shopId, long productId) {
        // Answers with the original (saved) main category, not the current one. findMainCategoryId
        // below returns the current one.
        return getOriginalMainCategoryId(connectionId, shopId, productId);
    }

    @Override
    public Long findMainCategoryId(String connectionId, long shopId, long productId) {
        return getMainCategoryId(connectionId, shopId, productId);
    }

    @Override
    public int updateMain(String connectionId, long shopId, long productId, long categoryId) {
        // Only sets the flag on the chosen row. Run clearMain first so that the previous main row
        // is reset.
        return setMain(connectionId, shopId, productId, categoryId);
    }

    /**
     * Makes the given category the product's original (saved) main category in the shop.
     */
    @Override
    public int updateOriginalMain(String connectionId, long shopId, long productId, long categoryId) {
        // (categoryId = ?) evaluates to 1 or 0 for each row, so one statement sets the chosen row
        // and clears the others. For example, with rows for categories 3, 5 and 7 and categoryId
        // 5, isOriginalMain becomes 0, 1, 0. categoryId is passed first because its placeholder
        // comes first.
        return DaoSupport.execute(__db, "UPDATE DbAssignedProductCategory SET isOriginalMain = (categoryId = ?) WHERE connectionId = ? AND shopId = ? AND productId = ?", categoryId, connectionId, shopId, productId);
    }

    /**
     * Marks every category assigned to the product in the shop as selected again.
     */
    @Override
    public int updateSelected(String connectionId, long shopId, long productId) {
        // Reverses every clearSelected for the product in one statement. isMain and isOriginalMain
        // are left as they are.
        return DaoSupport.execute(__db, "UPDATE DbAssignedProductCategory SET isSelected = 1 WHERE connectionId = ? AND shopId = ? AND productId = ?", connectionId, shopId, productId);
    }
}
