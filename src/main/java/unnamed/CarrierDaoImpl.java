/*
 * Data access for the DbCarrier table. Three statement adapters, built once in the constructor,
 * bind entity fields to positional parameters for insert, delete and update, and each batch method
 * runs one of them inside a single transaction. The two lookup queries map every cursor row into a
 * DbCarrier by column name. getCarrierOptions runs a caller-supplied query and maps whatever
 * subset of columns it returns into Carrier options. Every method is blocking and uses the one
 * database handle passed to the constructor.
 */
package unnamed;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrier;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CarrierDaoImpl extends CarrierDao {
  /**
   * Shared database handle. All transactions, cursors and pooled statements in this class are
   * opened on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<DbCarrier> __insertionAdapterOfDbCarrier;

  public final EntityDeletionOrUpdateAdapter<DbCarrier> __deletionAdapterOfDbCarrier;

  public final EntityDeletionOrUpdateAdapter<DbCarrier> __updateAdapterOfDbCarrier;

  public CarrierDaoImpl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    // Insert adapter. OR REPLACE makes a row whose key collides with an existing row overwrite
    // that row instead of failing the insert.
    this.__insertionAdapterOfDbCarrier = new EntityInsertionAdapter<DbCarrier>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new key. An entity
        // with id 42 keeps 42 and replaces any row already using it.
        return "INSERT OR REPLACE INTO `DbCarrier` (`connectionId`,`carrierId`,`name`,`url`,`status`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCarrier value) {
        // Null strings are bound with bindNull and non-null ones with bindString; name and url
        // below follow the same pattern.
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.carrierId);
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.url == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.url);
        }
        // The boolean status is stored as an integer, 1 for true and 0 for false. The read paths
        // treat any nonzero value as true.
        final Integer _tmp = value.status ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.id);
      }
    };
    // Delete adapter that matches rows by id alone, so every other field of the passed entity is
    // ignored.
    this.__deletionAdapterOfDbCarrier = new EntityDeletionOrUpdateAdapter<DbCarrier>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DbCarrier` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCarrier value) {
        statement.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDbCarrier = new EntityDeletionOrUpdateAdapter<DbCarrier>(__db) {
      @Override
      public String createQuery() {
        // Seven parameters: the six columns, then id again for the WHERE clause. Each entity
        // therefore updates the row that already carries its id, and OR REPLACE lets a clash on a
        // unique key replace the clashing row instead of aborting.
        return "UPDATE OR REPLACE `DbCarrier` SET `connectionId` = ?,`carrierId` = ?,`name` = ?,`url` = ?,`status` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DbCarrier value) {
        if (value.connectionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.connectionId);
        }
        statement.bindLong(2, value.carrierId);
        if (value.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.name);
        }
        if (value.url == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.url);
        }
        final Integer _tmp = value.status ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.id);
        // Parameter 7 is the WHERE id. An entity whose id matches no row changes nothing and adds
        // 0 to the count.
        statement.bindLong(7, value.id);
      }
    };
  }

  /**
   * Runs the whole batch in one transaction. If any insert throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls back every row of the batch. The result
   * holds one row id per entity, in input order.
   */
  @Override
  public List<Long> insertCarriers(final List<? extends DbCarrier> carriers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbCarrier.insertAndReturnIdsList(carriers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple sums the rows deleted. For example, three entities of which one no longer
   * exists return 2, all under the same roll-back-on-failure transaction.
   */
  @Override
  public int deleteCarriers(final List<? extends DbCarrier> carriers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __deletionAdapterOfDbCarrier.handleMultiple(carriers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing transaction as insertCarriers. The result counts rows actually changed
   * across all entities, so entities with unknown ids add 0.
   */
  @Override
  public int updateCarriers(final List<? extends DbCarrier> carriers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _result = __updateAdapterOfDbCarrier.handleMultiple(carriers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DbCarrier> getCarriersByConnection(final String connectionId) {
    final String _sql = "SELECT * FROM DbCarrier WHERE connectionId = ?";
    // Acquires a pooled statement with one argument slot. The finally block releases it back to
    // the pool, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. getColumnIndexOrThrow fails at
      // once if a column is absent instead of reading the wrong position.
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count. A connection id with no rows yields an empty list, not
      // null.
      final List<DbCarrier> _result = new ArrayList<DbCarrier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCarrier _item;
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final long _tmpCarrierId;
        _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new DbCarrier(_tmpConnectionId,_tmpCarrierId,_tmpName,_tmpUrl,_tmpStatus,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on both the success path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query text depends on the set size, so it is built per call. appendPlaceholders emits one
   * "?" per element: three ids give "select * from DbCarrier where connectionId in (?,?,?)" with
   * three arguments.
   */
  @Override
  public List<DbCarrier> getCarriersByConnections(final Set<String> connectionIds) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("select * from DbCarrier where connectionId in (");
    final int _inputSize = connectionIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in the set's iteration order, starting at index 1. A null element is bound as NULL,
    // and under SQL comparison NULL matches no connectionId.
    for (String _item : connectionIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<DbCarrier> _result = new ArrayList<DbCarrier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DbCarrier _item_1;
        final String _tmpConnectionId;
        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
          _tmpConnectionId = null;
        } else {
          _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
        }
        final long _tmpCarrierId;
        _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final boolean _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1 = new DbCarrier(_tmpConnectionId,_tmpCarrierId,_tmpName,_tmpUrl,_tmpStatus,_tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The caller builds the query, so its columns are not known in advance. getColumnIndex returns
   * -1 for an absent column, and each field then takes a default: carrierId 0, name and delay
   * null, selected false. A query projecting only carrierId and name yields Carrier(id, name,
   * null, false) per row. The caller owns the query, so only the cursor is closed here.
   */
  @Override
  public List<Carrier> getCarrierOptions(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfCarrierId = CursorUtil.getColumnIndex(_cursor, "carrierId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndex(_cursor, "delay");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final List<Carrier> _result = new ArrayList<Carrier>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Carrier _item;
        final long _tmpCarrierId;
        if (_cursorIndexOfCarrierId == -1) {
          _tmpCarrierId = 0;
        } else {
          _tmpCarrierId = _cursor.getLong(_cursorIndexOfCarrierId);
        }
        final String _tmpName;
        // A present but NULL name or delay also becomes null, whereas carrierId and selected read
        // a NULL cell through getLong and getInt.
        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDelay;
        if (_cursorIndexOfDelay == -1 || _cursor.isNull(_cursorIndexOfDelay)) {
          _tmpDelay = null;
        } else {
          _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
        }
        final boolean _tmpSelected;
        if (_cursorIndexOfSelected == -1) {
          _tmpSelected = false;
        } else {
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
        }
        _item = new Carrier(_tmpCarrierId,_tmpName,_tmpDelay,_tmpSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
