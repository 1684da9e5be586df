/*
 * Stores, changes, deletes and reads order rows in the DbOrder table through Room, and joins
 * status and carrier tables when it reads details. The constructor builds three entity adapters
 * (insert-or-replace, delete by id, update-or-replace by id) and five reusable prepared
 * statements, which the write methods then use. Each write runs inside its own transaction that is
 * ended in a finally block, so a failure rolls back. Each read binds its arguments, runs through
 * DBUtil.query, maps the first row or every row into a result object, and always closes the cursor
 * and releases the query. Counting reads take column 0 of the first row and fall back to 0 when
 * there is no row.
 */
package unnamed;

import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbeOrderDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Every public method checks assertNotSuspendingTransaction before it touches the database. A
 * prepared statement or pooled query is always returned to Room in a finally block, after the
 * transaction has ended.
 */
public final class OrderDaoImpl extends OrderQueryBuilder {
  /**
   * The database that every adapter, statement and query in this class runs against. It is passed
   * once to the constructor and shared by all of them.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole DbOrder rows with INSERT OR REPLACE. It is used by insert and insertAll, and its
   * bind method fills the 31 placeholders in the exact order of the column list.
   */
  public final EntityInsertionAdapter<DbOrder> __insertionAdapterOfDbOrder;

  /**
   * Deletes DbOrder rows by `id` alone, so only the id of each passed object matters. It is used
   * by deleteAll.
   */
  public final EntityDeletionOrUpdateAdapter<DbOrder> __deletionAdapterOfDbOrder;

  /**
   * Rewrites every column of the row whose `id` matches, using UPDATE OR REPLACE. It is used by
   * updateAll.
   */
  public final EntityDeletionOrUpdateAdapter<DbOrder> __updationAdapterOfDbOrder;

