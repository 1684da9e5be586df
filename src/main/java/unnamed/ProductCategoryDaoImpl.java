/*
 * Reads and writes DbProductCategory rows, which are scoped by the triple connectionId, shopId and
 * productId and linked into a tree through parentCategoryId. The constructor builds every write
 * statement once and keeps it in a field. Entity writes go through the adapters, and flag updates
 * and product-wide deletes go through the shared statements. Each of these writes runs in its own
 * transaction, which commits only if setTransactionSuccessful is reached. Each read binds its
 * arguments into a pooled RoomSQLiteQuery, turns the cursor rows into result objects, and closes
 * the cursor and releases the query in finally. Booleans are stored as 1 and 0 and read back as
 * non-zero tests.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

/**
 * Implementation of Room [ProductCategoryDao].
 */
public final class ProductCategoryDaoImpl extends ProductCategoryDao {

    /**
     * Every method calls assertNotSuspendingTransaction on this first, and every transaction here
     * begins and ends on it.
     */
    public final RoomDatabase database;
    /**
     * Writes whole entities with INSERT OR REPLACE; used only by insertAll.
     */
    public final EntityInsertionAdapter<DbProductCategory> insertAdapter;
    /**
     * Matches rows by id alone; used only by deleteAll.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductCategory> deleteAdapter;
    /**
     * Rewrites every column of the row whose id equals the entity's id; used only by updateAll.
     */
    public final EntityDeletionOrUpdateAdapter<DbProductCategory> updateAdapter;
    /**
     * Each shared statement is built once and handed out by acquire. Every user must release it
     * afterwards so the next call can reuse it.
     */
    public final SharedSQLiteStatement setSelectedQuery;
    public final SharedSQLiteStatement clearMainQuery;
    public final SharedSQLiteStatement setMainQuery;
    public final SharedSQLiteStatement deleteByProductQuery;

