/*
 * Room data-access implementation for DbProductCustomizationField rows, keyed by a connection id
 * together with a product id or a customization field id. The constructor builds the insert,
 * delete and update adapters and two shared delete statements once against the given database.
 * Each write method checks that it is not inside a suspending transaction, opens a transaction,
 * runs its adapter or statement, marks success and ends the transaction in finally, so an
 * exception rolls everything back. Read methods bind a pooled RoomSQLiteQuery, map cursor columns
 * by name into FieldWithLanguage or DbProductCustomizationField, and release both the cursor and
 * the query in finally. Labels come from DbProductCustomizationFieldToLanguage through a left
 * join.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCustomizationField;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class ProductCustomizationFieldDao extends ProductCustomizationFieldDaoBase {
  /**
   * Database passed to the constructor; every method runs its transaction or query on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes all six columns; on a conflict the existing row is replaced rather than the insert
   * failing.
   */
  public final EntityInsertionAdapter<DbProductCustomizationField> __insertionAdapterOfDbProductCustomizationField;

  /**
   * Deletes by id only, so the other columns of the passed entity are ignored.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductCustomizationField> __deletionAdapterOfDbProductCustomizationField;

  /**
   * Matches on id and rewrites every column, id included.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductCustomizationField> __updateAdapterOfDbProductCustomizationField;

  /**
   * Reused compiled statements; acquire and release must bracket each use so the statement can be
   * handed out again.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomizationField;

  public ProductCustomizationFieldDao(final AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfDbProductCustomizationField = new EntityInsertionAdapter<DbProductCustomizationField>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 in id, so an entity whose rowId is still 0 does
        // not claim id 0; any other rowId is written as given and replaces a row that already has
        // that id.
        return "INSERT OR REPLACE INTO `DbProductCustomizationField` (`connectionId`,`productId`,`customizationFieldId`,`isRequired`,`type`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DbProductCustomizationField entity) {
        // Positions 1 to 6 follow the column list in the query; a null connectionId is bound as
        // SQL NULL instead of being passed to bindString.
        if (entity.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.connectionId);
        }
        statement.bindLong(2, entity.productId);
        statement.bindLong(3, entity.customizationFieldId);
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        final int _tmp = entity.isRequired ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.type);
        statement.bindLong(6, entity.rowId);
      }
    };
    this.__deletionAdapterOfDbProductCustomizationField = new EntityDeletionOrUpdateAdapter<DbProductCustomizationField>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbProductCustomizationField` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DbProductCustomizationField entity) {
        // Only the key is bound, so the entity just needs to carry the rowId of the row to remove.
        statement.bindLong(1, entity.rowId);
      }
    };
    this.__updateAdapterOfDbProductCustomizationField = new EntityDeletionOrUpdateAdapter<DbProductCustomizationField>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, an update that collides with another row's unique key replaces
        // that row instead of failing.
        return "UPDATE OR REPLACE `DbProductCustomizationField` SET `connectionId` = ?,`productId` = ?,`customizationFieldId` = ?,`isRequired` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final DbProductCustomizationField entity) {
        if (entity.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.connectionId);
        }
        statement.bindLong(2, entity.productId);
        statement.bindLong(3, entity.customizationFieldId);
        final int _tmp = entity.isRequired ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.type);
        // rowId is bound twice: position 6 sets id to its current value and position 7 selects the
        // row, so an update never moves a row to a new id, and an entity whose rowId is absent
        // updates nothing.
        statement.bindLong(6, entity.rowId);
        statement.bindLong(7, entity.rowId);
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every field of one product under one connection.
        final String _query = "\n"
                + "        DELETE FROM DbProductCustomizationField\n"
                + "        WHERE connectionId = ? AND productId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomizationField = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one customization field from every product under the connection.
        final String _query = "\n"
                + "        DELETE FROM DbProductCustomizationField\n"
                + "        WHERE connectionId = ? AND customizationFieldId = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbProductCustomizationField field) {
    // Room's guard against running this blocking call inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gives the inserted row.
      final long _result = __insertionAdapterOfDbProductCustomizationField.insertAndReturnId(field);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<? extends DbProductCustomizationField> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one delete per entity and sums the rows removed; an empty list deletes nothing and
      // returns 0, and a failure part way through undoes the earlier deletes.
      final int _total = __deletionAdapterOfDbProductCustomizationField.handleMultiple(fields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DbProductCustomizationField field) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns how many rows the statement changed, which is 0 when no row has the
      // entity's id.
      _total += __updateAdapterOfDbProductCustomizationField.handle(field);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByProductId(final String connectionId, final long productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // Unlike the adapters, connectionId goes straight to bindString with no null branch, so
    // callers pass a non-null id.
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // Number of rows deleted; 0 when the product had no fields.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public int deleteByCustomizationFieldId(final String connectionId,
      final long customizationFieldId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomizationField.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customizationFieldId);
    __db.beginTransaction();
    try {
      // Count of rows removed across all products of this connection.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // hand the shared statement back for reuse
      __preparedStmtOfDeleteByCustomizationField.release(_stmt);
    }
  }

  @Override
  public List<Long> insertAndReturnIds(
      final List<? extends DbProductCustomizationField> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, and the whole batch runs in one transaction, so it lands
      // whole or not at all.
      final List<Long> _result = __insertionAdapterOfDbProductCustomizationField.insertAndReturnIdsList(fields);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends DbProductCustomizationField> fields) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sum of rows changed over all entities; entities without a matching id add 0.
      final int _total = __updateAdapterOfDbProductCustomizationField.handleMultiple(fields);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FieldWithLanguage getFieldWithLanguage(final String connectionId,
      final long shopId, final long languageId, final long customizationFieldId) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            f.customizationFieldId,\n"
            + "            f.isRequired,\n"
            + "            f.type,\n"
            + "            fl.label\n"
            + "        FROM DbProductCustomizationField f\n"
            + "        LEFT JOIN DbProductCustomizationFieldToLanguage fl ON fl.connectionId = ?\n"
            + "            AND fl.shopId = ? AND fl.languageId = ?\n"
            + "            AND fl.customizationFieldId = f.customizationFieldId\n"
            + "        WHERE f.connectionId = ? AND f.customizationFieldId = ?\n"
            + "    ";
    // The 5 is the number of placeholders; connectionId fills both the join condition at position
    // 1 and the WHERE filter at position 4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, customizationFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the SELECT list can change without
      // touching this mapping.
      final int _cursorIndexOfCustomizationFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationFieldId");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final FieldWithLanguage _result;
      // Only the first row is read; null is returned when the field does not exist for this
      // connection.
      if (_cursor.moveToFirst()) {
        final long _tmpCustomizationFieldId = _cursor.getLong(_cursorIndexOfCustomizationFieldId);
        final boolean _tmpIsRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp != 0;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpLabel;
        // label is null when the left join found no translation for this shop and language.
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _result = new FieldWithLanguage(_tmpCustomizationFieldId,_tmpIsRequired,_tmpType,_tmpLabel);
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
  public List<FieldWithLanguage> getFieldsWithLanguage(final String connectionId,
      final long shopId, final long languageId, final long productId, final int limit,
      final int offset) {
    final String _sql = "\n"
            + "        SELECT \n"
            + "            f.customizationFieldId,\n"
            + "            f.isRequired,\n"
            + "            f.type,\n"
            + "            fl.label\n"
            + "        FROM DbProductCustomizationField f\n"
            + "        LEFT JOIN DbProductCustomizationFieldToLanguage fl ON fl.connectionId = ?\n"
            + "            AND fl.shopId = ? AND fl.languageId = ?\n"
            + "            AND fl.customizationFieldId = f.customizationFieldId\n"
            + "        WHERE f.connectionId = ? AND f.productId = ?\n"
            + "        LIMIT ?, ?\n"
            + "    ";
    // Seven placeholders. In SQLite's LIMIT a, b form, the first value is the offset and the
    // second the row count, which is why offset is bound at 6 and limit at 7; for example, limit
    // 20 with offset 40 returns rows 41 to 60.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 7;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCustomizationFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationFieldId");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      // Presized from the row count; an empty result gives an empty list, never null.
      final List<FieldWithLanguage> _result = new ArrayList<FieldWithLanguage>(_cursor.getCount());
      // The query has no ORDER BY, so rows come back in whatever order SQLite picks, and paging by
      // offset relies on that order staying the same.
      while (_cursor.moveToNext()) {
        final FieldWithLanguage _item;
        final long _tmpCustomizationFieldId = _cursor.getLong(_cursorIndexOfCustomizationFieldId);
        final boolean _tmpIsRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp != 0;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpLabel;
        if (_cursor.isNull(_cursorIndexOfLabel)) {
          _tmpLabel = null;
        } else {
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        }
        _item = new FieldWithLanguage(_tmpCustomizationFieldId,_tmpIsRequired,_tmpType,_tmpLabel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByProduct(final String connectionId, final long productId) {
    final String _sql = "\n"
            + "        SELECT COUNT(id)\n"
            + "        FROM DbProductCustomizationField\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
    // COUNT(id) skips rows whose id is NULL; the single result sits in column 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback for a cursor with no row; a COUNT query otherwise yields exactly one.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DbProductCustomizationField getField(final String connectionId,
      final long customizationFieldId) {
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM DbProductCustomizationField\n"
            + "        WHERE connectionId = ? AND customizationFieldId = ?\n"
            + "    ";
    // SELECT * lets the mapping read every column, with the id column filling rowId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customizationFieldId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfCustomizationFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationFieldId");
      final int _cursorIndexOfIsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isRequired");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DbProductCustomizationField _result;
      // Only the first matching row is returned and any others are ignored; null when none match.
      if (_cursor.moveToFirst()) {
        final String _tmpConnectionId;
        // connectionId can be NULL in the table because the adapters write NULL for a null value.
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final long _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final long _tmpCustomizationFieldId = _cursor.getLong(_cursorIndexOfCustomizationFieldId);
        final boolean _tmpIsRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRequired);
        _tmpIsRequired = _tmp != 0;
        final int _tmpType = _cursor.getInt(_cursorIndexOfType);
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        _result = new DbProductCustomizationField(_tmpConnectionId,_tmpProductId,_tmpCustomizationFieldId,_tmpIsRequired,_tmpType,_tmpRowId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
