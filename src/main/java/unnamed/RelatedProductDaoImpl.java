/*
 * Stores and reads the related products of each connection and product in the DbRelatedProduct
 * table. The constructor builds insert, delete and update adapters over the entity's twelve
 * columns, plus three reusable SQL statements, and each write method runs one of them. Every write
 * runs in its own transaction, which is marked successful only after the statement returns. If
 * anything throws, endTransaction rolls the work back. Reads bind their arguments into a pooled
 * query and turn cursor rows into a count or a list of ProductItem. productType goes through one
 * ProductTypeConverter both ways, and isDeleting is kept as 1 or 0.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

public final class RelatedProductDaoImpl extends RelatedProductDao {
  /**
   * Every method runs against this database, and the adapters and statements below are created on
   * the same instance.
   */
  public final RoomDatabase database5;

  public final EntityInsertionAdapter<DbRelatedProduct> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<DbRelatedProduct> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<DbRelatedProduct> updateAdapter;

  /**
   * One converter serves the insert and update binds and the page read, so the int written for a
   * productType is the one read back.
   */
  public final ProductTypeConverter typeConverter = new ProductTypeConverter();

  /**
   * These three statements are compiled once and shared. Each method acquires one, binds it, runs
   * it and releases it, so two calls never use the same statement at once.
   */
  public final SharedSQLiteStatement deleteByProductStatement;

  public final SharedSQLiteStatement deleteByProductItemStatement;

  public final SharedSQLiteStatement setDeletingStatement;

  public RelatedProductDaoImpl(final AppDatabase database) {
    super(database);
    this.database5 = database;
    this.insertAdapter = new EntityInsertionAdapter<DbRelatedProduct>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so the database picks a new id for the row. Any other
        // id is written as given, and OR REPLACE swaps out a row whose key conflicts. For example,
        // id 0 makes a fresh row, while id 7 replaces the stored row 7.
        return "INSERT OR REPLACE INTO `DbRelatedProduct` (`connectionId`,`productId`,`productItemId`,`name`,`reference`,`imageUrl`,`quantity`,`formattedRetailPriceWithoutTax`,`productType`,`combinationsCount`,`isDeleting`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbRelatedProduct entity) {
        // bindString does not take null, so each nullable text column is checked first and bound
        // as NULL instead.
        if (entity.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.connectionId);
        }
        statement.bindLong(2, entity.productId);
        statement.bindLong(3, entity.productItemId);
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.reference == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.reference);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.imageUrl);
        }
        statement.bindLong(7, entity.quantity);
        if (entity.formattedRetailPriceWithoutTax == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.formattedRetailPriceWithoutTax);
        }
        // The product type is stored as the converter's int, and getRelatedProductsPage turns it
        // back with fromOrdinal.
        statement.bindLong(9, typeConverter.toOrdinal(entity.productType));
        statement.bindLong(10, entity.combinationsCount);
        // SQLite has no boolean type, so the flag is written as 1 or 0 and read back as non-zero
        // means true.
        final int _tmp = entity.isDeleting ? 1 : 0;
        statement.bindLong(11, _tmp);
        // The id goes last, into the twelfth placeholder that nullif wraps.
        statement.bindLong(12, entity.id);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DbRelatedProduct>(database) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the entity passed in play no part in which
        // row is removed.
        return "DELETE FROM `DbRelatedProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbRelatedProduct entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbRelatedProduct>(database) {
      @Override
      public String createQuery() {
        // Every column is set from the entity, the id included. OR REPLACE lets the update
        // overwrite another row that would clash on a unique key.
        return "UPDATE OR REPLACE `DbRelatedProduct` SET `connectionId` = ?,`productId` = ?,`productItemId` = ?,`name` = ?,`reference` = ?,`imageUrl` = ?,`quantity` = ?,`formattedRetailPriceWithoutTax` = ?,`productType` = ?,`combinationsCount` = ?,`isDeleting` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbRelatedProduct entity) {
        if (entity.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.connectionId);
        }
        statement.bindLong(2, entity.productId);
        statement.bindLong(3, entity.productItemId);
        if (entity.name == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.name);
        }
        if (entity.reference == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.reference);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.imageUrl);
        }
        statement.bindLong(7, entity.quantity);
        if (entity.formattedRetailPriceWithoutTax == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.formattedRetailPriceWithoutTax);
        }
        statement.bindLong(9, typeConverter.toOrdinal(entity.productType));
        statement.bindLong(10, entity.combinationsCount);
        final int _tmp = entity.isDeleting ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.id);
        // The id is bound twice: once as the new value and once as the WHERE key. Since both are
        // the same, the row keeps its id, and an entity whose id is not stored changes no row.
        statement.bindLong(13, entity.id);
      }
    };
    this.deleteByProductStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Used by countRelatedProducts; matches on connectionId and productId.
        final String _query = "DELETE FROM DbRelatedProduct WHERE connectionId =? AND productId = ?";
        return _query;
      }
    };
    this.deleteByProductItemStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The second value is matched against the productItemId column, not productId.
        final String _query = "DELETE FROM DbRelatedProduct WHERE connectionId = ? AND productItemId = ? ";
        return _query;
      }
    };
    this.setDeletingStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Sets only the isDeleting flag, and only on rows matching all three keys; the surrounding
        // whitespace has no effect on SQLite.
        final String _query = "\n"
                + "        UPDATE DbRelatedProduct\n"
                + "        SET isDeleting = ?\n"
                + "        WHERE connectionId = ? AND productItemId = ? AND productId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DbRelatedProduct relatedProduct) {
    // This is Room's check that a blocking call is not made inside a suspending transaction.
    database5.assertNotSuspendingTransaction();
    database5.beginTransaction();
    try {
      // Returns the row id that SQLite assigned or kept for the inserted row.
      long _result = insertAdapter.insertAndReturnId(relatedProduct);
      database5.setTransactionSuccessful();
      return _result;
    } finally {
      database5.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DbRelatedProduct> items) {
    database5.assertNotSuspendingTransaction();
    database5.beginTransaction();
    try {
      // Ids come back in the order of the list. The whole list is one transaction, so a failure
      // partway keeps none of the rows.
      List<Long> _result = insertAdapter.insertAndReturnIdsList(items);
      database5.setTransactionSuccessful();
      return _result;
    } finally {
      database5.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<? extends DbRelatedProduct> items) {
    database5.assertNotSuspendingTransaction();
    int _total = 0;
    database5.beginTransaction();
    try {
      // handleMultiple adds up the rows removed for each item, so items whose id is not stored add
      // 0. For example, 3 items with 2 stored give 2.
      _total += deleteAdapter.handleMultiple(items);
      database5.setTransactionSuccessful();
      return _total;
    } finally {
      database5.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends DbRelatedProduct> items) {
    database5.assertNotSuspendingTransaction();
    int _total = 0;
    database5.beginTransaction();
    try {
      // Counts the rows actually changed; an empty list returns 0 without touching the table.
      _total += updateAdapter.handleMultiple(items);
      database5.setTransactionSuccessful();
      return _total;
    } finally {
      database5.endTransaction();
    }
  }

  @Override
  public int countRelatedProducts(final String connectionId, final long productId) {
    database5.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in the finally block, so it goes back
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = deleteByProductStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    database5.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database5.setTransactionSuccessful();
      return _result;
    } finally {
      database5.endTransaction();
      // Hand the shared statement back for reuse
      deleteByProductStatement.release(_stmt);
    }
  }

  @Override
  public int deleteRelatedProducts(final String connectionId, final long productId) {
    database5.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByProductItemStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    database5.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database5.setTransactionSuccessful();
      return _result;
    } finally {
      database5.endTransaction();
      // Released after endTransaction so the shared statement is free for the next caller even
      // after a failure.
      deleteByProductItemStatement.release(_stmt);
    }
  }

  @Override
  public void updateRelatedProduct(final String connectionId, final long productId,
      final long productItemId, final boolean isDeleting) {
    database5.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setDeletingStatement.acquire();
    int _argIndex = 1;
    // The flag is bound as 1 or 0, the same way the adapters bind it.
    final int _tmp = isDeleting ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, productItemId);
    database5.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database5.setTransactionSuccessful();
    } finally {
      database5.endTransaction();
      setDeletingStatement.release(_stmt);
    }
  }

  @Override
  public int countUnsyncedProducts(final String connectionId, final long productId) {
    final String _sql = "\n"
            + "        SELECT COUNT(productItemId) \n"
            + "        FROM DbRelatedProduct \n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
    // A pooled query with two argument slots. It is released after the cursor closes, in the
    // finally block.
    final RoomSQLiteQuery _pooledStmt = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _pooledStmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _pooledStmt.bindLong(_argIndex, productId);
    database5.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database5, _pooledStmt, false, null);
    try {
      int _result = 0;
      // COUNT yields one row even when nothing matches, giving 0. The moveToFirst guard also keeps
      // 0 if the cursor is empty.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      }
      return _result;
    } finally {
      _cursor.close();
      _pooledStmt.release();
    }
  }

  @Override
  public List<ProductItem> getRelatedProductsPage(final String connectionId, final long productId,
      final int offset, final int limit) {
    final String _sql = " \n"
            + "        SELECT            \n"
            + "            productItemId,\n"
            + "            name,\n"
            + "            quantity,\n"
            + "            imageUrl,\n"
            + "            reference,\n"
            + "            formattedRetailPriceWithoutTax,\n"
            + "            productType,\n"
            + "            combinationsCount,\n"
            + "            isDeleting\n"
            + "        FROM DbRelatedProduct\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "        ORDER BY id ASC\n"
            + "        LIMIT ?, ?\n"
            + "    ";
    final RoomSQLiteQuery _pooledStmt = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _pooledStmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _pooledStmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _pooledStmt.bindLong(_argIndex, limit);
    _argIndex = 4;
    _pooledStmt.bindLong(_argIndex, offset);
    database5.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database5, _pooledStmt, false, null);
    try {
      // Column indexes are looked up once by name before the loop. A missing column throws
      // IllegalArgumentException rather than reading a wrong index.
      final int _cursorIndexOfProductItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "productItemId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfFormattedRetailPriceWithoutTax = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedRetailPriceWithoutTax");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
      final int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationsCount");
      final int _cursorIndexOfIsDeleting = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleting");
      // The list is sized to the cursor's row count, so it never grows during the loop.
      final List<ProductItem> _result = new ArrayList<ProductItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ProductItem _item;
        final long _tmpProductItemId;
        _tmpProductItemId = _cursor.getLong(_cursorIndexOfProductItemId);
        final String _tmpName;
        // NULL text columns stay null in the ProductItem instead of becoming empty strings.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpFormattedRetailPriceWithoutTax;
        if (_cursor.isNull(_cursorIndexOfFormattedRetailPriceWithoutTax)) {
          _tmpFormattedRetailPriceWithoutTax = null;
        } else {
          _tmpFormattedRetailPriceWithoutTax = _cursor.getString(_cursorIndexOfFormattedRetailPriceWithoutTax);
        }
        final ProductType _tmpProductType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProductType);
        // Turns the stored int back into a ProductType through the same converter that wrote it.
        _tmpProductType = typeConverter.fromOrdinal(_tmp);
        final int _tmpCombinationsCount;
        _tmpCombinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
        final boolean _tmpIsDeleting;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleting);
        // Any non-zero stored value reads as true.
        _tmpIsDeleting = _tmp_1 != 0;
        _item = new ProductItem(_tmpProductItemId,_tmpName,_tmpQuantity,_tmpImageUrl,_tmpReference,_tmpFormattedRetailPriceWithoutTax,_tmpProductType,_tmpCombinationsCount,_tmpIsDeleting);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if building a row throws.
      _cursor.close();
      _pooledStmt.release();
    }
  }
}