    public ProductCategoryDaoImpl(final AppDatabase database) {
        super(database);
        this.database = database;
        // Binding indices 1 to 12 follow the column list in createQuery exactly. Adding, removing
        // or reordering a column means changing both together.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                DbProductCategory value = (DbProductCategory) o;
                // Nullable strings need an explicit bindNull; the long, int and boolean fields are
                // primitives and always bind a value.
                if (value.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.connectionId);
                }
                statement.bindLong(2, value.shopId);
                statement.bindLong(3, value.productId);
                statement.bindLong(4, value.categoryId);
                statement.bindLong(5, value.parentCategoryId);
                if (value.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.name);
                }
                if (value.path == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.path);
                }
                statement.bindLong(8, value.position);
                // Booleans become 1 or 0, the form the flag queries below compare against, such as
                // isSelected = 1.
                final int _tmp = value.isSelected ? 1 : 0;
                statement.bindLong(9, _tmp);
                final int _tmp_1 = value.isMain ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                final int _tmp_2 = value.isRoot ? 1 : 0;
                statement.bindLong(11, _tmp_2);
                // Bound into nullif(?, 0), so an id of 0 is written as NULL and any other id is
                // written unchanged.
                statement.bindLong(12, value.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE makes a key or unique conflict remove the existing row and write this
                // one, instead of aborting.
                return "INSERT OR REPLACE INTO `DbProductCategory` (`connectionId`,`shopId`,`productId`,`categoryId`,`parentCategoryId`,`name`,`path`,`position`,`isSelected`,`isMain`,`isRoot`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Only the id is bound, so the entity's other fields play no part in which row is
                // deleted.
                statement.bindLong(1, ((DbProductCategory) o).id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DbProductCategory` WHERE `id` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                // Indices 1 to 12 mirror the insert binding; index 13 feeds the WHERE clause.
                DbProductCategory value = (DbProductCategory) o;
                if (value.connectionId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.connectionId);
                }
                statement.bindLong(2, value.shopId);
                statement.bindLong(3, value.productId);
                statement.bindLong(4, value.categoryId);
                statement.bindLong(5, value.parentCategoryId);
                if (value.name == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.name);
                }
                if (value.path == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.path);
                }
                statement.bindLong(8, value.position);
                final int _tmp = value.isSelected ? 1 : 0;
                statement.bindLong(9, _tmp);
                final int _tmp_1 = value.isMain ? 1 : 0;
                statement.bindLong(10, _tmp_1);
                final int _tmp_2 = value.isRoot ? 1 : 0;
                statement.bindLong(11, _tmp_2);
                statement.bindLong(12, value.id);
                // The same id fills both SET id and WHERE id, so an update rewrites a row in place
                // and never changes its id.
                statement.bindLong(13, value.id);
            }

            @Override
            public String createQuery() {
                // OR REPLACE settles a conflict by deleting the other conflicting row, rather than
                // failing the update.
                return "UPDATE OR REPLACE `DbProductCategory` SET `connectionId` = ?,`shopId` = ?,`productId` = ?,`categoryId` = ?,`parentCategoryId` = ?,`name` = ?,`path` = ?,`position` = ?,`isSelected` = ?,`isMain` = ?,`isRoot` = ?,`id` = ? WHERE `id` = ?";
            }
        };
        this.setSelectedQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The new flag is the first parameter and the four key columns follow, which is
                // why setSelected binds isSelected at index 1.
                final String _query = "\n        UPDATE DbProductCategory\n        SET isSelected = ?\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n            AND categoryId = ?\n    ";
                return _query;
            }
        };
        this.clearMainQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Touches only rows currently flagged main, so the returned count is how many rows
                // lost the flag.
                final String _query = "\n        UPDATE DbProductCategory\n        SET isMain = 0\n        WHERE connectionId = ? AND shopId = ? AND productId = ? \n            AND isMain = 1\n    ";
                return _query;
            }
        };
        this.setMainQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Leaves the isMain of every other row untouched; clearMain is the statement that
                // resets them.
                final String _query = "\n        UPDATE DbProductCategory\n        SET isMain = 1\n        WHERE connectionId = ? AND shopId = ? AND productId = ? \n            AND categoryId = ?\n    ";
                return _query;
            }
        };
        this.deleteByProductQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every category row of one product, whatever its flags.
                final String _query = "\n        DELETE FROM DbProductCategory\n        WHERE connectionId = ? AND shopId = ? AND productId = ?\n    ";
                return _query;
            }
        };
    }

    @Override
    public int deleteAll(final List<? extends DbProductCategory> list) {
        // The adapter returns how many rows it deleted, and ids with no row add 0. Three entities
        // of which two exist give 2, and an empty list gives 0.
        int _total = 0;
        // Throws if a suspending transaction is active, before any transaction is opened here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All deletions share one transaction. If any of them throws, success is never marked
            // and endTransaction rolls every one back.
            _total += this.deleteAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            // Returning inside try still runs finally, and endTransaction then commits because
            // success was marked.
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(final List<? extends DbProductCategory> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one row id per entity, in list order; an empty list gives an empty list.
            List<Long> _result = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAll(final List<? extends DbProductCategory> list) {
        int _total = 0;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Counts only rows actually updated; entities whose id has no row add 0.
            _total += this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int setSelected(final String connectionId, final long shopId, final long productId,
                           final long categoryId, final int isSelected) {
        this.database.assertNotSuspendingTransaction();
        // isSelected is bound as given, so callers pass 1 or 0 to match the encoding read
        // elsewhere. The statement is acquired and bound before the transaction starts and
        // released only after it ends.
        final SupportSQLiteStatement _stmt = this.setSelectedQuery.acquire();
        _stmt.bindLong(1, isSelected);
        _stmt.bindString(2, connectionId);
        _stmt.bindLong(3, shopId);
        _stmt.bindLong(4, productId);
        _stmt.bindLong(5, categoryId);
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows changed, 0 when no row matches the
            // key columns.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // hand the shared statement back
            this.setSelectedQuery.release(_stmt);
        }
    }

    @Override
    public int clearMain(final String connectionId, final long shopId, final long productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.clearMainQuery.acquire();
        _stmt.bindString(1, connectionId);
        _stmt.bindLong(2, shopId);
        _stmt.bindLong(3, productId);
        this.database.beginTransaction();
        try {
            // For example, 1 when one row was main and 0 when none was.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            // Runs in finally, so the statement goes back to clearMainQuery even if the update
            // throws.
            this.clearMainQuery.release(_stmt);
        }
    }

    @Override
    public int setMain(final String connectionId, final long shopId, final long productId,
                       final long categoryId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setMainQuery.acquire();
        _stmt.bindString(1, connectionId);
        _stmt.bindLong(2, shopId);
        _stmt.bindLong(3, productId);
        _stmt.bindLong(4, categoryId);
        this.database.beginTransaction();
        try {
            // Count of rows now marked main, 0 when this category has no row for the product.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.setMainQuery.release(_stmt);
        }
    }

    @Override
    public int deleteByProduct(final String connectionId, final long shopId, final long productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteByProductQuery.acquire();
        _stmt.bindString(1, connectionId);
        _stmt.bindLong(2, shopId);
        _stmt.bindLong(3, productId);
        this.database.beginTransaction();
        try {
            // Number of rows removed for the product, 0 when it had none.
            final int _result = _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
            this.deleteByProductQuery.release(_stmt);
        }
    }

    @Override
    public List<ChildCategoryInfo> getChildCategories(final String connectionId, final long shopId,
                                                      final long productId,
                                                      final long parentCategoryId, final int limit,
                                                      final int offset) {
        // AND binds tighter than OR, so the filter reads parentCategoryId = ? OR (? = 0 AND isRoot
        // = 1). With parentCategoryId 0 it returns rows whose parent is 0 plus root rows. With 42
        // the second branch is false and only children of 42 remain. The subquery counts each
        // row's own children within the same product.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            c1.categoryId,\n"
                + "            c1.name,\n"
                + "            c1.isSelected,\n"
                + "            (\n"
                + "                SELECT COUNT(c2.id) \n"
                + "                FROM DbProductCategory AS c2\n"
                + "                WHERE c2.connectionId = ? AND c2.shopId = ? \n"
                + "                    AND c2.productId = ? AND c2.parentCategoryId = c1.categoryId\n"
                + "            ) AS subcategoriesCount\n"
                + "        FROM DbProductCategory AS c1\n"
                + "        WHERE c1.connectionId = ? AND c1.shopId = ? AND c1.productId = ?\n"
                + "            AND (c1.parentCategoryId = ? OR ? = 0 AND c1.isRoot = 1)\n"
                + "        ORDER BY c1.position ASC\n"
                + "        LIMIT ?, ?\n"
                + "    ";
        // Three placeholders sit in the subquery, five in the outer WHERE (the three keys plus
        // parentCategoryId twice) and two in LIMIT. The key values are bound twice because the
        // subquery and the outer query each have their own placeholders.
        final int _argCount = 10;
        // Taken from a shared pool and released in the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 4;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 6;
        _statement.bindLong(_argIndex, productId);
        _argIndex = 7;
        _statement.bindLong(_argIndex, parentCategoryId);
        _argIndex = 8;
        _statement.bindLong(_argIndex, parentCategoryId);
        _argIndex = 9;
        // offset goes before limit because SQLite reads LIMIT a, b as skip a rows, then return at
        // most b. Offset 40 with limit 20 yields rows 41 to 60 in position order; a negative limit
        // removes the upper bound.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 10;
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the selected columns and this mapping ever
            // diverge.
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfSubcategoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategoriesCount");
            // Pre-sized to the row count; no rows gives an empty list, not null.
            final List<ChildCategoryInfo> _result = new ArrayList<ChildCategoryInfo>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChildCategoryInfo _item;
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp != 0;
                final int _tmpSubcategoriesCount;
                _tmpSubcategoriesCount = _cursor.getInt(_cursorIndexOfSubcategoriesCount);
                // Constructor order is id, name, subcategoriesCount, isSelected, unlike the select
                // order.
                _item = new ChildCategoryInfo(_tmpCategoryId, _tmpName, _tmpSubcategoriesCount,
                        _tmpIsSelected);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countChildren(final String connectionId, final long shopId, final long productId,
                             final long parentCategoryId) {
        // Same filter as getChildCategories without paging, so it gives the total those pages are
        // drawn from. A row that is both a child of 0 and a root is counted once.
        final String _sql = "\n"
                + "        SELECT COUNT(id)\n"
                + "        FROM DbProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                + "            AND (parentCategoryId = ? OR ? = 0 AND isRoot = 1)\n"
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
        _statement.bindLong(_argIndex, parentCategoryId);
        _argIndex = 5;
        _statement.bindLong(_argIndex, parentCategoryId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // COUNT without GROUP BY yields exactly one row, so the 0 branch only covers an empty
            // cursor.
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
    public Long getMainCategoryId(final String connectionId, final long shopId,
                                  final long productId) {
        // No ORDER BY is given, so if several rows are main, SQLite decides which categoryId comes
        // first.
        final String _sql = "\n"
                + "        SELECT categoryId\n"
                + "        FROM DbProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
                + "            AND isMain = 1\n"
                + "    ";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, shopId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, productId);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final Long _result;
            // No matching row and a NULL categoryId both give null.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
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
    public List<Category> getSelectedCategoryInfos(final String connectionId, final long shopId,
                                                   final long productId, final int limit,
                                                   final int offset) {
        // No ORDER BY is given, so SQLite chooses the row order within and across pages.
        final String _sql = "\n"
                + "        SELECT \n"
                + "            categoryId,\n"
                + "            name,\n"
                + "            path,\n"
                + "            isMain\n"
                + "        FROM DbProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "            AND isSelected = 1\n"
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
        // Offset at index 4 and limit at 5, matching the offset-then-count form of LIMIT.
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
            final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Category _item;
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
                // Category takes categoryId, name, path, isMain; name and path stay null when
                // their column is NULL.
                _item = new Category(_tmpCategoryId, _tmpName, _tmpPath, _tmpIsMain);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int countSelected(final String connectionId, final long shopId, final long productId) {
        // Counts the same rows that getSelectedCategoryInfos and getSelectedCategories page
        // through.
        final String _sql = "\n"
                + "        SELECT COUNT(id)\n"
                + "        FROM DbProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ? \n"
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
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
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
    public List<DbProductCategory> getSelectedCategories(final String connectionId,
                                                         final long shopId, final long productId,
                                                         final int limit, final int offset) {
        // SELECT * returns every column, and each is located by name below, so the table's column
        // order does not matter.
        final String _sql = "\n"
                + "        SELECT *\n"
                + "        FROM DbProductCategory\n"
                + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
                + "            AND isSelected = 1\n"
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
        _statement.bindLong(_argIndex, offset);
        _argIndex = 5;
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfParentCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategoryId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            final int _cursorIndexOfIsMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isMain");
            final int _cursorIndexOfIsRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "isRoot");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<DbProductCategory> _result = new ArrayList<DbProductCategory>(
                    _cursor.getCount());
            while (_cursor.moveToNext()) {
                final DbProductCategory _item;
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final long _tmpShopId;
                _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
                final long _tmpProductId;
                _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
                final long _tmpCategoryId;
                _tmpCategoryId = _cursor.getLong(_cursorIndexOfCategoryId);
                final long _tmpParentCategoryId;
                _tmpParentCategoryId = _cursor.getLong(_cursorIndexOfParentCategoryId);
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
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final boolean _tmpIsSelected;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
                _tmpIsSelected = _tmp != 0;
                final boolean _tmpIsMain;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsMain);
                _tmpIsMain = _tmp_1 != 0;
                final boolean _tmpIsRoot;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsRoot);
                _tmpIsRoot = _tmp_2 != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Arguments follow the field order of the insert binding, with id last.
                _item = new DbProductCategory(_tmpConnectionId, _tmpShopId, _tmpProductId,
                        _tmpCategoryId, _tmpParentCategoryId, _tmpName, _tmpPath, _tmpPosition,
                        _tmpIsSelected, _tmpIsMain, _tmpIsRoot, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
