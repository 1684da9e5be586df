/*
 * Stores and reads product specific-price rows through Room's generated-style helpers, always
 * scoped by a connection id. Writes go through three entity adapters (insert or replace, delete by
 * id, update or replace by id) and one shared delete-by-product statement, each wrapped in a
 * transaction that the calling method opens and closes. Reads build a pooled query, bind its
 * arguments by position, and map cursor rows into full entities, edit summaries with a joined
 * currency symbol, or paged list items. Booleans and the reduction-type enum are stored as
 * integers and converted back on read.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method is self-contained: it performs Room's suspending-transaction check, opens its
 * own transaction or cursor, and releases everything in a finally block, so callers need no call
 * order.
 */
public final class ProductSpecificPriceDaoImpl extends ProductSpecificPriceDao {
  /**
   * Database handed to every adapter and shared statement, and used by each method for the
   * transaction check, the transaction itself, or the query.
   */
  public final RoomDatabase __db;

  /**
   * Shared by insertAndReturnId and insertAll, so single and bulk inserts use the same INSERT OR
   * REPLACE text and the same binding order.
   */
  public final EntityInsertionAdapter<DbProductSpecificPrice> __insertionAdapterOfDbProductSpecificPrice;

  /**
   * Used only when reading, to turn the stored integer back into the enum; the write adapters
   * store ordinal() directly instead of going through it.
   */
  public final ReductionTypeConverter converter = new ReductionTypeConverter();

  /**
   * Used by deleteAll; it matches rows on id alone, so the other entity fields play no part in
   * what gets deleted.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductSpecificPrice> __deletionAdapterOfDbProductSpecificPrice;

  /**
   * Used by updateEntity and updateAll; it rewrites every column of the row whose id equals the
   * entity's id.
   */
  public final EntityDeletionOrUpdateAdapter<DbProductSpecificPrice> __updateAdapterOfDbProductSpecificPrice;

