/*
 * Data access code for the DbProduct table, built on Room. The constructor builds one insertion
 * adapter, separate delete and update adapters keyed on id, and three reusable SQL statements.
 * Each write method binds its values, runs inside its own transaction and commits only if nothing
 * threw. Read methods take a caller-built SupportSQLiteQuery and map cursor columns by name into
 * ProductDetails, ProductSummary or a single count, with product types stored as integers through
 * typeConverter and booleans as 0 or 1. The two count- and id-named methods actually delete rows,
 * and updateProductState clears isComplete.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.ArrayList;
import java.util.List;

public final class ProductDao extends ProductQueryBase {
  /**
   * Database that all adapters and statements are tied to, and whose transactions wrap every
   * write.
   */
  public final RoomDatabase __db;

  /**
   * Inserts DbProduct rows with the INSERT OR REPLACE statement built in the constructor; the two
   * adapters below delete and update whole rows matched by id.
   */
  public final EntityInsertionAdapter<DbProduct> __insertionAdapterOfDbProduct;

  public final EntityDeletionOrUpdateAdapter<DbProduct> __deletionAdapterOfDbProduct;

  public final EntityDeletionOrUpdateAdapter<DbProduct> __updateAdapterOfDbProduct;

  /**
   * Shared statements are compiled once and reused; acquire and release must bracket every use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConnection;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public final SharedSQLiteStatement __preparedStmtOfMarkIncomplete;

  /**
   * Converts ProductType to and from the integer stored in the productType column; writes use
   * toOrdinal and reads use fromOrdinal.
   */
  public final ProductTypeConverter typeConverter = new ProductTypeConverter();

  public ProductDao(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    // Anonymous subclasses supply each statement's SQL and how a DbProduct's fields map to its
    // placeholders.
    this.__insertionAdapterOfDbProduct = new EntityInsertionAdapter<DbProduct>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a unique key overwrite the existing one;
        // nullif(?, 0) sends an id of 0 as NULL, which for an integer primary key lets SQLite
        // assign a fresh key.
        return "INSERT OR REPLACE INTO `DbProduct` (`connectionId`,`productId`,`reference`,`productType`,`isComplete`,`ean13`,`upc`,`isbn`,`totalOrdered`,`url`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProduct value) {
        // Parameters bind in column order from 1 to 11; each nullable field binds SQL NULL when
        // null, because bindString rejects null.
        if (value.connectionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.connectionId);
        }
        stmt.bindLong(2, value.productId);
        if (value.reference == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reference);
        }
        // productType is stored as the integer that toOrdinal gives, not as text.
        stmt.bindLong(4, typeConverter.toOrdinal(value.productType));
        // Booleans are stored as integers: true binds 1 and false binds 0.
        final int _tmp = value.isComplete ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.ean13 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ean13);
        }
        if (value.upc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upc);
        }
        if (value.isbn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isbn);
        }
        // totalOrdered is a nullable number: null binds SQL NULL, otherwise its value binds as a
        // long.
        if (value.totalOrdered == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.totalOrdered);
        }
        if (value.url == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.url);
        }
        // Bound last to match the trailing nullif(?, 0) placeholder.
        stmt.bindLong(11, value.id);
      }
    };
    this.__deletionAdapterOfDbProduct = new EntityDeletionOrUpdateAdapter<DbProduct>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so only the entity's id needs to be set.
        return "DELETE FROM `DbProduct` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProduct value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDbProduct = new EntityDeletionOrUpdateAdapter<DbProduct>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten for the row whose current id matches; OR REPLACE
        // removes any other row that the new values would collide with on a unique key.
        return "UPDATE OR REPLACE `DbProduct` SET `connectionId` = ?,`productId` = ?,`reference` = ?,`productType` = ?,`isComplete` = ?,`ean13` = ?,`upc` = ?,`isbn` = ?,`totalOrdered` = ?,`url` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProduct value) {
        if (value.connectionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.connectionId);
        }
        stmt.bindLong(2, value.productId);
        if (value.reference == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reference);
        }
        stmt.bindLong(4, typeConverter.toOrdinal(value.productType));
        final int _tmp = value.isComplete ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.ean13 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.ean13);
        }
        if (value.upc == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.upc);
        }
        if (value.isbn == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isbn);
        }
        if (value.totalOrdered == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.totalOrdered);
        }
        if (value.url == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.url);
        }
        // The id binds twice, once as the new value in SET and once for the WHERE match, so the
        // row keeps its id.
        stmt.bindLong(11, value.id);
        stmt.bindLong(12, value.id);
      }
    };
    this.__preparedStmtOfDeleteByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every product row stored for one connection.
        final String _query = "DELETE FROM DbProduct WHERE connectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one product of one connection.
        final String _query = "DELETE FROM DbProduct WHERE connectionId = ? AND productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkIncomplete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears isComplete for one product of one connection and leaves the row in place; SQLite
        // ignores the surrounding newlines and spaces.
        final String _query = "\n"
                + "        UPDATE DbProduct\n"
                + "        SET isComplete = 0\n"
                + "        WHERE connectionId = ? AND productId = ?\n"
                + "        ";
        return _query;
      }
    };
  }

  @Override
  public long insertProduct(final DbProduct dbProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfDbProduct.insertAndReturnId(dbProduct);
      // Marking success before endTransaction commits; if the insert throws, the finally block
      // ends the transaction without it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DbProduct> dbProducts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure part-way rolls back the whole batch; the ids
      // come back in list order.
      List<Long> _result = __insertionAdapterOfDbProduct.insertAndReturnIdsList(dbProducts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<? extends DbProduct> dbProducts) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0, so an empty list deletes nothing and returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the summed count of affected rows; ids that match nothing add 0.
      _total += __deletionAdapterOfDbProduct.handleMultiple(dbProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends DbProduct> dbProducts) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The count is the number of rows updated; an entity whose id is not in the table adds 0.
      _total += __updateAdapterOfDbProduct.handleMultiple(dbProducts);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int getProductCountByReference(final String productId) {
    __db.assertNotSuspendingTransaction();
    // Runs the delete-by-connection statement: removes all rows whose connectionId equals the
    // argument and returns how many were deleted; a null argument binds NULL, which matches no row
    // under an = comparison.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnection.acquire();
    int _argIndex = 1;
    if (productId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, productId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement becomes available again even when the delete
      // throws.
      __preparedStmtOfDeleteByConnection.release(_stmt);
    }
  }

  @Override
  public int getProductIdByCode(final String accountId, final long productId) {
    __db.assertNotSuspendingTransaction();
    // Deletes the single product identified by connection and product id and returns the number of
    // rows removed, or 0 when none matched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // bindString rejects null, so accountId must be non-null here.
    _stmt.bindString(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public void updateProductState(final String accountId, final long productId) {
    __db.assertNotSuspendingTransaction();
    // Sets isComplete to 0 for the matching row; the affected count is discarded, so a missing row
    // goes unnoticed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkIncomplete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, accountId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkIncomplete.release(_stmt);
    }
  }

  @Override
  public ProductDetails createProductSource(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    // Runs the caller's query; columns are then looked up by name, and any column the query did
    // not select comes back as index -1.
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfFormattedRetailPriceWithoutTax = CursorUtil.getColumnIndex(_cursor, "formattedRetailPriceWithoutTax");
      final int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndex(_cursor, "combinationsCount");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final int _cursorIndexOfFormattedCostPriceWithoutTax = CursorUtil.getColumnIndex(_cursor, "formattedCostPriceWithoutTax");
      final int _cursorIndexOfTaxRule = CursorUtil.getColumnIndex(_cursor, "taxRule");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "reference");
      final int _cursorIndexOfEan13 = CursorUtil.getColumnIndex(_cursor, "ean13");
      final int _cursorIndexOfUpc = CursorUtil.getColumnIndex(_cursor, "upc");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndex(_cursor, "isbn");
      final int _cursorIndexOfTotalOrdered = CursorUtil.getColumnIndex(_cursor, "totalOrdered");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndex(_cursor, "shortDescription");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndex(_cursor, "isComplete");
      final ProductDetails _result;
      if(_cursor.moveToFirst()) {
        final long _tmpProductId;
        // Numeric and boolean columns missing from the result default to 0 or false; text columns
        // default to null when missing or SQL NULL.
        if (_cursorIndexOfProductId == -1) {
          _tmpProductId = 0;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        final String _tmpProductName;
        if (_cursorIndexOfProductName == -1 || _cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final long _tmpQuantity;
        if (_cursorIndexOfQuantity == -1) {
          _tmpQuantity = 0;
        } else {
          _tmpQuantity = _cursor.getLong(_cursorIndexOfQuantity);
        }
        final String _tmpFormattedRetailPriceWithoutTax;
        if (_cursorIndexOfFormattedRetailPriceWithoutTax == -1 || _cursor.isNull(_cursorIndexOfFormattedRetailPriceWithoutTax)) {
          _tmpFormattedRetailPriceWithoutTax = null;
        } else {
          _tmpFormattedRetailPriceWithoutTax = _cursor.getString(_cursorIndexOfFormattedRetailPriceWithoutTax);
        }
        final int _tmpCombinationsCount;
        if (_cursorIndexOfCombinationsCount == -1) {
          _tmpCombinationsCount = 0;
        } else {
          _tmpCombinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
        }
        final ProductType _tmpProductType;
        if (_cursorIndexOfProductType == -1) {
          // A missing productType column yields null; otherwise the stored integer goes through
          // typeConverter.fromOrdinal.
          _tmpProductType = null;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfProductType);
          _tmpProductType = typeConverter.fromOrdinal(_tmp);
        }
        final String _tmpFormattedCostPriceWithoutTax;
        if (_cursorIndexOfFormattedCostPriceWithoutTax == -1 || _cursor.isNull(_cursorIndexOfFormattedCostPriceWithoutTax)) {
          _tmpFormattedCostPriceWithoutTax = null;
        } else {
          _tmpFormattedCostPriceWithoutTax = _cursor.getString(_cursorIndexOfFormattedCostPriceWithoutTax);
        }
        final String _tmpTaxRule;
        if (_cursorIndexOfTaxRule == -1 || _cursor.isNull(_cursorIndexOfTaxRule)) {
          _tmpTaxRule = null;
        } else {
          _tmpTaxRule = _cursor.getString(_cursorIndexOfTaxRule);
        }
        final String _tmpReference;
        if (_cursorIndexOfReference == -1 || _cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpEan13;
        if (_cursorIndexOfEan13 == -1 || _cursor.isNull(_cursorIndexOfEan13)) {
          _tmpEan13 = null;
        } else {
          _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
        }
        final String _tmpUpc;
        if (_cursorIndexOfUpc == -1 || _cursor.isNull(_cursorIndexOfUpc)) {
          _tmpUpc = null;
        } else {
          _tmpUpc = _cursor.getString(_cursorIndexOfUpc);
        }
        final String _tmpIsbn;
        if (_cursorIndexOfIsbn == -1 || _cursor.isNull(_cursorIndexOfIsbn)) {
          _tmpIsbn = null;
        } else {
          _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        }
        final int _tmpTotalOrdered;
        if (_cursorIndexOfTotalOrdered == -1) {
          _tmpTotalOrdered = 0;
        } else {
          _tmpTotalOrdered = _cursor.getInt(_cursorIndexOfTotalOrdered);
        }
        final boolean _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
          _tmpStatus = false;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
          // Any non-zero integer reads as true: 1 and 2 both give true, and 0 gives false.
          _tmpStatus = _tmp_1 != 0;
        }
        final String _tmpShortDescription;
        if (_cursorIndexOfShortDescription == -1 || _cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpUrl;
        if (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpIsComplete;
        if (_cursorIndexOfIsComplete == -1) {
          _tmpIsComplete = false;
        } else {
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsComplete);
          _tmpIsComplete = _tmp_2 != 0;
        }
        // Only the first row is read; any further rows are ignored.
        _result = new ProductDetails(_tmpProductId,_tmpProductName,_tmpQuantity,_tmpFormattedRetailPriceWithoutTax,_tmpCombinationsCount,_tmpProductType,_tmpFormattedCostPriceWithoutTax,_tmpTaxRule,_tmpReference,_tmpEan13,_tmpUpc,_tmpIsbn,_tmpTotalOrdered,_tmpStatus,_tmpShortDescription,_tmpDescription,_tmpUrl,_tmpIsComplete);
      } else {
        // An empty result gives null rather than an empty details object.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when mapping throws.
      _cursor.close();
    }
  }

  @Override
  public List<ProductSummary> queryProducts(
      SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndex(_cursor, "productId");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndex(_cursor, "productName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndex(_cursor, "quantity");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "reference");
      final int _cursorIndexOfEan13 = CursorUtil.getColumnIndex(_cursor, "ean13");
      final int _cursorIndexOfFormattedRetailPriceWithoutTax = CursorUtil.getColumnIndex(_cursor, "formattedRetailPriceWithoutTax");
      final int _cursorIndexOfProductType = CursorUtil.getColumnIndex(_cursor, "productType");
      final int _cursorIndexOfCombinationsCount = CursorUtil.getColumnIndex(_cursor, "combinationsCount");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndex(_cursor, "imageUrl");
      // The list is pre-sized to the row count; an empty result yields an empty list, never null.
      final List<ProductSummary> _result = new ArrayList<ProductSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductSummary _item;
        final long _tmpProductId;
        // Same defaults as the details mapping: missing numeric columns give 0, and missing or
        // NULL text gives null.
        if (_cursorIndexOfProductId == -1) {
          _tmpProductId = 0;
        } else {
          _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        }
        final String _tmpProductName;
        if (_cursorIndexOfProductName == -1 || _cursor.isNull(_cursorIndexOfProductName)) {
          _tmpProductName = null;
        } else {
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        }
        final boolean _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
          _tmpStatus = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
          _tmpStatus = _tmp != 0;
        }
        final int _tmpQuantity;
        if (_cursorIndexOfQuantity == -1) {
          _tmpQuantity = 0;
        } else {
          // quantity is read as an int here, while the details mapping reads it as a long.
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        }
        final String _tmpReference;
        if (_cursorIndexOfReference == -1 || _cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final String _tmpEan13;
        if (_cursorIndexOfEan13 == -1 || _cursor.isNull(_cursorIndexOfEan13)) {
          _tmpEan13 = null;
        } else {
          _tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
        }
        final String _tmpFormattedRetailPriceWithoutTax;
        if (_cursorIndexOfFormattedRetailPriceWithoutTax == -1 || _cursor.isNull(_cursorIndexOfFormattedRetailPriceWithoutTax)) {
          _tmpFormattedRetailPriceWithoutTax = null;
        } else {
          _tmpFormattedRetailPriceWithoutTax = _cursor.getString(_cursorIndexOfFormattedRetailPriceWithoutTax);
        }
        final ProductType _tmpProductType;
        if (_cursorIndexOfProductType == -1) {
          _tmpProductType = null;
        } else {
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfProductType);
          _tmpProductType = typeConverter.fromOrdinal(_tmp_1);
        }
        final int _tmpCombinationsCount;
        if (_cursorIndexOfCombinationsCount == -1) {
          _tmpCombinationsCount = 0;
        } else {
          _tmpCombinationsCount = _cursor.getInt(_cursorIndexOfCombinationsCount);
        }
        final String _tmpImageUrl;
        if (_cursorIndexOfImageUrl == -1 || _cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // One summary is added per row, in cursor order.
        _item = new ProductSummary(_tmpProductId,_tmpProductName,_tmpStatus,_tmpQuantity,_tmpReference,_tmpEan13,_tmpFormattedRetailPriceWithoutTax,_tmpProductType,_tmpCombinationsCount,_tmpImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int queryProductCount(SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Reads the first column of the first row, so the query must select the count first, for
        // example SELECT COUNT(*) ...; no rows gives 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
