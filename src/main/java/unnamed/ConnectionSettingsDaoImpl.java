/*
 * Stores and loads DbConnectionSettings rows through a Room database. The constructor builds three
 * statement adapters, for insert, delete and update, each binding an entity's fields to
 * placeholders in column order. The write methods run those adapters inside a transaction, while
 * findById and findAll run plain queries and rebuild entities from the cursor. Booleans are stored
 * as 0 or 1, and the status id set and color map are stored as strings through converter
 * functions, so writing and reading must use matching converters. Renaming a single connection
 * goes through DaoSupport.execute instead of an adapter.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ConnectionSettingsDaoImpl extends DbConnectionSettingsDaoBase {
  /**
   * Database that every write, query and transaction here runs against; the adapters are created
   * with this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Used by insert and insertAll; its statement is INSERT OR REPLACE, so a row that collides with
   * a key or unique constraint is replaced instead of making the insert fail.
   */
  public final EntityInsertionAdapter<DbConnectionSettings> __insertionAdapterOfDbConnectionSettings;

  /**
   * Used by deleteAll; deletes match on connectionId alone.
   */
  public final EntityDeletionOrUpdateAdapter<DbConnectionSettings> __deletionAdapterOfDbConnectionSettings;

  /**
   * Used by update and updateAll; rewrites every column of the row whose connectionId equals the
   * entity's.
   */
  public final EntityDeletionOrUpdateAdapter<DbConnectionSettings> __updateAdapterOfDbConnectionSettings;

  public ConnectionSettingsDaoImpl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfDbConnectionSettings = new EntityInsertionAdapter<DbConnectionSettings>(__db) {
      // The twelve placeholders follow the column list here, and bind must fill indices 1 to 12 in
      // that same order, so adding a column means changing both.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbConnectionSettings` (`connectionId`,`connectionName`,`retrieveNameAutomatically`,`notifyNewOrderCreation`,`notifyOrderStatusChanges`,`notifyNewCustomerRegistration`,`loopNotificationSound`,`showProductsThumbnails`,`notNotifiedOrderStatusIds`,`orderStatusesColors`,`taxIncl`,`shippingIncl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConnectionSettings value) {
        // Nullable text columns get an explicit bindNull, since the platform's bindString does not
        // accept a null value.
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        if (value.getConnectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConnectionName());
        }
        final int _tmp;
        // Booleans are written as integers, true as 1 and false as 0; the readers below turn any
        // non-zero value back into true.
        _tmp = value.getRetrieveNameAutomatically() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifyNewOrderCreation() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getNotifyOrderStatusChanges() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotifyNewCustomerRegistration() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLoopNotificationSound() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShowProductsThumbnails() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final String _tmp_6;
        // longsToString flattens the status id set into one string; unlike column 10, this result
        // goes straight to bindString with no null branch.
        _tmp_6 = SeparatedIdsKt.longsToString(value.getNotNotifiedOrderStatusIds());
        stmt.bindString(9, _tmp_6);
        final String _tmp_7;
        // The entity's own converter turns the color map into a string; a null result is stored as
        // SQL NULL, and toLongIntMutableMap reads it back on load.
        _tmp_7 = DbConnectionSettings.fromLongIntMutableMap(value.getOrderStatusesColors());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.getTaxIncl() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShippingIncl() ? 1 : 0;
        stmt.bindLong(12, _tmp_9);
      }
    };
    // Binds only connectionId, so every other field of the passed entity is ignored when deleting;
    // an entity whose id matches no row deletes nothing.
    this.__deletionAdapterOfDbConnectionSettings = new EntityDeletionOrUpdateAdapter<DbConnectionSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbConnectionSettings` WHERE `connectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConnectionSettings value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
      }
    };
    // Uses thirteen placeholders: 1 to 12 set the columns exactly as the insert adapter binds
    // them, and 13 is the connectionId in the WHERE clause. With OR REPLACE, a constraint conflict
    // caused by the new values replaces the conflicting row instead of aborting.
    this.__updateAdapterOfDbConnectionSettings = new EntityDeletionOrUpdateAdapter<DbConnectionSettings>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `DbConnectionSettings` SET `connectionId` = ?,`connectionName` = ?,`retrieveNameAutomatically` = ?,`notifyNewOrderCreation` = ?,`notifyOrderStatusChanges` = ?,`notifyNewCustomerRegistration` = ?,`loopNotificationSound` = ?,`showProductsThumbnails` = ?,`notNotifiedOrderStatusIds` = ?,`orderStatusesColors` = ?,`taxIncl` = ?,`shippingIncl` = ? WHERE `connectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbConnectionSettings value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        if (value.getConnectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConnectionName());
        }
        final int _tmp;
        _tmp = value.getRetrieveNameAutomatically() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getNotifyNewOrderCreation() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getNotifyOrderStatusChanges() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNotifyNewCustomerRegistration() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getLoopNotificationSound() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShowProductsThumbnails() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final String _tmp_6;
        _tmp_6 = SeparatedIdsKt.longsToString(value.getNotNotifiedOrderStatusIds());
        stmt.bindString(9, _tmp_6);
        final String _tmp_7;
        _tmp_7 = DbConnectionSettings.fromLongIntMutableMap(value.getOrderStatusesColors());
        if (_tmp_7 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_7);
        }
        final int _tmp_8;
        _tmp_8 = value.getTaxIncl() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getShippingIncl() ? 1 : 0;
        stmt.bindLong(12, _tmp_9);
        // The WHERE key comes from the same getter as column 1, so the SET and WHERE ids are
        // equal; this statement can only rewrite the row that already has this connectionId, never
        // move it to a new id.
        if (value.getConnectionId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getConnectionId());
        }
      }
    };
  }

  /**
   * Inserts one entity and returns the row id the adapter reports. setTransactionSuccessful is
   * reached only if the insert did not throw, and endTransaction in finally then commits, or rolls
   * back when that mark is missing.
   */
  @Override
  public long insert(final DbConnectionSettings entity) {
    // Room throws here when the calling context belongs to a suspending transaction that this
    // thread is not part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbConnectionSettings.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row matching the entity's connectionId and returns how many rows changed,
   * which is 0 when no row has that id.
   */
  @Override
  public int update(final DbConnectionSettings entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbConnectionSettings.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each listed entity by connectionId in one transaction and returns the summed count of
   * deleted rows. For example, three entities of which two exist give 2, and an empty list gives
   * 0. If any delete throws, the transaction is not marked successful, so none of the deletes is
   * kept.
   */
  @Override
  public int deleteAll(final List<? extends DbConnectionSettings> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __deletionAdapterOfDbConnectionSettings.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every entity in one transaction and returns the row ids in input order; a failure part
   * way through rolls back the rows already inserted.
   */
  @Override
  public List<Long> insertAll(final List<? extends DbConnectionSettings> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbConnectionSettings.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as update, but for a list: the count is summed over all entities, so ids with no
   * stored row add 0.
   */
  @Override
  public int updateAll(final List<? extends DbConnectionSettings> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfDbConnectionSettings.handleMultiple(entities);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one row by connectionId and maps it to an entity, or returns null when no row
   * matches. A null argument is bound as NULL, and since connectionId = NULL is never true in SQL,
   * that call always yields null.
   */
  @Override
  public DbConnectionSettings findById(final String connectionId) {
    final String _sql = "select * from DbConnectionSettings where connectionId = ?";
    // Takes a pooled query object sized for one argument; it must go back to the pool through
    // release, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (connectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, connectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of reading the wrong index.
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfRetrieveNameAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "retrieveNameAutomatically");
      final int _cursorIndexOfNotifyNewOrderCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyNewOrderCreation");
      final int _cursorIndexOfNotifyOrderStatusChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOrderStatusChanges");
      final int _cursorIndexOfNotifyNewCustomerRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyNewCustomerRegistration");
      final int _cursorIndexOfLoopNotificationSound = CursorUtil.getColumnIndexOrThrow(_cursor, "loopNotificationSound");
      final int _cursorIndexOfShowProductsThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "showProductsThumbnails");
      final int _cursorIndexOfNotNotifiedOrderStatusIds = CursorUtil.getColumnIndexOrThrow(_cursor, "notNotifiedOrderStatusIds");
      final int _cursorIndexOfOrderStatusesColors = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusesColors");
      final int _cursorIndexOfTaxIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncl");
      final int _cursorIndexOfShippingIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingIncl");
      final DbConnectionSettings _result;
      // Only the first row is read; any further rows returned for the same id are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final boolean _tmpRetrieveNameAutomatically;
        final int _tmp;
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false, matching how
        // the adapters write.
        _tmp = _cursor.getInt(_cursorIndexOfRetrieveNameAutomatically);
        _tmpRetrieveNameAutomatically = _tmp != 0;
        final boolean _tmpNotifyNewOrderCreation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotifyNewOrderCreation);
        _tmpNotifyNewOrderCreation = _tmp_1 != 0;
        final boolean _tmpNotifyOrderStatusChanges;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyOrderStatusChanges);
        _tmpNotifyOrderStatusChanges = _tmp_2 != 0;
        final boolean _tmpNotifyNewCustomerRegistration;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyNewCustomerRegistration);
        _tmpNotifyNewCustomerRegistration = _tmp_3 != 0;
        final boolean _tmpLoopNotificationSound;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLoopNotificationSound);
        _tmpLoopNotificationSound = _tmp_4 != 0;
        final boolean _tmpShowProductsThumbnails;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowProductsThumbnails);
        _tmpShowProductsThumbnails = _tmp_5 != 0;
        final Set<Long> _tmpNotNotifiedOrderStatusIds;
        final String _tmp_6;
        // A NULL column is handed to parseLongSet as null, not as an empty string.
        if (_cursor.isNull(_cursorIndexOfNotNotifiedOrderStatusIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNotNotifiedOrderStatusIds);
        }
        _tmpNotNotifiedOrderStatusIds = SeparatedIdsKt.parseLongSet(_tmp_6);
        final Map<Long, Integer> _tmpOrderStatusesColors;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOrderStatusesColors)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfOrderStatusesColors);
        }
        // The color string, or null for a NULL column, is turned back into a map by the converter
        // paired with fromLongIntMutableMap.
        _tmpOrderStatusesColors = DbConnectionSettings.toLongIntMutableMap(_tmp_7);
        final boolean _tmpTaxIncl;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTaxIncl);
        _tmpTaxIncl = _tmp_8 != 0;
        final boolean _tmpShippingIncl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShippingIncl);
        _tmpShippingIncl = _tmp_9 != 0;
        // Constructor arguments follow the table's column order, the same order the adapters bind.
        _result = new DbConnectionSettings(_tmpConnectionId,_tmpConnectionName,_tmpRetrieveNameAutomatically,_tmpNotifyNewOrderCreation,_tmpNotifyOrderStatusChanges,_tmpNotifyNewCustomerRegistration,_tmpLoopNotificationSound,_tmpShowProductsThumbnails,_tmpNotNotifiedOrderStatusIds,_tmpOrderStatusesColors,_tmpTaxIncl,_tmpShippingIncl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released here, so both are freed even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row as an entity, in whatever order SQLite yields them, since the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<DbConnectionSettings> findAll() {
    // Each column is aliased to its plain name so the name lookups below find it.
    final String _sql = "select `DbConnectionSettings`.`connectionId` AS `connectionId`, `DbConnectionSettings`.`connectionName` AS `connectionName`, `DbConnectionSettings`.`retrieveNameAutomatically` AS `retrieveNameAutomatically`, `DbConnectionSettings`.`notifyNewOrderCreation` AS `notifyNewOrderCreation`, `DbConnectionSettings`.`notifyOrderStatusChanges` AS `notifyOrderStatusChanges`, `DbConnectionSettings`.`notifyNewCustomerRegistration` AS `notifyNewCustomerRegistration`, `DbConnectionSettings`.`loopNotificationSound` AS `loopNotificationSound`, `DbConnectionSettings`.`showProductsThumbnails` AS `showProductsThumbnails`, `DbConnectionSettings`.`notNotifiedOrderStatusIds` AS `notNotifiedOrderStatusIds`, `DbConnectionSettings`.`orderStatusesColors` AS `orderStatusesColors`, `DbConnectionSettings`.`taxIncl` AS `taxIncl`, `DbConnectionSettings`.`shippingIncl` AS `shippingIncl` from DbConnectionSettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfRetrieveNameAutomatically = CursorUtil.getColumnIndexOrThrow(_cursor, "retrieveNameAutomatically");
      final int _cursorIndexOfNotifyNewOrderCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyNewOrderCreation");
      final int _cursorIndexOfNotifyOrderStatusChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyOrderStatusChanges");
      final int _cursorIndexOfNotifyNewCustomerRegistration = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyNewCustomerRegistration");
      final int _cursorIndexOfLoopNotificationSound = CursorUtil.getColumnIndexOrThrow(_cursor, "loopNotificationSound");
      final int _cursorIndexOfShowProductsThumbnails = CursorUtil.getColumnIndexOrThrow(_cursor, "showProductsThumbnails");
      final int _cursorIndexOfNotNotifiedOrderStatusIds = CursorUtil.getColumnIndexOrThrow(_cursor, "notNotifiedOrderStatusIds");
      final int _cursorIndexOfOrderStatusesColors = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusesColors");
      final int _cursorIndexOfTaxIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "taxIncl");
      final int _cursorIndexOfShippingIncl = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingIncl");
      // The list is presized to the cursor's row count, and moveToNext, starting before the first
      // row, visits each row once.
      final List<DbConnectionSettings> _result = new ArrayList<DbConnectionSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbConnectionSettings _item;
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final boolean _tmpRetrieveNameAutomatically;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRetrieveNameAutomatically);
        _tmpRetrieveNameAutomatically = _tmp != 0;
        final boolean _tmpNotifyNewOrderCreation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfNotifyNewOrderCreation);
        _tmpNotifyNewOrderCreation = _tmp_1 != 0;
        final boolean _tmpNotifyOrderStatusChanges;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfNotifyOrderStatusChanges);
        _tmpNotifyOrderStatusChanges = _tmp_2 != 0;
        final boolean _tmpNotifyNewCustomerRegistration;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifyNewCustomerRegistration);
        _tmpNotifyNewCustomerRegistration = _tmp_3 != 0;
        final boolean _tmpLoopNotificationSound;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfLoopNotificationSound);
        _tmpLoopNotificationSound = _tmp_4 != 0;
        final boolean _tmpShowProductsThumbnails;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowProductsThumbnails);
        _tmpShowProductsThumbnails = _tmp_5 != 0;
        final Set<Long> _tmpNotNotifiedOrderStatusIds;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfNotNotifiedOrderStatusIds)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfNotNotifiedOrderStatusIds);
        }
        _tmpNotNotifiedOrderStatusIds = SeparatedIdsKt.parseLongSet(_tmp_6);
        final Map<Long, Integer> _tmpOrderStatusesColors;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfOrderStatusesColors)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfOrderStatusesColors);
        }
        _tmpOrderStatusesColors = DbConnectionSettings.toLongIntMutableMap(_tmp_7);
        final boolean _tmpTaxIncl;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfTaxIncl);
        _tmpTaxIncl = _tmp_8 != 0;
        final boolean _tmpShippingIncl;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfShippingIncl);
        _tmpShippingIncl = _tmp_9 != 0;
        // Each row is decoded exactly as in findById, so a change to one mapping has to be made in
        // both places.
        _item = new DbConnectionSettings(_tmpConnectionId,_tmpConnectionName,_tmpRetrieveNameAutomatically,_tmpNotifyNewOrderCreation,_tmpNotifyOrderStatusChanges,_tmpNotifyNewCustomerRegistration,_tmpLoopNotificationSound,_tmpShowProductsThumbnails,_tmpNotNotifiedOrderStatusIds,_tmpOrderStatusesColors,_tmpTaxIncl,_tmpShippingIncl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Renames one connection without loading the entity. The arguments go in as connectionName, then
   * connectionId, matching the order of the two placeholders; swapping them would write the id
   * into the name column and match on the name.
   */
  @Override
  public int update(final String connectionId, final String connectionName) {
    return DaoSupport.execute(__db, "UPDATE DbConnectionSettings SET connectionName = ? WHERE connectionId = ?", connectionName, connectionId);
  }
}