  /**
   * One compiled statement reused across calls; each use must acquire it, bind, execute and
   * release it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByProduct;

  public ProductSpecificPriceDaoImpl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfDbProductSpecificPrice = new EntityInsertionAdapter<DbProductSpecificPrice>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes bind indexes 1 to 21, so fields must be bound in exactly this
        // order. nullif(?, 0) turns an id of 0 into NULL, so such an entity is inserted without an
        // explicit id. Any other id is written as given, and OR REPLACE removes a row that
        // conflicts on a key before inserting.
        return "INSERT OR REPLACE INTO `DbProductSpecificPrice` (`connectionId`,`productId`,`specificPriceId`,`shopId`,`currencyId`,`countryId`,`groupId`,`customerId`,`customerFirstName`,`customerLastName`,`customerEmail`,`combinationId`,`price`,`fromQuantity`,`reduction`,`formattedReduction`,`taxIncluded`,`reductionType`,`availableFrom`,`availableTo`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProductSpecificPrice value) {
        // A null connectionId is stored as NULL; such a row never matches the connectionId = ?
        // filters used by the queries below, because NULL is never equal to a bound value.
        if (value.connectionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.connectionId);
        }
        // The id and quantity fields are primitives, so they are always bound as numbers and have
        // no null case.
        stmt.bindLong(2, value.productId);
        stmt.bindLong(3, value.specificPriceId);
        stmt.bindLong(4, value.shopId);
        stmt.bindLong(5, value.currencyId);
        stmt.bindLong(6, value.countryId);
        stmt.bindLong(7, value.groupId);
        stmt.bindLong(8, value.customerId);
        if (value.customerFirstName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerFirstName);
        }
        if (value.customerLastName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.customerLastName);
        }
        if (value.customerEmail == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.customerEmail);
        }
        stmt.bindLong(12, value.combinationId);
        // Price and reduction are written as doubles but read back with getFloat, so they come
        // back at float precision.
        stmt.bindDouble(13, value.price);
        stmt.bindLong(14, value.fromQuantity);
        stmt.bindDouble(15, value.reduction);
        if (value.formattedReduction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.formattedReduction);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
        _tmp = value.taxIncluded ? 1 : 0;
        stmt.bindLong(17, _tmp);
        // The stored ordinal depends on the declaration order of the enum constants, so inserting
        // or reordering constants changes what existing rows mean. A null reductionType throws
        // NullPointerException here, before anything is written.
        final int _tmp_1;
        // the reduction type is stored as its ordinal
        _tmp_1 = value.reductionType.ordinal();
        stmt.bindLong(18, _tmp_1);
        // The availability bounds are boxed Longs; null is stored as NULL and reads return null
        // for it, not 0.
        if (value.availableFrom == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.availableFrom);
        }
        if (value.availableTo == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.availableTo);
        }
        // This value feeds nullif in the SQL: for example, id 0 is inserted as NULL, while id 42
        // is written as 42 and replaces any existing row with that id.
        stmt.bindLong(21, value.id);
      }
    };
    this.__deletionAdapterOfDbProductSpecificPrice = new EntityDeletionOrUpdateAdapter<DbProductSpecificPrice>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; an entity whose id is absent from the table deletes
        // nothing and adds 0 to the count.
        return "DELETE FROM `DbProductSpecificPrice` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProductSpecificPrice value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDbProductSpecificPrice = new EntityDeletionOrUpdateAdapter<DbProductSpecificPrice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint, the clashing
        // rows are removed so the update can go ahead. The id is both set and matched.
        return "UPDATE OR REPLACE `DbProductSpecificPrice` SET `connectionId` = ?,`productId` = ?,`specificPriceId` = ?,`shopId` = ?,`currencyId` = ?,`countryId` = ?,`groupId` = ?,`customerId` = ?,`customerFirstName` = ?,`customerLastName` = ?,`customerEmail` = ?,`combinationId` = ?,`price` = ?,`fromQuantity` = ?,`reduction` = ?,`formattedReduction` = ?,`taxIncluded` = ?,`reductionType` = ?,`availableFrom` = ?,`availableTo` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbProductSpecificPrice value) {
        // Indexes 1 to 20 follow the same order and null handling as the insert adapter, so the
        // two bind methods must be changed together.
        if (value.connectionId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.connectionId);
        }
        stmt.bindLong(2, value.productId);
        stmt.bindLong(3, value.specificPriceId);
        stmt.bindLong(4, value.shopId);
        stmt.bindLong(5, value.currencyId);
        stmt.bindLong(6, value.countryId);
        stmt.bindLong(7, value.groupId);
        stmt.bindLong(8, value.customerId);
        if (value.customerFirstName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.customerFirstName);
        }
        if (value.customerLastName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.customerLastName);
        }
        if (value.customerEmail == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.customerEmail);
        }
        stmt.bindLong(12, value.combinationId);
        stmt.bindDouble(13, value.price);
        stmt.bindLong(14, value.fromQuantity);
        stmt.bindDouble(15, value.reduction);
        if (value.formattedReduction == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.formattedReduction);
        }
        final int _tmp;
        _tmp = value.taxIncluded ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        // the reduction type is stored as its ordinal
        _tmp_1 = value.reductionType.ordinal();
        stmt.bindLong(18, _tmp_1);
        if (value.availableFrom == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.availableFrom);
        }
        if (value.availableTo == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.availableTo);
        }
        // Index 21 is the new id in the SET clause and index 22 is the WHERE key. Both come from
        // the same field, so an update never moves a row to a different id.
        stmt.bindLong(21, value.id);
        stmt.bindLong(22, value.id);
      }
    };
    this.__preparedStmtOfDeleteByProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two placeholders are connectionId and productId, bound in that order by
        // deleteByConnectionAndProduct.
        final String _query = "\n"
                + "        DELETE FROM DbProductSpecificPrice\n"
                + "        WHERE connectionId = ? AND productId = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReturnId(DbProductSpecificPrice entity) {
    // Runs the insert in its own transaction. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the transaction back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the insert; for an entity with id 0 this is the
      // newly assigned key.
      long _result = __insertionAdapterOfDbProductSpecificPrice.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(DbProductSpecificPrice entity) {
    // Returns the number of rows the update changed, which is 0 when no row has the entity's id.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __updateAdapterOfDbProductSpecificPrice.handle(entity);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByConnectionAndProduct(String connectionId, long productId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction starts; binding by
    // position must match the placeholder order in its SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProduct.acquire();
    int _argIndex = 1;
    // bindString does not accept null, so callers must pass a non-null connectionId.
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted for this connection and product, or 0 when none
      // matched.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is handed
      // back even if the delete throws.
      __preparedStmtOfDeleteByProduct.release(_stmt);
    }
  }

  @Override
  public int updateAll(List<? extends DbProductSpecificPrice> entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __updateAdapterOfDbProductSpecificPrice.handleMultiple(entities);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(List<? extends DbProductSpecificPrice> entities) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _tmp;
      _tmp = __deletionAdapterOfDbProductSpecificPrice.handleMultiple(entities);
      _total +=_tmp;
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(List<? extends DbProductSpecificPrice> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbProductSpecificPrice.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countByConnectionAndProduct(String connectionId, long productId) {
    // COUNT(id) counts only rows whose id is not NULL. An ungrouped aggregate yields one row even
    // when nothing matches, so an unknown product gives 0.
    final String _sql = "\n"
            + "        SELECT COUNT(id)\n"
            + "        FROM DbProductSpecificPrice\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "    ";
    // The second argument, 2, is the number of placeholders; it must match the bindings that
    // follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If the cursor has no row, the method falls back to 0 instead of reading from an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen in finally, so both are done even
      // if reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByConnectionShopAndProduct(String connectionId, long shopId, long productId) {
    final String _sql = "\n"
            + "        SELECT COUNT(id)\n"
            + "        FROM DbProductSpecificPrice\n"
            + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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
  public DbProductSpecificPrice findBySpecificPriceId(String connectionId, long specificPriceId) {
    // Selects every column, so the cursor can be mapped into a full entity; the column lookups
    // below depend on the table's column names.
    final String _sql = "\n"
            + "        SELECT *\n"
            + "        FROM DbProductSpecificPrice\n"
            + "        WHERE connectionId = ? AND specificPriceId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, specificPriceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, and getColumnIndexOrThrow fails if a column is
      // missing from the result.
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfSpecificPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "specificPriceId");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerFirstName");
      final int _cursorIndexOfCustomerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLastName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFromQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromQuantity");
      final int _cursorIndexOfReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction");
      final int _cursorIndexOfFormattedReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedReduction");
      final int _cursorIndexOfTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncluded");
      final int _cursorIndexOfReductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionType");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DbProductSpecificPrice _result;
      // Only the first matching row is read; if nothing matches, the method returns null, so
      // callers must handle a missing price.
      if(_cursor.moveToFirst()) {
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final long _tmpProductId;
        _tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
        final long _tmpSpecificPriceId;
        _tmpSpecificPriceId = _cursor.getLong(_cursorIndexOfSpecificPriceId);
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        final long _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final String _tmpCustomerFirstName;
        if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
          _tmpCustomerFirstName = null;
        } else {
          _tmpCustomerFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
        }
        final String _tmpCustomerLastName;
        if (_cursor.isNull(_cursorIndexOfCustomerLastName)) {
          _tmpCustomerLastName = null;
        } else {
          _tmpCustomerLastName = _cursor.getString(_cursorIndexOfCustomerLastName);
        }
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        final long _tmpCombinationId;
        _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
        final float _tmpPrice;
        // The double stored by the adapters is narrowed to float here, matching the entity's float
        // field.
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final int _tmpFromQuantity;
        _tmpFromQuantity = _cursor.getInt(_cursorIndexOfFromQuantity);
        final float _tmpReduction;
        _tmpReduction = _cursor.getFloat(_cursorIndexOfReduction);
        final String _tmpFormattedReduction;
        if (_cursor.isNull(_cursorIndexOfFormattedReduction)) {
          _tmpFormattedReduction = null;
        } else {
          _tmpFormattedReduction = _cursor.getString(_cursorIndexOfFormattedReduction);
        }
        final boolean _tmpTaxIncluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxIncluded);
        // Any nonzero stored value becomes true; the adapters only ever write 1 or 0.
        _tmpTaxIncluded = _tmp != 0;
        final ProductSpecificPriceReductionType _tmpReductionType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReductionType);
        // The converter receives the stored ordinal; for a round trip it must map each ordinal
        // back to the same constant the write side stored.
        _tmpReductionType = converter.toReductionType(_tmp_1);
        final Long _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getLong(_cursorIndexOfAvailableFrom);
        }
        final Long _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getLong(_cursorIndexOfAvailableTo);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments are passed positionally in the entity's column order, ending with the id.
        _result = new DbProductSpecificPrice(_tmpConnectionId,_tmpProductId,_tmpSpecificPriceId,_tmpShopId,_tmpCurrencyId,_tmpCountryId,_tmpGroupId,_tmpCustomerId,_tmpCustomerFirstName,_tmpCustomerLastName,_tmpCustomerEmail,_tmpCombinationId,_tmpPrice,_tmpFromQuantity,_tmpReduction,_tmpFormattedReduction,_tmpTaxIncluded,_tmpReductionType,_tmpAvailableFrom,_tmpAvailableTo,_tmpId);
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
  public ProductSpecificPriceEdit findSummaryBySpecificPriceId(String connectionId, long shopId,
      long specificPriceId) {
    // The shop join is not tied to the price row; it finds the shop by the given connection and
    // shopId. From that shop's default currency the currency join takes the symbol. Because both
    // joins are LEFT JOINs, a missing shop or currency still returns the price row, with a null
    // symbol.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            p.shopId,\n"
            + "            p.currencyId,\n"
            + "            p.countryId,\n"
            + "            p.groupId,\n"
            + "            p.currencyId,\n"
            + "            p.customerId,\n"
            + "            p.customerFirstName,\n"
            + "            p.customerLastName,\n"
            + "            p.customerEmail,\n"
            + "            p.combinationId,\n"
            + "            p.price,\n"
            + "            p.fromQuantity,\n"
            + "            p.reduction,\n"
            + "            p.taxIncluded,\n"
            + "            p.reductionType,\n"
            + "            p.availableFrom,\n"
            + "            p.availableTo,\n"
            + "            c.symbol as currencySymbol\n"
            + "        FROM DbProductSpecificPrice p\n"
            + "        LEFT JOIN DbShop s ON s.connectionId = ? AND s.shopId = ?\n"
            + "        LEFT JOIN DbCurrency c ON c.connectionId = ? \n"
            + "            AND c.currencyId = s.defaultCurrencyId\n"
            + "        WHERE p.connectionId = ? AND p.specificPriceId = ?\n"
            + "    ";
    // Five placeholders: connection and shop for the shop join, connection for the currency join,
    // then connection and specificPriceId for the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    // connectionId is bound three times, once for each table the query filters.
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 4;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, specificPriceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfCurrencyId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerFirstName");
      final int _cursorIndexOfCustomerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLastName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfCombinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "combinationId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfFromQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "fromQuantity");
      final int _cursorIndexOfReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "reduction");
      final int _cursorIndexOfTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncluded");
      final int _cursorIndexOfReductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionType");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      // currencySymbol is the alias set in the SELECT; it is read as nullable because either join
      // may find nothing.
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final ProductSpecificPriceEdit _result;
      if(_cursor.moveToFirst()) {
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        final long _tmpCurrencyId;
        _tmpCurrencyId = _cursor.getLong(_cursorIndexOfCurrencyId);
        final long _tmpCountryId;
        _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        // the duplicate currencyId column is read but not used
        _cursor.getLong(_cursorIndexOfCurrencyId_1);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final String _tmpCustomerFirstName;
        if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
          _tmpCustomerFirstName = null;
        } else {
          _tmpCustomerFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
        }
        final String _tmpCustomerLastName;
        if (_cursor.isNull(_cursorIndexOfCustomerLastName)) {
          _tmpCustomerLastName = null;
        } else {
          _tmpCustomerLastName = _cursor.getString(_cursorIndexOfCustomerLastName);
        }
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
        final long _tmpCombinationId;
        _tmpCombinationId = _cursor.getLong(_cursorIndexOfCombinationId);
        final float _tmpPrice;
        _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
        final int _tmpFromQuantity;
        _tmpFromQuantity = _cursor.getInt(_cursorIndexOfFromQuantity);
        final float _tmpReduction;
        _tmpReduction = _cursor.getFloat(_cursorIndexOfReduction);
        final boolean _tmpTaxIncluded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTaxIncluded);
        _tmpTaxIncluded = _tmp != 0;
        final ProductSpecificPriceReductionType _tmpReductionType;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReductionType);
        _tmpReductionType = converter.toReductionType(_tmp_1);
        final Long _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getLong(_cursorIndexOfAvailableFrom);
        }
        final Long _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getLong(_cursorIndexOfAvailableTo);
        }
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        // The edit object holds a single currencyId, taken from the first currencyId column. It
        // carries no product, specific-price or row id.
        _result = new ProductSpecificPriceEdit(_tmpShopId,_tmpCurrencyId,_tmpCountryId,_tmpGroupId,_tmpCustomerId,_tmpCustomerFirstName,_tmpCustomerLastName,_tmpCustomerEmail,_tmpCombinationId,_tmpPrice,_tmpFromQuantity,_tmpReduction,_tmpTaxIncluded,_tmpReductionType,_tmpAvailableFrom,_tmpAvailableTo,_tmpCurrencySymbol);
      } else {
        // Returns null when no specific price with this id exists for the connection, whatever the
        // shop joins find.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductSpecificPriceListItem> findPageByProduct(String connectionId, long productId,
      int limit, int offset) {
    // SQLite's LIMIT a, b form takes the offset first and the row count second, which is why the
    // bindings below put offset before limit.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            specificPriceId,\n"
            + "            formattedReduction,\n"
            + "            reductionType,\n"
            + "            taxIncluded,\n"
            + "            availableFrom,\n"
            + "            availableTo\n"
            + "        FROM DbProductSpecificPrice\n"
            + "        WHERE connectionId = ? AND productId = ?\n"
            + "        LIMIT ?, ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 3;
    // For example, limit 20 and offset 40 bind as LIMIT 40, 20 and return at most rows 41 to 60 of
    // the matches. In SQLite a negative limit means no upper bound.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecificPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "specificPriceId");
      final int _cursorIndexOfFormattedReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedReduction");
      final int _cursorIndexOfReductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionType");
      final int _cursorIndexOfTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncluded");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      // The list is sized from the cursor's row count, so it holds every row of the page without
      // growing.
      final List<ProductSpecificPriceListItem> _result = new ArrayList<ProductSpecificPriceListItem>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits every row, starting with
      // the first.
      while(_cursor.moveToNext()) {
        final ProductSpecificPriceListItem _item;
        final long _tmpSpecificPriceId;
        _tmpSpecificPriceId = _cursor.getLong(_cursorIndexOfSpecificPriceId);
        final String _tmpFormattedReduction;
        if (_cursor.isNull(_cursorIndexOfFormattedReduction)) {
          _tmpFormattedReduction = null;
        } else {
          _tmpFormattedReduction = _cursor.getString(_cursorIndexOfFormattedReduction);
        }
        final ProductSpecificPriceReductionType _tmpReductionType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReductionType);
        _tmpReductionType = converter.toReductionType(_tmp);
        final boolean _tmpTaxIncluded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxIncluded);
        _tmpTaxIncluded = _tmp_1 != 0;
        final Long _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getLong(_cursorIndexOfAvailableFrom);
        }
        final Long _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getLong(_cursorIndexOfAvailableTo);
        }
        // Each list item holds only the six selected columns, so it cannot be written back as an
        // entity.
        _item = new ProductSpecificPriceListItem(_tmpSpecificPriceId,_tmpFormattedReduction,_tmpReductionType,_tmpTaxIncluded,_tmpAvailableFrom,_tmpAvailableTo);
        _result.add(_item);
      }
      // With no matching rows the method returns an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductSpecificPriceListItem> findPageByShopAndProduct(String connectionId,
      long shopId, long productId, int limit, int offset) {
    // Same as findPageByProduct but also filtered on shopId, which adds one placeholder before the
    // LIMIT pair.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            specificPriceId,\n"
            + "            formattedReduction,\n"
            + "            reductionType,\n"
            + "            taxIncluded,\n"
            + "            availableFrom,\n"
            + "            availableTo\n"
            + "        FROM DbProductSpecificPrice\n"
            + "        WHERE connectionId = ? AND shopId = ? AND productId = ?\n"
            + "        LIMIT ?, ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, shopId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 4;
    // Offset again goes to the first LIMIT placeholder and limit to the second, at indexes 4 and 5
    // here.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 5;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecificPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "specificPriceId");
      final int _cursorIndexOfFormattedReduction = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedReduction");
      final int _cursorIndexOfReductionType = CursorUtil.getColumnIndexOrThrow(_cursor, "reductionType");
      final int _cursorIndexOfTaxIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncluded");
      final int _cursorIndexOfAvailableFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "availableFrom");
      final int _cursorIndexOfAvailableTo = CursorUtil.getColumnIndexOrThrow(_cursor, "availableTo");
      final List<ProductSpecificPriceListItem> _result = new ArrayList<ProductSpecificPriceListItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductSpecificPriceListItem _item;
        final long _tmpSpecificPriceId;
        _tmpSpecificPriceId = _cursor.getLong(_cursorIndexOfSpecificPriceId);
        final String _tmpFormattedReduction;
        if (_cursor.isNull(_cursorIndexOfFormattedReduction)) {
          _tmpFormattedReduction = null;
        } else {
          _tmpFormattedReduction = _cursor.getString(_cursorIndexOfFormattedReduction);
        }
        final ProductSpecificPriceReductionType _tmpReductionType;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfReductionType);
        _tmpReductionType = converter.toReductionType(_tmp);
        final boolean _tmpTaxIncluded;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTaxIncluded);
        _tmpTaxIncluded = _tmp_1 != 0;
        final Long _tmpAvailableFrom;
        if (_cursor.isNull(_cursorIndexOfAvailableFrom)) {
          _tmpAvailableFrom = null;
        } else {
          _tmpAvailableFrom = _cursor.getLong(_cursorIndexOfAvailableFrom);
        }
        final Long _tmpAvailableTo;
        if (_cursor.isNull(_cursorIndexOfAvailableTo)) {
          _tmpAvailableTo = null;
        } else {
          _tmpAvailableTo = _cursor.getLong(_cursorIndexOfAvailableTo);
        }
        _item = new ProductSpecificPriceListItem(_tmpSpecificPriceId,_tmpFormattedReduction,_tmpReductionType,_tmpTaxIncluded,_tmpAvailableFrom,_tmpAvailableTo);
        _result.add(_item);
      }
      // Like findPageByProduct, this returns an empty list rather than null when the shop has no
      // prices for the product.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