  /**
   * Sets trackingCode and carrierId for one order found by connectionId and orderId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTrackingInfo;

  /**
   * Sets orderStatusId for one order found by connectionId and orderId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  /**
   * Deletes every order row that has a given connectionId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOrdersByConnection;

  /**
   * Deletes the rows that match both a connectionId and a customerId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOrdersByShop;

  /**
   * Deletes the rows that match both a connectionId and an orderId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOrdersByStatusId;

  /**
   * Passes the database to the superclass as well as keeping it here. Each adapter and statement
   * only holds its SQL text, and Room compiles that text when the object is first used.
   */
  public OrderDaoImpl(AppDatabase __db) {
    super(__db);
    this.__db = __db;
    this.__insertionAdapterOfDbOrder = new EntityInsertionAdapter<DbOrder>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any existing row that clashes on a unique key before
        // inserting, so re-inserting an order overwrites it. The nineteenth placeholder is wrapped
        // in nullif(?, 0), so an id of 0 is stored as NULL rather than as 0.
        return "INSERT OR REPLACE INTO `DbOrder` (`connectionId`,`orderId`,`reference`,`shopId`"
            + ",`customerId`,`customerEmail`,`customerFirstName`,`customerLastName`,`orderStatusId`"
            + ",`total`,`formattedTotal`,`addDate`,`productsCount`,`paymentsCount`,`name`,`delay`"
            + ",`isComplete`,`isSelected`,`id`,`shippingAddressId`,`invoiceAddressId`,`formattedTotalPaid`"
            + ",`formattedTotalDiscounts`,`formattedTotalShipping`,`formattedTotalWrapping`,`formattedTotalProducts`"
            + ",`formattedTotalProductsWithTax`,`trackingCode`,`trackingUrl`,`weight`,`carrierId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOrder value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        stmt.bindLong(4, value.getShopId());
        stmt.bindLong(5, value.getCustomerId());
        if (value.getCustomerEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerEmail());
        }
        if (value.getCustomerFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerFirstName());
        }
        if (value.getCustomerLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerLastName());
        }
        stmt.bindLong(9, value.getOrderStatusId());
        stmt.bindDouble(10, value.getTotal());
        if (value.getFormattedTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormattedTotal());
        }
        stmt.bindLong(12, value.getAddDate());
        stmt.bindLong(13, value.getProductsCount());
        stmt.bindLong(14, value.getPaymentsCount());
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDelay());
        }
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. The readers below turn
        // any non-zero value back into true.
        final int _tmp;
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        // The id goes to the nullif placeholder. For example, a new order with id 0 binds 0 here,
        // and the column receives NULL.
        stmt.bindLong(19, value.getId());
        // The embedded details object fills columns 20 to 31. Its boxed fields can each be null on
        // their own, so each one is checked before it is bound.
        final DbeOrderDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getShippingAddressId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpDetails.getShippingAddressId());
          }
          if (_tmpDetails.getInvoiceAddressId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpDetails.getInvoiceAddressId());
          }
          if (_tmpDetails.getFormattedTotalPaid() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getFormattedTotalPaid());
          }
          if (_tmpDetails.getFormattedTotalDiscounts() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getFormattedTotalDiscounts());
          }
          if (_tmpDetails.getFormattedTotalShipping() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getFormattedTotalShipping());
          }
          if (_tmpDetails.getFormattedTotalWrapping() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getFormattedTotalWrapping());
          }
          if (_tmpDetails.getFormattedTotalProducts() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getFormattedTotalProducts());
          }
          if (_tmpDetails.getFormattedTotalProductsWithTax() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getFormattedTotalProductsWithTax());
          }
          if (_tmpDetails.getTrackingCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDetails.getTrackingCode());
          }
          if (_tmpDetails.getTrackingUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getTrackingUrl());
          }
          if (_tmpDetails.getWeight() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindDouble(30, _tmpDetails.getWeight());
          }
          if (_tmpDetails.getCarrierId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpDetails.getCarrierId());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    this.__deletionAdapterOfDbOrder = new EntityDeletionOrUpdateAdapter<DbOrder>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound. Any other field in the passed object is ignored when
        // deleting.
        return "DELETE FROM `DbOrder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOrder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updationAdapterOfDbOrder = new EntityDeletionOrUpdateAdapter<DbOrder>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE resolves a unique-key clash caused by the update by removing the
        // clashing row. The SET list repeats the insert column order, and the extra 32nd
        // placeholder is the WHERE key.
        return "UPDATE OR REPLACE `DbOrder` SET `connectionId` = ?,`orderId` = ?,`reference` = ?"
            + ",`shopId` = ?,`customerId` = ?,`customerEmail` = ?,`customerFirstName` = ?,`customerLastName` = ?"
            + ",`orderStatusId` = ?,`total` = ?,`formattedTotal` = ?,`addDate` = ?,`productsCount` = ?"
            + ",`paymentsCount` = ?,`name` = ?,`delay` = ?,`isComplete` = ?,`isSelected` = ?,`id` = ?"
            + ",`shippingAddressId` = ?,`invoiceAddressId` = ?,`formattedTotalPaid` = ?,`formattedTotalDiscounts` = ?"
            + ",`formattedTotalShipping` = ?,`formattedTotalWrapping` = ?,`formattedTotalProducts` = ?"
            + ",`formattedTotalProductsWithTax` = ?,`trackingCode` = ?,`trackingUrl` = ?,`weight` = ?"
            + ",`carrierId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbOrder value) {
        if (value.getConnectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConnectionId());
        }
        stmt.bindLong(2, value.getOrderId());
        if (value.getReference() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReference());
        }
        stmt.bindLong(4, value.getShopId());
        stmt.bindLong(5, value.getCustomerId());
        if (value.getCustomerEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCustomerEmail());
        }
        if (value.getCustomerFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomerFirstName());
        }
        if (value.getCustomerLastName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCustomerLastName());
        }
        stmt.bindLong(9, value.getOrderStatusId());
        stmt.bindDouble(10, value.getTotal());
        if (value.getFormattedTotal() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFormattedTotal());
        }
        stmt.bindLong(12, value.getAddDate());
        stmt.bindLong(13, value.getProductsCount());
        stmt.bindLong(14, value.getPaymentsCount());
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getDelay() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDelay());
        }
        final int _tmp;
        _tmp = value.isComplete() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSelected() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        // The id is bound here as a SET value. It is bound again at 32 as the WHERE key, so a row
        // keeps its own id.
        stmt.bindLong(19, value.getId());
        final DbeOrderDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getShippingAddressId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpDetails.getShippingAddressId());
          }
          if (_tmpDetails.getInvoiceAddressId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpDetails.getInvoiceAddressId());
          }
          if (_tmpDetails.getFormattedTotalPaid() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDetails.getFormattedTotalPaid());
          }
          if (_tmpDetails.getFormattedTotalDiscounts() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpDetails.getFormattedTotalDiscounts());
          }
          if (_tmpDetails.getFormattedTotalShipping() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDetails.getFormattedTotalShipping());
          }
          if (_tmpDetails.getFormattedTotalWrapping() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpDetails.getFormattedTotalWrapping());
          }
          if (_tmpDetails.getFormattedTotalProducts() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDetails.getFormattedTotalProducts());
          }
          if (_tmpDetails.getFormattedTotalProductsWithTax() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getFormattedTotalProductsWithTax());
          }
          if (_tmpDetails.getTrackingCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDetails.getTrackingCode());
          }
          if (_tmpDetails.getTrackingUrl() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getTrackingUrl());
          }
          if (_tmpDetails.getWeight() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindDouble(30, _tmpDetails.getWeight());
          }
          if (_tmpDetails.getCarrierId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindLong(31, _tmpDetails.getCarrierId());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // The WHERE key comes from the same getId call as position 19. An object whose id is not
        // in the table therefore updates nothing, and that adds 0 to the count handleMultiple
        // returns.
        stmt.bindLong(32, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTrackingInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here is trackingCode, carrierId, connectionId, orderId. This differs
        // from the Java parameter order of updateTrackingInfo, which binds by these positions.
        final String _query = "UPDATE `DbOrder`\n"
                + "        SET `trackingCode` = ?, `carrierId` = ?\n"
                + "        WHERE `connectionId` = ? AND `orderId` = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `DbOrder`\n"
                + "        SET orderStatusId = ?\n"
                + "        WHERE `connectionId` = ? AND `orderId` = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteOrdersByConnection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike most queries in this class, this one matches connectionId alone, so it removes
        // every order for that connection.
        final String _query = "DELETE FROM DbOrder WHERE connectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrdersByShop = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second condition compares customerId, not shopId.
        final String _query = "DELETE FROM DbOrder WHERE connectionId = ? AND customerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrdersByStatusId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The second condition compares orderId, so at most the rows of one order per connection
        // are deleted.
        final String _query = "DELETE FROM DbOrder WHERE connectionId = ? AND orderId = ?";
        return _query;
      }
    };
  }

  @Override
  public int updateTrackingInfo(final String connectionId, final long orderId, final long carrierId,
      final String trackingCode) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with the release in the
    // finally block so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackingInfo.acquire();
    int _argIndex = 1;
    // The first placeholder is trackingCode, even though it is the last method parameter. The
    // argument indexes follow the SQL, not the signature.
    _stmt.bindString(_argIndex, trackingCode);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, carrierId);
    _argIndex = 3;
    // A null connectionId is bound as NULL. In SQL, `connectionId = NULL` is never true, so
    // nothing is updated and 0 is returned.
    if (connectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionId);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, orderId);
    // The transaction starts after binding, so binding does no database work inside it. If
    // executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits the change. Without this call, the
      // finally block would roll the update back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned only once the
      // transaction is fully finished.
      __preparedStmtOfUpdateTrackingInfo.release(_stmt);
    }
  }

  @Override
  public long insert(final DbOrder order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDbOrder.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteOrdersByConnection(final String connectionId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersByConnection.acquire();
    int _argIndex = 1;
    // connectionId is bound with bindString and has no null branch, unlike updateTrackingInfo and
    // updateOrderStatus.
    _stmt.bindString(_argIndex, connectionId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrdersByConnection.release(_stmt);
    }
  }

  @Override
  public int deleteOrdersByShop(final String connectionId, final long customerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersByShop.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, customerId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrdersByShop.release(_stmt);
    }
  }

  @Override
  public int deleteOrdersByStatusId(final String connectionId, final long orderId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrdersByStatusId.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrdersByStatusId.release(_stmt);
    }
  }

  @Override
  public int countOrdersByIds(final String connectionId, final List<Long> orderIds) {
    // The returned builder already holds the start of the SELECT, and the appends below finish it.
    final StringBuilder _stringBuilder = StringUtils2.newBuilder("\n", "        SELECT SUM(productsCount)", "\n", "        FROM DbOrder", "\n");
    _stringBuilder.append("        WHERE connectionId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND orderId IN (");
    final int _inputSize = orderIds.size();
    // Appends one comma-separated placeholder per list entry. For example, three ids give "IN
    // (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One placeholder for connectionId plus one per id. For the three-id example, that is 4, with
    // connectionId at index 1 and the ids at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    // RoomSQLiteQuery.acquire takes a pooled query object sized for the argument count. The
    // finally block's release returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    // Ids are bound in list order from index 2 onward. A null element is bound as NULL, and IN
    // never matches NULL, so it adds nothing to the sum.
    for (Long _item : orderIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The check runs after the SQL is built but before any database call, the same order as the
    // other read methods.
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil.query not to copy the cursor into a new one. The null means
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A SUM without GROUP BY always yields one row, so the first row is read. The 0 fallback
      // only covers a cursor with no rows.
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
  public int updateOrderStatus(final String connectionId, final long orderId,
      final long orderStatusId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    int _argIndex = 1;
    // Index 1 is the new status, because the SET clause comes before the WHERE clause. The
    // connection and order id follow as 2 and 3.
    _stmt.bindLong(_argIndex, orderStatusId);
    _argIndex = 2;
    // As in updateTrackingInfo, a null connectionId is bound as NULL and therefore matches no row.
    if (connectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public int deleteAll(final List<? extends DbOrder> orders) {
    __db.assertNotSuspendingTransaction();
    // The total starts at 0 and gets a single handleMultiple result added, so an empty list
    // returns 0.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __deletionAdapterOfDbOrder.handleMultiple(orders);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DbOrder> orders) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDbOrder.insertAndReturnIdsList(orders);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAll(final List<? extends DbOrder> orders) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updationAdapterOfDbOrder.handleMultiple(orders);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateOrders(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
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
    }
  }

  @Override
  public int countOrdersByCustomerId(final String connectionId, final long customerId) {
    // COUNT always yields exactly one row, so the result is the number of matching orders, 0
    // included.
    final String _sql = "SELECT COUNT(`id`)\n"
            + "        FROM `DbOrder`\n"
            + "        WHERE `connectionId` = ? AND `customerId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, customerId);
    __db.assertNotSuspendingTransaction();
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
  public OrderDetailsGeneral findOrderStatus(final String connectionId, final long orderId) {
    final String _sql = "SELECT `orderId`, `customerId`, `customerEmail`, `customerFirstName`,\n"
            + "        `customerLastName`, `formattedTotal`, `shippingAddressId`, `invoiceAddressId`,\n"
            + "        `formattedTotalPaid`, `formattedTotalDiscounts`, `formattedTotalShipping`,\n"
            + "        `formattedTotalWrapping`, `formattedTotalProducts`, `formattedTotalProductsWithTax`\n"
            + "        FROM `DbOrder`\n"
            + "        WHERE `connectionId` = ? AND `orderId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the SELECT list loses one of these columns, so these names
      // and the SQL must change together.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerFirstName");
      final int _cursorIndexOfCustomerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLastName");
      final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotal");
      final int _cursorIndexOfShippingAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "shippingAddressId");
      final int _cursorIndexOfInvoiceAddressId = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceAddressId");
      final int _cursorIndexOfFormattedTotalPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalPaid");
      final int _cursorIndexOfFormattedTotalDiscounts = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalDiscounts");
      final int _cursorIndexOfFormattedTotalShipping = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalShipping");
      final int _cursorIndexOfFormattedTotalWrapping = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalWrapping");
      final int _cursorIndexOfFormattedTotalProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalProducts");
      final int _cursorIndexOfFormattedTotalProductsWithTax = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotalProductsWithTax");
      final OrderDetailsGeneral _result;
      if (_cursor.moveToFirst()) {
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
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
        final String _tmpFormattedTotal;
        if (_cursor.isNull(_cursorIndexOfFormattedTotal)) {
          _tmpFormattedTotal = null;
        } else {
          _tmpFormattedTotal = _cursor.getString(_cursorIndexOfFormattedTotal);
        }
        // The address ids are nullable columns, so they are read as boxed Long, and a NULL stays
        // null instead of turning into 0.
        final Long _tmpShippingAddressId;
        if (_cursor.isNull(_cursorIndexOfShippingAddressId)) {
          _tmpShippingAddressId = null;
        } else {
          _tmpShippingAddressId = _cursor.getLong(_cursorIndexOfShippingAddressId);
        }
        final Long _tmpInvoiceAddressId;
        if (_cursor.isNull(_cursorIndexOfInvoiceAddressId)) {
          _tmpInvoiceAddressId = null;
        } else {
          _tmpInvoiceAddressId = _cursor.getLong(_cursorIndexOfInvoiceAddressId);
        }
        final String _tmpFormattedTotalPaid;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalPaid)) {
          _tmpFormattedTotalPaid = null;
        } else {
          _tmpFormattedTotalPaid = _cursor.getString(_cursorIndexOfFormattedTotalPaid);
        }
        final String _tmpFormattedTotalDiscounts;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalDiscounts)) {
          _tmpFormattedTotalDiscounts = null;
        } else {
          _tmpFormattedTotalDiscounts = _cursor.getString(_cursorIndexOfFormattedTotalDiscounts);
        }
        final String _tmpFormattedTotalShipping;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalShipping)) {
          _tmpFormattedTotalShipping = null;
        } else {
          _tmpFormattedTotalShipping = _cursor.getString(_cursorIndexOfFormattedTotalShipping);
        }
        final String _tmpFormattedTotalWrapping;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalWrapping)) {
          _tmpFormattedTotalWrapping = null;
        } else {
          _tmpFormattedTotalWrapping = _cursor.getString(_cursorIndexOfFormattedTotalWrapping);
        }
        final String _tmpFormattedTotalProducts;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalProducts)) {
          _tmpFormattedTotalProducts = null;
        } else {
          _tmpFormattedTotalProducts = _cursor.getString(_cursorIndexOfFormattedTotalProducts);
        }
        final String _tmpFormattedTotalProductsWithTax;
        if (_cursor.isNull(_cursorIndexOfFormattedTotalProductsWithTax)) {
          _tmpFormattedTotalProductsWithTax = null;
        } else {
          _tmpFormattedTotalProductsWithTax = _cursor.getString(_cursorIndexOfFormattedTotalProductsWithTax);
        }
        // The constructor order differs from the SELECT order: the shipping and invoice address
        // ids come right after the customer names, before formattedTotal. Keep that order when
        // changing either side.
        _result = new OrderDetailsGeneral(_tmpOrderId,_tmpCustomerId,_tmpCustomerEmail,_tmpCustomerFirstName,_tmpCustomerLastName,_tmpShippingAddressId,_tmpInvoiceAddressId,_tmpFormattedTotal,_tmpFormattedTotalPaid,_tmpFormattedTotalDiscounts,_tmpFormattedTotalShipping,_tmpFormattedTotalWrapping,_tmpFormattedTotalProducts,_tmpFormattedTotalProductsWithTax);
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
  public OrderDetails findOrderDetails(final String connectionId, final long orderId) {
    final String _sql = "\n"
            + "        SELECT o.orderId, o.reference, o.customerId, o.orderStatusId, os.name AS statusName, o.customerEmail,  \n"
            + "            o.customerFirstName, o.customerLastName, o.addDate, o.formattedTotal, o.productsCount, o.paymentsCount, \n"
            + "            o.isComplete\n"
            + "        FROM `DbOrder` o\n"
            + "        LEFT JOIN `DbOrderStatus` os ON os.`connectionId` = ? AND os.orderStatusId = o.orderStatusId\n"
            + "        WHERE o.`connectionId` = ? AND o.`orderId` = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The same connectionId is bound twice: once to restrict the joined status rows and once to
    // pick the order. This keeps statuses from other connections from being joined.
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderStatusId");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customerEmail");
      final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerFirstName");
      final int _cursorIndexOfCustomerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerLastName");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addDate");
      final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedTotal");
      final int _cursorIndexOfProductsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productsCount");
      final int _cursorIndexOfPaymentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsCount");
      final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
      final OrderDetails _result;
      if (_cursor.moveToFirst()) {
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final long _tmpCustomerId;
        _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        final long _tmpOrderStatusId;
        _tmpOrderStatusId = _cursor.getLong(_cursorIndexOfOrderStatusId);
        final String _tmpStatusName;
        // statusName can be NULL when the LEFT JOIN found no status, so it is read through the
        // isNull check.
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        final String _tmpCustomerEmail;
        if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
          _tmpCustomerEmail = null;
        } else {
          _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
        }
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
        final long _tmpAddDate;
        _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        final String _tmpFormattedTotal;
        if (_cursor.isNull(_cursorIndexOfFormattedTotal)) {
          _tmpFormattedTotal = null;
        } else {
          _tmpFormattedTotal = _cursor.getString(_cursorIndexOfFormattedTotal);
        }
        final int _tmpProductsCount;
        _tmpProductsCount = _cursor.getInt(_cursorIndexOfProductsCount);
        final int _tmpPaymentsCount;
        _tmpPaymentsCount = _cursor.getInt(_cursorIndexOfPaymentsCount);
        final boolean _tmpIsComplete;
        final int _tmp;
        // isComplete is stored as 0 or 1, and any non-zero value becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
        _tmpIsComplete = _tmp != 0;
        // The thirteenth constructor argument is passed as null because this query selects no
        // column for it.
        _result = new OrderDetails(_tmpOrderId,_tmpReference,_tmpCustomerId,_tmpOrderStatusId,_tmpStatusName,_tmpCustomerEmail,_tmpCustomerFirstName,_tmpCustomerLastName,_tmpAddDate,_tmpFormattedTotal,_tmpProductsCount,_tmpIsComplete,null,_tmpPaymentsCount);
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
  public TrackingInfo findOrderPayment(final String connectionId, final long orderId) {
    final String _sql = "SELECT o.`orderId`, o.`trackingCode`, o.`trackingUrl`, o.`weight`, c.`name` AS carrierName, o.delay\n"
            + "        FROM `DbOrder` o\n"
            + "        LEFT JOIN `DbCarrier` c ON c.`connectionId` = ? AND c.`carrierId` = o.`carrierId`\n"
            + "        WHERE o.`connectionId` = ? AND o.`orderId` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // connectionId is bound for the join condition at index 1 and for the order filter at index 2,
    // followed by orderId at index 3.
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingCode");
      final int _cursorIndexOfTrackingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingUrl");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfCarrierName = CursorUtil.getColumnIndexOrThrow(_cursor, "carrierName");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
      final TrackingInfo _result;
      if (_cursor.moveToFirst()) {
        final long _tmpOrderId;
        _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        final String _tmpTrackingCode;
        if (_cursor.isNull(_cursorIndexOfTrackingCode)) {
          _tmpTrackingCode = null;
        } else {
          _tmpTrackingCode = _cursor.getString(_cursorIndexOfTrackingCode);
        }
        final String _tmpTrackingUrl;
        if (_cursor.isNull(_cursorIndexOfTrackingUrl)) {
          _tmpTrackingUrl = null;
        } else {
          _tmpTrackingUrl = _cursor.getString(_cursorIndexOfTrackingUrl);
        }
        final Float _tmpWeight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmpWeight = null;
        } else {
          // Weight is written with bindDouble but read here with getFloat, so the returned value
          // has only float precision.
          _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        }
        final String _tmpCarrierName;
        if (_cursor.isNull(_cursorIndexOfCarrierName)) {
          _tmpCarrierName = null;
        } else {
          _tmpCarrierName = _cursor.getString(_cursorIndexOfCarrierName);
        }
        final String _tmpDelay;
        if (_cursor.isNull(_cursorIndexOfDelay)) {
          _tmpDelay = null;
        } else {
          _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
        }
        _result = new TrackingInfo(_tmpOrderId,_tmpTrackingCode,_tmpTrackingUrl,_tmpWeight,_tmpCarrierName,_tmpDelay);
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
  public int countOrderProducts(final String connectionId, final long orderId) {
    final String _sql = "\n"
            + "        SELECT productsCount \n"
            + "        FROM DbOrder \n"
            + "        WHERE connectionId = ? AND orderId = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, connectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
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
  public int countRows(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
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
    }
  }

  @Override
  public List<OrderListItem> queryRows(final SupportSQLiteQuery sqLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      // getColumnIndex is used here instead of the throwing variant, because the column set
      // depends on the caller's SQL.
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndex(_cursor, "orderId");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndex(_cursor, "reference");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndex(_cursor, "customerId");
      final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndex(_cursor, "customerEmail");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndex(_cursor, "customerName");
      final int _cursorIndexOfOrderStatusId = CursorUtil.getColumnIndex(_cursor, "orderStatusId");
      final int _cursorIndexOfAddDate = CursorUtil.getColumnIndex(_cursor, "addDate");
      final int _cursorIndexOfFormattedTotal = CursorUtil.getColumnIndex(_cursor, "formattedTotal");
      final int _cursorIndexOfProductsCount = CursorUtil.getColumnIndex(_cursor, "productsCount");
      final int _cursorIndexOfPaymentsCount = CursorUtil.getColumnIndex(_cursor, "paymentsCount");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndex(_cursor, "isSelected");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndex(_cursor, "statusName");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndex(_cursor, "statusColor");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfDelay = CursorUtil.getColumnIndex(_cursor, "delay");
      // The list is pre-sized to the cursor's row count. moveToNext starts before the first row,
      // so every row is visited once.
      final List<OrderListItem> _result = new ArrayList<OrderListItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OrderListItem _item;
        final long _tmpOrderId;
        // A column missing from the query becomes 0, null or false instead of an error. For
        // example, a query selecting only orderId and reference yields items with customerId 0 and
        // statusName null.
        if (_cursorIndexOfOrderId == -1) {
          _tmpOrderId = 0;
        } else {
          _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
        }
        final String _tmpReference;
        if (_cursorIndexOfReference == -1) {
          _tmpReference = null;
        } else {
          // For a column that is present, a SQL NULL in a text column still becomes null, through
          // this inner isNull check.
          if (_cursor.isNull(_cursorIndexOfReference)) {
            _tmpReference = null;
          } else {
            _tmpReference = _cursor.getString(_cursorIndexOfReference);
          }
        }
        final long _tmpCustomerId;
        if (_cursorIndexOfCustomerId == -1) {
          _tmpCustomerId = 0;
        } else {
          _tmpCustomerId = _cursor.getLong(_cursorIndexOfCustomerId);
        }
        final String _tmpCustomerEmail;
        if (_cursorIndexOfCustomerEmail == -1) {
          _tmpCustomerEmail = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
            _tmpCustomerEmail = null;
          } else {
            _tmpCustomerEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
          }
        }
        final String _tmpCustomerName;
        if (_cursorIndexOfCustomerName == -1) {
          _tmpCustomerName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpCustomerName = null;
          } else {
            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
          }
        }
        final long _tmpOrderStatusId;
        if (_cursorIndexOfOrderStatusId == -1) {
          _tmpOrderStatusId = 0;
        } else {
          _tmpOrderStatusId = _cursor.getLong(_cursorIndexOfOrderStatusId);
        }
        final long _tmpAddDate;
        if (_cursorIndexOfAddDate == -1) {
          _tmpAddDate = 0;
        } else {
          _tmpAddDate = _cursor.getLong(_cursorIndexOfAddDate);
        }
        final String _tmpFormattedTotal;
        if (_cursorIndexOfFormattedTotal == -1) {
          _tmpFormattedTotal = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfFormattedTotal)) {
            _tmpFormattedTotal = null;
          } else {
            _tmpFormattedTotal = _cursor.getString(_cursorIndexOfFormattedTotal);
          }
        }
        final int _tmpProductsCount;
        if (_cursorIndexOfProductsCount == -1) {
          _tmpProductsCount = 0;
        } else {
          _tmpProductsCount = _cursor.getInt(_cursorIndexOfProductsCount);
        }
        final int _tmpPaymentsCount;
        if (_cursorIndexOfPaymentsCount == -1) {
          _tmpPaymentsCount = 0;
        } else {
          _tmpPaymentsCount = _cursor.getInt(_cursorIndexOfPaymentsCount);
        }
        final boolean _tmpIsSelected;
        if (_cursorIndexOfIsSelected == -1) {
          _tmpIsSelected = false;
        } else {
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
          _tmpIsSelected = _tmp != 0;
        }
        final String _tmpStatusName;
        if (_cursorIndexOfStatusName == -1) {
          _tmpStatusName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfStatusName)) {
            _tmpStatusName = null;
          } else {
            _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
          }
        }
        // statusColor has no isNull check, so its value comes straight from getInt.
        final int _tmpStatusColor;
        if (_cursorIndexOfStatusColor == -1) {
          _tmpStatusColor = 0;
        } else {
          _tmpStatusColor = _cursor.getInt(_cursorIndexOfStatusColor);
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
          _tmpName = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
        }
        final String _tmpDelay;
        if (_cursorIndexOfDelay == -1) {
          _tmpDelay = null;
        } else {
          if (_cursor.isNull(_cursorIndexOfDelay)) {
            _tmpDelay = null;
          } else {
            _tmpDelay = _cursor.getString(_cursorIndexOfDelay);
          }
        }
        _item = new OrderListItem(_tmpOrderId,_tmpReference,_tmpCustomerId,_tmpCustomerEmail,_tmpCustomerName,_tmpOrderStatusId,_tmpAddDate,_tmpFormattedTotal,_tmpProductsCount,_tmpPaymentsCount,_tmpIsSelected,_tmpStatusName,_tmpStatusColor,_tmpName,_tmpDelay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int countOrdersByShop(String connectionId, long shopId) {
    return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbOrder WHERE connectionId = ? AND shopId = ?", connectionId, shopId);
  }

  @Override
  public int countOrdersByStatusId(String connectionId, long orderStatusId) {
    return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbOrder WHERE connectionId = ? AND orderStatusId = ?", connectionId, orderStatusId);
  }

  @Override
  public int countOrdersByConnection(String connectionId) {
    return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbOrder WHERE connectionId = ?", connectionId);
  }

  /**
   * Orders added between the two dates (both inclusive) whose reference, customer name or e-mail
   * contains the search text; a null or empty search matches every order of the period.
   */
  @Override
  public int countOrdersInRange(String connectionId, long dateStart, long dateEnd, String search) {
    // A null search is turned into the empty string so the `? = ''` test in the SQL can accept
    // every row.
    String phrase = search == null ? "" : search;
    // The phrase is bound four times: once for the empty test and once for each LIKE. First and
    // last name are joined with a space, so "n sm" matches "John Smith". If either name part is
    // NULL, the joined text is NULL and that branch fails. Percent and underscore characters in
    // the search act as LIKE wildcards.
    return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbOrder WHERE connectionId = ? AND addDate >= ? AND addDate <= ?"
            + " AND (? = '' OR reference LIKE '%' || ? || '%' OR customerFirstName || ' ' || customerLastName LIKE '%' || ? || '%' OR customerEmail LIKE '%' || ? || '%')",
            connectionId, dateStart, dateEnd, phrase, phrase, phrase, phrase);
  }

  @Override
  public int countOrdersInPeriod(String connectionId, long dateStart, long dateEnd) {
    return DaoSupport.intValue(__db, "SELECT COUNT(*) FROM DbOrder WHERE connectionId = ? AND addDate >= ? AND addDate <= ?", connectionId, dateStart, dateEnd);
  }
}
