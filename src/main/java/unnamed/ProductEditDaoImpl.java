/*
 * Stores and reads per-product edit records in the DbProductEdit table through Room, with most
 * queries keyed by a connectionId and productId pair. Whole entities go through three adapters
 * built once in the constructor: insert-or-replace, update-or-replace and delete by row id. Single
 * counters are written through reusable shared statements. Reads build a pooled RoomSQLiteQuery on
 * each call and map the first cursor row into a result object, joining shop, language,
 * manufacturer and shop tables for the composite views. Every write runs in its own transaction
 * that commits only after the statement succeeds, and ProductType crosses the table as an integer
 * through one shared converter.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@SuppressWarnings("unchecked")
public final class ProductEditDaoImpl extends ProductEditDao {
  /**
   * Shared by the insert and update binders and by every reader that decodes productType. The
   * integer written by toOrdinal must be the one fromOrdinal turns back into the same ProductType,
   * so changing either mapping changes how existing rows are read.
   */
  public final ProductTypeConverter converter = new ProductTypeConverter();

  /**
   * Used for transaction control and for cursor queries; the super constructor receives the same
   * instance.
   */
  public final RoomDatabase database;

  /**
   * Writes a whole DbProductEdit with INSERT OR REPLACE, so a row that conflicts on a uniqueness
   * constraint is removed and replaced instead of raising an error.
   */
  public final EntityInsertionAdapter<DbProductEdit> insertionAdapter;

  /**
   * Deletes by the id column alone; every other field of the passed entity is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductEdit> deletionAdapter;

  /**
   * Rewrites every column of the row whose id matches the entity's rowId.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductEdit> updateAdapter;

  /**
   * Each shared statement backs one targeted write method and is acquired, bound and released
   * within that single call, never held between calls.
   */
  public final SharedSQLiteStatement allShopsCombinationsCountStatement;

  public final SharedSQLiteStatement featuresCountStatement;

  /**
   * Matches on the connection and product pair rather than on id, so a caller can delete without
   * having the entity in hand.
   */
  public final SharedSQLiteStatement deleteByProductStatement;

  /**
   * Has no WHERE clause, so it clears rows for every connection at once.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public final SharedSQLiteStatement packProductsCountStatement;

  public final SharedSQLiteStatement relatedProductsCountStatement;

  /**
   * Builds all adapters and statements up front. In each adapter, the order of bind calls must
   * match the placeholder order in its createQuery text.
   */
  public ProductEditDaoImpl(AppDatabase database) {
    super(database);
    this.database = database;
    // The binder fills the slots in the same order as the column list in createQuery; if either
    // side changes alone, values land silently in the wrong columns.
    this.insertionAdapter = new EntityInsertionAdapter<DbProductEdit>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, DbProductEdit value) {
        // The nullable fields connectionId, reference and manufacturerId each get an explicit
        // bindNull branch; primitive fields are bound directly.
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.productId);
        // The enum is stored as the integer the converter returns, in slot 3 to match productType
        // in the column list.
        statement.bindLong(3, converter.toOrdinal(value.productType));
        if (value.reference == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.reference);
        }
        if (value.manufacturerId == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.manufacturerId);
        }
        statement.bindLong(6, value.relatedProductsCount);
        statement.bindLong(7, value.featuresCount);
        statement.bindLong(8, value.allShopsCombinationsCount);
        // The four dimensions go through bindDouble and are read back with getFloat in
        // findByProduct, so they are stored at double width.
        statement.bindDouble(9, value.width);
        statement.bindDouble(10, value.height);
        statement.bindDouble(11, value.depth);
        statement.bindDouble(12, value.weight);
        statement.bindLong(13, value.deliveryTime);
        statement.bindLong(14, value.packProductsCount);
        statement.bindLong(15, value.maxFileUploadSize);
        // rowId fills slot 16, which the SQL wraps in nullif(?, 0). An entity with rowId 0 is
        // therefore inserted with a NULL id instead of 0, while rowId 42 stays 42 and, under OR
        // REPLACE, replaces any row that conflicts on it.
        statement.bindLong(16, value.rowId);
      }

      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbProductEdit` (`connectionId`,`productId`,`productType`,`reference`,`manufacturerId`,`relatedProductsCount`,`featuresCount`,`allShopsCombinationsCount`,`width`,`height`,`depth`,`weight`,`deliveryTime`,`packProductsCount`,`maxFileUploadSize`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
    // Delete adapter, applied once per entity by handleMultiple in delete.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbProductEdit>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, DbProductEdit value) {
        // Only slot 1 is bound, because the delete query has a single placeholder, for id.
        statement.bindLong(1, value.rowId);
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `DbProductEdit` WHERE `id` = ?";
      }
    };
    // Binds seventeen slots: sixteen SET values followed by the WHERE key.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbProductEdit>(database) {
      @Override
      public void bind(SupportSQLiteStatement statement, DbProductEdit value) {
        // Slots 1 to 15 mirror the insertion binder exactly; keep the two binders in step when a
        // column is added.
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.productId);
        statement.bindLong(3, converter.toOrdinal(value.productType));
        if (value.reference == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.reference);
        }
        if (value.manufacturerId == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.manufacturerId);
        }
        statement.bindLong(6, value.relatedProductsCount);
        statement.bindLong(7, value.featuresCount);
        statement.bindLong(8, value.allShopsCombinationsCount);
        statement.bindDouble(9, value.width);
        statement.bindDouble(10, value.height);
        statement.bindDouble(11, value.depth);
        statement.bindDouble(12, value.weight);
        statement.bindLong(13, value.deliveryTime);
        statement.bindLong(14, value.packProductsCount);
        statement.bindLong(15, value.maxFileUploadSize);
        // Slot 16 is the SET value for id and slot 17 is the WHERE key. Both take rowId, so the id
        // never changes, and an entity with rowId 5 rewrites only the row whose id is 5.
        statement.bindLong(16, value.rowId);
        statement.bindLong(17, value.rowId);
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values break a uniqueness constraint held by another
        // row, SQLite deletes that other row so this update can go ahead.
        return "UPDATE OR REPLACE `DbProductEdit` SET `connectionId` = ?,`productId` = ?,`productType` = ?,`reference` = ?,`manufacturerId` = ?,`relatedProductsCount` = ?,`featuresCount` = ?,`allShopsCombinationsCount` = ?,`width` = ?,`height` = ?,`depth` = ?,`weight` = ?,`deliveryTime` = ?,`packProductsCount` = ?,`maxFileUploadSize` = ?,`id` = ? WHERE `id` = ?";
      }
    };
    // The indentation and line breaks inside these SQL strings are ignored by SQLite. The
    // placeholders are value, connectionId and productId, bound in that order by
    // updateAllShopsCombinationsCount.
    this.allShopsCombinationsCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
            + "        UPDATE DbProductEdit\n"
            + "        SET allShopsCombinationsCount = ?\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
      }
    };
    this.featuresCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
            + "        UPDATE DbProductEdit\n"
            + "        SET featuresCount = ?\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
      }
    };
    // Placeholders are connectionId then productId, bound in that order by deleteByProduct.
    this.deleteByProductStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "\n"
            + "        DELETE FROM DbProductEdit \n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
      }
    };
    // Acquired by deleteAll with no arguments to bind.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM DbProductEdit";
      }
    };
    // Single-line form of the same counter update, bound as value, connectionId, productId.
    this.packProductsCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE DbProductEdit SET packProductsCount = ? WHERE connectionId = ? AND productId = ?";
      }
    };
    this.relatedProductsCountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE DbProductEdit SET relatedProductsCount = ? WHERE connectionId = ? AND productId = ?";
      }
    };
  }

  /**
   * Returns the row id of the inserted or replacing row, for example a freshly assigned id when
   * rowId was 0. If the insert throws, setTransactionSuccessful is skipped and endTransaction in
   * the finally block rolls the work back.
   */
  @Override
  public long insertAndReturnId(DbProductEdit product) {
    long __resultId;
    // Runs before the transaction opens, so a call made inside a suspending transaction fails
    // without starting one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __resultId = insertionAdapter.insertAndReturnId(product);
      // Marks the transaction for commit. It must come after the insert succeeds and before
      // endTransaction, or the insert is rolled back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return __resultId;
  }

  /**
   * Inserts the whole list in one transaction, so a failure on any element also undoes the
   * elements inserted before it.
   */
  @Override
  public List<Long> insertAndReturnIds(List<? extends DbProductEdit> products) {
    List<Long> __resultIds;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The ids come back in the same order as the input list, one per entity.
      __resultIds = insertionAdapter.insertAndReturnIdsList(products);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
    return __resultIds;
  }

  /**
   * Returns how many rows the update changed, which is 0 when no row has the entity's rowId.
   */
  @Override
  public int update(DbProductEdit product) {
    int __total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __total += updateAdapter.handle(product);
      database.setTransactionSuccessful();
      // Returning from inside the try still runs endTransaction first, and that call commits
      // because the success flag is already set.
      return __total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element and adds up the changed-row counts, so two
   * existing entities give 2. All of the updates commit or roll back together.
   */
  @Override
  public int update(List<? extends DbProductEdit> products) {
    int __total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __total += updateAdapter.handleMultiple(products);
      database.setTransactionSuccessful();
      return __total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Deletes each entity by its rowId and returns the total number of rows removed; an entity whose
   * id is not in the table adds 0.
   */
  @Override
  public int delete(List<? extends DbProductEdit> products) {
    int __total = 0;
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __total += deletionAdapter.handleMultiple(products);
      database.setTransactionSuccessful();
      return __total;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose allShopsCombinationsCount was set, 0 when the pair has no
   * row. connectionId is bound with bindString and has no null branch.
   */
  @Override
  public int updateAllShopsCombinationsCount(String connectionId, long productId, int value) {
    database.assertNotSuspendingTransaction();
    // All three placeholders are bound on every call, so no value left from an earlier use of the
    // shared statement takes part.
    SupportSQLiteStatement _stmt = allShopsCombinationsCountStatement.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindString(2, connectionId);
    _stmt.bindLong(3, productId);
    // The transaction wraps only the execution; the bindings above are done before it opens.
    database.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows this UPDATE changed.
      int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      allShopsCombinationsCountStatement.release(_stmt);
    }
  }

  /**
   * Follows the same flow as updateAllShopsCombinationsCount but writes featuresCount; returns 0
   * when no row has this connection and product.
   */
  @Override
  public int updateFeaturesCount(String connectionId, long productId, int value) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = featuresCountStatement.acquire();
    _stmt.bindLong(1, value);
    _stmt.bindString(2, connectionId);
    _stmt.bindLong(3, productId);
    database.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      featuresCountStatement.release(_stmt);
    }
  }

  /**
   * Returns how many rows were removed for the pair; 0 means nothing matched.
   */
  @Override
  public int deleteByProduct(String connectionId, long productId) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteByProductStatement.acquire();
    _stmt.bindString(1, connectionId);
    _stmt.bindLong(2, productId);
    database.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      deleteByProductStatement.release(_stmt);
    }
  }

  /**
   * Returns the number of rows the unconditional DELETE removed, 0 for an empty table.
   */
  @Override
  public int deleteAll() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      int _result = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Unlike the int-returning counter updates, this one discards the changed-row count, so callers
   * cannot tell whether a row matched.
   */
  @Override
  public void updatePackProductsCount(String connectionId, long productId, int value) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = packProductsCountStatement.acquire();
    _stmt.bindLong(1, value);
    // A null connectionId is bound as SQL NULL. Because connectionId = NULL is never true in SQL,
    // such a call updates no rows.
    if (connectionId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, connectionId);
    }
    _stmt.bindLong(3, productId);
    database.beginTransaction();
    try {
      // The result of executeUpdateDelete is not used; the method still commits even when zero
      // rows changed.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      packProductsCountStatement.release(_stmt);
    }
  }

  /**
   * Same shape as updatePackProductsCount but writes relatedProductsCount; a null connectionId
   * likewise matches no rows.
   */
  @Override
  public void updateRelatedProductsCount(String connectionId, long productId, int value) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = relatedProductsCountStatement.acquire();
    _stmt.bindLong(1, value);
    if (connectionId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, connectionId);
    }
    _stmt.bindLong(3, productId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // hand the shared statement back for reuse
      relatedProductsCountStatement.release(_stmt);
    }
  }

  /**
   * Returns the full entity for the pair, or null when no row matches. The query has no ORDER BY,
   * so if several rows matched, SQLite decides which one comes first.
   */
  @Override
  public DbProductEdit findByProduct(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT * \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?";
    final int _argCount = 2;
    // RoomSQLiteQuery.acquire takes a pooled query object sized for two arguments; release in the
    // finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading. If a column is renamed,
      // getColumnIndexOrThrow throws instead of reading the wrong field.
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfManufacturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerId");
      final int _cursorIndexOfRelatedProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProductsCount");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfAllShopsCombinationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allShopsCombinationsCount");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
      final int _cursorIndexOfPackProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "packProductsCount");
      final int _cursorIndexOfMaxFileUploadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFileUploadSize");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DbProductEdit _result;
      // Only the first row is mapped; when moveToFirst returns false there is no match and the
      // result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final ProductType _tmpProductType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductType);
        // Decodes the stored integer back into the enum through the same converter used when
        // writing.
        _tmpProductType = converter.fromOrdinal(_tmp);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final Long _tmpManufacturerId;
        // manufacturerId is a nullable Long, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfManufacturerId)) {
          _tmpManufacturerId = null;
        } else {
          _tmpManufacturerId = _cursor.getLong(_cursorIndexOfManufacturerId);
        }
        final int _tmpRelatedProductsCount;
        _tmpRelatedProductsCount = _cursor.getInt(_cursorIndexOfRelatedProductsCount);
        final int _tmpFeaturesCount;
        _tmpFeaturesCount = _cursor.getInt(_cursorIndexOfFeaturesCount);
        final int _tmpAllShopsCombinationsCount;
        _tmpAllShopsCombinationsCount = _cursor.getInt(_cursorIndexOfAllShopsCombinationsCount);
        final float _tmpWidth;
        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpDepth;
        _tmpDepth = _cursor.getFloat(_cursorIndexOfDepth);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpDeliveryTime;
        _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
        final int _tmpPackProductsCount;
        _tmpPackProductsCount = _cursor.getInt(_cursorIndexOfPackProductsCount);
        final long _tmpMaxFileUploadSize;
        _tmpMaxFileUploadSize = _cursor.getLong(_cursorIndexOfMaxFileUploadSize);
        final long _tmpRowId;
        _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
        // The constructor takes the fields in table column order and ends with rowId, read from
        // the id column.
        _result = new DbProductEdit(_tmpConnectionId,_tmpProductId,_tmpProductType,_tmpReference,_tmpManufacturerId,_tmpRelatedProductsCount,_tmpFeaturesCount,_tmpAllShopsCombinationsCount,_tmpWidth,_tmpHeight,_tmpDepth,_tmpWeight,_tmpDeliveryTime,_tmpPackProductsCount,_tmpMaxFileUploadSize,_tmpRowId);
      } else {
        // A missing row is reported as null, not as an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both on success and on
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null both when no row matches and when the stored value is NULL, so a caller cannot
   * tell those two cases apart; a stored 0 comes back as 0.
   */
  @Override
  public Integer getAllShopsCombinationsCount(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT allShopsCombinationsCount \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "        ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 by position, since the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        // This branch covers a connection and product pair with no row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Follows the same null rules as getAllShopsCombinationsCount but reads featuresCount.
   */
  @Override
  public Integer getFeaturesCount(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT featuresCount \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Returns null for a missing row and also for a product with no manufacturer.
   */
  @Override
  public Long getManufacturerId(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT manufacturerId\n"
        + "        FROM DbProductEdit\n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Long _result;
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

  /**
   * Wraps maxFileUploadSize in a Long, so a missing row gives null rather than 0.
   */
  @Override
  public Long getMaxFileUploadSize(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT maxFileUploadSize \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "        ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Long _result;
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

  /**
   * Returns a primitive int, so a missing row produces 0 rather than null.
   */
  @Override
  public int getPackProductsCount(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT packProductsCount \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads column 0 without an isNull check, because the return type cannot hold null.
        _result = _cursor.getInt(0);
      } else {
        // This 0 cannot be told apart from a stored count of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the summary view for one product in one shop and language, or returns null when the
   * product row itself is missing. The shop and language joins compare against the method
   * arguments rather than against columns of p; only the manufacturer join uses a column of p,
   * namely p.manufacturerId.
   */
  @Override
  public ProductDefaults getSummary(String connectionId, long shopId, long productId,
      long languageId) {
    final String _sql = "\n"
        + "        SELECT \n"
        + "            p.productId, \n"
        + "            p.reference, \n"
        + "            p.packProductsCount, \n"
        + "            p.relatedProductsCount, \n"
        + "            p.featuresCount,\n"
        + "            ps.assignedCategoriesCount,\n"
        + "            ps.status, \n"
        + "            ps.quantity, \n"
        + "            ps.price, \n"
        + "            pl.productName, \n"
        + "            pl.isDescriptionFilled, \n"
        + "            pl.isShortDescriptionFilled, \n"
        + "            m.name AS manufacturerName\n"
        + "        FROM DbProductEdit p\n"
        + "        LEFT JOIN DbProductEditToShop ps ON ps.connectionId = ? AND ps.productId = ? \n"
        + "            AND ps.shopId = ? \n"
        + "        LEFT JOIN DbProductEditLanguageValues pl ON pl.connectionId = ? AND pl.productId = ?\n"
        + "            AND pl.shopId = ? AND pl.languageId = ?\n"
        + "        LEFT JOIN DbManufacturer m ON m.connectionId = ? AND m.manufacturerId = p.manufacturerId\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // There are ten placeholders, in text order: connectionId, productId and shopId for the shop
    // join; connectionId, productId, shopId and languageId for the language join; connectionId for
    // the manufacturer join; then connectionId and productId for the WHERE. With connection "c",
    // shop 3, product 7 and language 1, the slots read c, 7, 3, c, 7, 3, 1, c, c, 7.
    final int _argCount = 10;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 8;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 9;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 10;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfPackProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "packProductsCount");
      final int _cursorIndexOfRelatedProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedProductsCount");
      final int _cursorIndexOfFeaturesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "featuresCount");
      final int _cursorIndexOfAssignedCategoriesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedCategoriesCount");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "productName");
      final int _cursorIndexOfIsDescriptionFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptionFilled");
      final int _cursorIndexOfIsShortDescriptionFilled = CursorUtil.getColumnIndexOrThrow(_cursor, "isShortDescriptionFilled");
      final int _cursorIndexOfManufacturerName = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturerName");
      final ProductDefaults _result;
      // Because every join is a LEFT JOIN, a row comes back whenever DbProductEdit has the pair,
      // and columns from an unmatched join arrive as NULL. If several shop or language rows
      // matched, the joins multiply the rows and only the first is read.
      if (_cursor.moveToFirst()) {
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final int _tmpPackProductsCount;
        _tmpPackProductsCount = _cursor.getInt(_cursorIndexOfPackProductsCount);
        final int _tmpRelatedProductsCount;
        _tmpRelatedProductsCount = _cursor.getInt(_cursorIndexOfRelatedProductsCount);
        final int _tmpFeaturesCount;
        _tmpFeaturesCount = _cursor.getInt(_cursorIndexOfFeaturesCount);
        final int _tmpAssignedCategoriesCount;
        _tmpAssignedCategoriesCount = _cursor.getInt(_cursorIndexOfAssignedCategoriesCount);
        final boolean _tmpStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfStatus);
        // status and the two description flags are stored as integers, and any nonzero value maps
        // to true: 1 or 2 read as true, and 0 reads as false.
        _tmpStatus = _tmp != 0;
        final long _tmpQuantity;
        _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final String _tmpProductName;
        // Only the string columns (reference, productName, manufacturerName) go through isNull;
        // the numeric and boolean columns are read directly.
        if (_cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final boolean _tmpIsDescriptionFilled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDescriptionFilled);
        _tmpIsDescriptionFilled = _tmp_1 != 0;
        final boolean _tmpIsShortDescriptionFilled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShortDescriptionFilled);
        _tmpIsShortDescriptionFilled = _tmp_2 != 0;
        final String _tmpManufacturerName;
        if (_cursor.isNull(_cursorIndexOfManufacturerName)) {
          _tmpManufacturerName = null;
        } else {
          _tmpManufacturerName = _cursor.getString(_cursorIndexOfManufacturerName);
        }
        // The constructor order differs from the SELECT order: featuresCount is passed after
        // price, and the two description flags come after manufacturerName. Match arguments by
        // position carefully when editing.
        _result = new ProductDefaults(_tmpProductId,_tmpReference,_tmpPackProductsCount,_tmpRelatedProductsCount,_tmpAssignedCategoriesCount,_tmpStatus,_tmpQuantity,_tmpPrice,_tmpFeaturesCount,_tmpProductName,_tmpManufacturerName,_tmpIsDescriptionFilled,_tmpIsShortDescriptionFilled);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the product's combinationsCount for one shop. When the product exists but has no shop
   * entry, the LEFT JOIN still yields a row with a NULL column, giving null; a missing product
   * yields no row and also null.
   */
  @Override
  public Integer getCombinationsCount(String connectionId, long shopId, long productId) {
    final String _sql = "\n"
        + "        SELECT ps.combinationsCount\n"
        + "        FROM DbProductEdit p\n"
        + "        LEFT JOIN DbProductEditToShop ps ON ps.connectionId = ? AND ps.shopId = ?\n"
        + "            AND ps.productId = ?\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // Slots follow the text: connectionId, shopId and productId for the join, then connectionId
    // and productId for the WHERE. shopId comes before productId here, unlike in getSummary's shop
    // join.
    final int _argCount = 5;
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
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Integer _result;
      // The first row is the only one read, even if several shop rows matched the join.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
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

  /**
   * Reports the product's row id, type and pack count, the combinations count for the given shop,
   * and whether language values exist for that shop and language. Returns null if the product row
   * is missing.
   */
  @Override
  public ProductEditStatus getStatus(String connectionId, long shopId, long productId,
      long languageId) {
    // languageValuesExists is computed in SQL: with no matching language row pl.id is NULL and the
    // CASE yields 0; otherwise it yields 1.
    final String _sql = "\n"
        + "        SELECT \n"
        + "            p.id, \n"
        + "            p.productId, \n"
        + "            p.productType, \n"
        + "            p.packProductsCount, \n"
        + "            ps.combinationsCount, \n"
        + "            CASE WHEN pl.id IS NULL THEN 0 ELSE 1 END AS languageValuesExists\n"
        + "        FROM DbProductEdit p \n"
        + "        LEFT JOIN DbProductEditToShop ps ON ps.connectionId = ? AND ps.productId = ? \n"
        + "            AND ps.shopId = ? \n"
        + "        LEFT JOIN DbProductEditLanguageValues pl ON pl.connectionId = ? AND pl.productId = ?\n"
        + "            AND pl.shopId = ? AND pl.languageId = ?\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // Nine slots: connectionId, productId, shopId; then connectionId, productId, shopId,
    // languageId; then connectionId, productId.
    final int _argCount = 9;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 8;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfPackProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "packProductsCount");
      final int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationsCount");
      final int _cursorIndexOfLanguageValuesExists = CursorUtil.getColumnIndexOrThrow(_cursor, "languageValuesExists");
      final ProductEditStatus _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final ProductType _tmpProductType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductType);
        _tmpProductType = converter.fromOrdinal(_tmp);
        final int _tmpPackProductsCount;
        _tmpPackProductsCount = _cursor.getInt(_cursorIndexOfPackProductsCount);
        final int _tmpCombinationsCount;
        _tmpCombinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
        final boolean _tmpLanguageValuesExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLanguageValuesExists);
        // The 0 or 1 produced by the CASE becomes the boolean here.
        _tmpLanguageValuesExists = _tmp_1 != 0;
        // The constructor takes combinationsCount before packProductsCount, the reverse of the
        // SELECT order.
        _result = new ProductEditStatus(_tmpId,_tmpProductId,_tmpProductType,_tmpCombinationsCount,_tmpPackProductsCount,_tmpLanguageValuesExists);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same shape as getStatus, but combinationsCount comes from the product row's
   * allShopsCombinationsCount instead of a shop join. shopId is used only to pick the language
   * values row.
   */
  @Override
  public ProductEditStatus getAllShopsStatus(String connectionId, long shopId, long productId,
      long languageId) {
    final String _sql = "\n"
        + "        SELECT \n"
        + "            p.id, \n"
        + "            p.productId, \n"
        + "            p.productType, \n"
        + "            p.packProductsCount, \n"
        + "            p.allShopsCombinationsCount AS combinationsCount, \n"
        + "            CASE WHEN pl.id IS NULL THEN 0 ELSE 1 END AS languageValuesExists\n"
        + "        FROM DbProductEdit p \n"
        + "        LEFT JOIN DbProductEditLanguageValues pl ON pl.connectionId = ? AND pl.productId = ?\n"
        + "            AND pl.shopId = ? AND pl.languageId = ?\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // Six slots: connectionId, productId, shopId and languageId for the language join, then
    // connectionId and productId for the WHERE.
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 5;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfPackProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "packProductsCount");
      final int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationsCount");
      final int _cursorIndexOfLanguageValuesExists = CursorUtil.getColumnIndexOrThrow(_cursor, "languageValuesExists");
      final ProductEditStatus _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final ProductType _tmpProductType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductType);
        _tmpProductType = converter.fromOrdinal(_tmp);
        final int _tmpPackProductsCount;
        _tmpPackProductsCount = _cursor.getInt(_cursorIndexOfPackProductsCount);
        final int _tmpCombinationsCount;
        _tmpCombinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
        final boolean _tmpLanguageValuesExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLanguageValuesExists);
        _tmpLanguageValuesExists = _tmp_1 != 0;
        _result = new ProductEditStatus(_tmpId,_tmpProductId,_tmpProductType,_tmpCombinationsCount,_tmpPackProductsCount,_tmpLanguageValuesExists);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Parameters arrive as productId then shopId, the reverse of getStatus and getSummary, so
   * callers must pass them in that order. Returns null only when the product row is missing; with
   * no language row, the three text fields are null.
   */
  @Override
  public ProductEditMetaData getMetaData(String connectionId, long productId, long shopId,
      long languageId) {
    final String _sql = "\n"
        + "        SELECT \n"
        + "            p.productId, \n"
        + "            pl.metaTitle, \n"
        + "            pl.metaDescription, \n"
        + "            pl.linkRewrite \n"
        + "        FROM DbProductEdit p \n"
        + "        LEFT JOIN DbProductEditLanguageValues AS pl ON pl.connectionId = ?\n"
        + "            AND pl.productId = ? AND pl.shopId = ? AND pl.languageId = ?\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // Six slots: connectionId, productId, shopId and languageId for the join, then connectionId
    // and productId.
    final int _argCount = 6;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 5;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
      final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
      final int _cursorIndexOfLinkRewrite = CursorUtil.getColumnIndexOrThrow(_cursor, "linkRewrite");
      final ProductEditMetaData _result;
      // A row exists whenever the product does, because the language join is a LEFT JOIN.
      if (_cursor.moveToFirst()) {
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final String _tmpMetaTitle;
        if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
          _tmpMetaTitle = null;
        } else {
          _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
        }
        final String _tmpMetaDescription;
        if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
          _tmpMetaDescription = null;
        } else {
          _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
        }
        final String _tmpLinkRewrite;
        if (_cursor.isNull(_cursorIndexOfLinkRewrite)) {
          _tmpLinkRewrite = null;
        } else {
          _tmpLinkRewrite = _cursor.getString(_cursorIndexOfLinkRewrite);
        }
        _result = new ProductEditMetaData(_tmpProductId,_tmpMetaTitle,_tmpMetaDescription,_tmpLinkRewrite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the product's dimensions and delivery time with the shop's extra shipping cost, the
   * language-specific delivery texts and the shop's units. The DbShop join depends only on
   * connectionId and shopId, not on the product.
   */
  @Override
  public ProductEditShippingData getShippingData(String connectionId, long productId, long shopId,
      long languageId) {
    final String _sql = "\n"
        + "        SELECT \n"
        + "            p.productId, \n"
        + "            p.width, \n"
        + "            p.height, \n"
        + "            p.depth, \n"
        + "            p.weight, \n"
        + "            p.deliveryTime,\n"
        + "            ps.additionalShippingCost, \n"
        + "            pl.deliveryInStock, \n"
        + "            pl.deliveryOutOfStock,\n"
        + "            s.dimensionUnit,\n"
        + "            s.weightUnit\n"
        + "        FROM DbProductEdit p\n"
        + "        LEFT JOIN DbProductEditToShop ps ON ps.connectionId = ? \n"
        + "            AND ps.productId = ? AND ps.shopId = ? \n"
        + "        LEFT JOIN DbProductEditLanguageValues pl ON pl.connectionId = ? \n"
        + "            AND pl.productId = ? AND pl.shopId = ? AND pl.languageId = ?\n"
        + "        LEFT JOIN DbShop s ON s.connectionId = ? AND s.shopId = ?\n"
        + "        WHERE p.connectionId = ? AND p.productId = ?\n"
        + "    ";
    // Eleven slots: connectionId, productId, shopId; connectionId, productId, shopId, languageId;
    // connectionId and shopId for DbShop; then connectionId and productId for the WHERE.
    final int _argCount = 11;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 8;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 10;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 11;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfDepth = CursorUtil.getColumnIndexOrThrow(_cursor, "depth");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfDeliveryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryTime");
      final int _cursorIndexOfAdditionalShippingCost = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalShippingCost");
      final int _cursorIndexOfDeliveryInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryInStock");
      final int _cursorIndexOfDeliveryOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryOutOfStock");
      final int _cursorIndexOfDimensionUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "dimensionUnit");
      final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weightUnit");
      final ProductEditShippingData _result;
      if (_cursor.moveToFirst()) {
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final float _tmpWidth;
        _tmpWidth = _cursor.getFloat(_cursorIndexOfWidth);
        final float _tmpHeight;
        _tmpHeight = _cursor.getFloat(_cursorIndexOfHeight);
        final float _tmpDepth;
        _tmpDepth = _cursor.getFloat(_cursorIndexOfDepth);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpDeliveryTime;
        _tmpDeliveryTime = _cursor.getInt(_cursorIndexOfDeliveryTime);
        final float _tmpAdditionalShippingCost;
        // additionalShippingCost comes from the optional shop join and is read as a float
        // directly, while the four text fields below go through isNull.
        _tmpAdditionalShippingCost = _cursor.getFloat(_cursorIndexOfAdditionalShippingCost);
        final String _tmpDeliveryInStock;
        if (_cursor.isNull(_cursorIndexOfDeliveryInStock)) {
          _tmpDeliveryInStock = null;
        } else {
          _tmpDeliveryInStock = _cursor.getString(_cursorIndexOfDeliveryInStock);
        }
        final String _tmpDeliveryOutOfStock;
        if (_cursor.isNull(_cursorIndexOfDeliveryOutOfStock)) {
          _tmpDeliveryOutOfStock = null;
        } else {
          _tmpDeliveryOutOfStock = _cursor.getString(_cursorIndexOfDeliveryOutOfStock);
        }
        final String _tmpDimensionUnit;
        if (_cursor.isNull(_cursorIndexOfDimensionUnit)) {
          _tmpDimensionUnit = null;
        } else {
          _tmpDimensionUnit = _cursor.getString(_cursorIndexOfDimensionUnit);
        }
        final String _tmpWeightUnit;
        if (_cursor.isNull(_cursorIndexOfWeightUnit)) {
          _tmpWeightUnit = null;
        } else {
          _tmpWeightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
        }
        // The constructor takes additionalShippingCost before deliveryTime, the reverse of the
        // SELECT order.
        _result = new ProductEditShippingData(_tmpProductId,_tmpWidth,_tmpHeight,_tmpDepth,_tmpWeight,_tmpAdditionalShippingCost,_tmpDeliveryTime,_tmpDeliveryInStock,_tmpDeliveryOutOfStock,_tmpDimensionUnit,_tmpWeightUnit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getPackProductsCount, returns a primitive and falls back to 0 when no row matches, so a
   * missing product and a stored 0 look the same.
   */
  @Override
  public int getRelatedProductsCount(String connectionId, long productId) {
    final String _sql = "\n"
        + "        SELECT relatedProductsCount \n"
        + "        FROM DbProductEdit \n"
        + "        WHERE connectionId = ? AND productId = ?\n"
        + "    ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
}
