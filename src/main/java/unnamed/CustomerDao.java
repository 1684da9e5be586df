/*
 * Room DAO implementation for the DbCustomer table. Every write method asserts it is not inside a
 * suspending transaction, opens a transaction, and runs a prepared adapter or shared statement. It
 * marks success and ends the transaction on every path, so an exception rolls the write back.
 * Reads run a pooled RoomSQLiteQuery or a caller-supplied SupportSQLiteQuery through DBUtil and
 * close the cursor in a finally block. The two shared delete statements are acquired for each call
 * and released afterwards so that later calls can reuse them.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCustomer;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class CustomerDao extends CustomerDaoBase {
	/**
	 * The same database object is passed to super and to every adapter and statement, so they all
	 * share its transactions.
	 */
	public final RoomDatabase database;
	/**
	 * Writes all 13 columns with INSERT OR REPLACE, so a row that conflicts on a key constraint is
	 * replaced instead of rejected.
	 */
	public final EntityInsertionAdapter<DbCustomer> insertionAdapter;
	/**
	 * Matches rows by the id column only, so rowId is the single value bound.
	 */
	public final EntityDeletionOrUpdateAdapter<DbCustomer> deletionAdapter;
	/**
	 * Rewrites every column of the row matched by id.
	 */
	public final EntityDeletionOrUpdateAdapter<DbCustomer> updateAdapter;
	/**
	 * Removes every customer row of one connectionId; countByConnection uses it.
	 */
	public final SharedSQLiteStatement deleteByConnectionStatement;
	/**
	 * Removes one customer of one connection; countByConnectionShop uses it.
	 */
	public final SharedSQLiteStatement deleteByCustomerStatement;

	public CustomerDao(AppDatabase appDatabase) {
		super(appDatabase);
		database = appDatabase;
		insertionAdapter = new EntityInsertionAdapter(appDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				DbCustomer customer = (DbCustomer) entity;
				String connectionId = customer.connectionId;
				if (connectionId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, connectionId);
				}
				statement.bindLong(2, customer.customerId);
				String firstName = customer.firstName;
				if (firstName == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, firstName);
				}
				String lastName = customer.lastName;
				if (lastName == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, lastName);
				}
				String email = customer.email;
				if (email == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, email);
				}
				statement.bindLong(6, customer.addDate);
				statement.bindLong(7, customer.shopId);
				statement.bindLong(8, customer.ordersCount);
				statement.bindLong(9, customer.addressesCount);
				statement.bindDouble(10, customer.ordersTotal);
				String formattedOrdersTotal = customer.formattedOrdersTotal;
				if (formattedOrdersTotal == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, formattedOrdersTotal);
				}
				// SQLite has no boolean type, so true is stored as 1 and false as 0; findCustomer
				// reads any nonzero value back as true.
				statement.bindLong(12, (long) (customer.isComplete ? 1 : 0));
				statement.bindLong(13, customer.rowId);
			}

			// an id of 0 is stored as NULL so that SQLite assigns a new one
			@Override
			public String createQuery() {
				return "INSERT OR REPLACE INTO `DbCustomer` (`connectionId`,`customerId`,`firstName`,`lastName`,`email`,`addDate`,`shopId`,`ordersCount`,`addressesCount`,`ordersTotal`,`formattedOrdersTotal`,`isComplete`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
			}
		};
		deletionAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				statement.bindLong(1, ((DbCustomer) entity).rowId);
			}

			@Override
			public String createQuery() {
				return "DELETE FROM `DbCustomer` WHERE `id` = ?";
			}
		};
		updateAdapter = new EntityDeletionOrUpdateAdapter(appDatabase) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object entity) {
				DbCustomer customer = (DbCustomer) entity;
				String connectionId = customer.connectionId;
				if (connectionId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, connectionId);
				}
				statement.bindLong(2, customer.customerId);
				String firstName = customer.firstName;
				if (firstName == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, firstName);
				}
				String lastName = customer.lastName;
				if (lastName == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, lastName);
				}
				String email = customer.email;
				if (email == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, email);
				}
				statement.bindLong(6, customer.addDate);
				statement.bindLong(7, customer.shopId);
				statement.bindLong(8, customer.ordersCount);
				statement.bindLong(9, customer.addressesCount);
				statement.bindDouble(10, customer.ordersTotal);
				String formattedOrdersTotal = customer.formattedOrdersTotal;
				if (formattedOrdersTotal == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, formattedOrdersTotal);
				}
				statement.bindLong(12, (long) (customer.isComplete ? 1 : 0));
				statement.bindLong(13, customer.rowId);
				statement.bindLong(14, customer.rowId);
			}

			@Override
			public String createQuery() {
				// With OR REPLACE, if the new values clash with another row's unique constraint,
				// SQLite deletes that other row and the update goes ahead.
				return "UPDATE OR REPLACE `DbCustomer` SET `connectionId` = ?,`customerId` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`addDate` = ?,`shopId` = ?,`ordersCount` = ?,`addressesCount` = ?,`ordersTotal` = ?,`formattedOrdersTotal` = ?,`isComplete` = ?,`id` = ? WHERE `id` = ?";
			}
		};
		deleteByConnectionStatement = new SharedSQLiteStatement(appDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM `DbCustomer` WHERE `connectionId` = ?";
			}
		};
		deleteByCustomerStatement = new SharedSQLiteStatement(appDatabase) {
			@Override
			public String createQuery() {
				return "DELETE FROM DbCustomer WHERE connectionId = ? AND customerId = ?";
			}
		};
	}

	@Override
	public long insert(DbCustomer entity) {
		DbCustomer customer = (DbCustomer) entity;
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		long id;
		try {
			id = insertionAdapter.insertAndReturnId(customer);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return id;
	}

	@Override
	public List<Long> insertAll(List<? extends DbCustomer> customers) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		List<Long> ids;
		try {
			ids = insertionAdapter.insertAndReturnIdsList(customers);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return ids;
	}

	@Override
	public int updateAll(List<? extends DbCustomer> customers) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		int count;
		try {
			count = updateAdapter.handleMultiple(customers) + 0;
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return count;
	}

	@Override
	public int deleteAll(List<? extends DbCustomer> customers) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		int count;
		try {
			count = deletionAdapter.handleMultiple(customers) + 0;
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
		return count;
	}

	@Override
	public int countByConnection(String connectionId) {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = this.deleteByConnectionStatement.acquire();
		statement.bindString(1, connectionId);
		database.beginTransaction();
		int count;
		try {
			count = statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} catch (Throwable e) {
			database.endTransaction();
			this.deleteByConnectionStatement.release(statement);
			throw e;
		}
		database.endTransaction();
		// hand the shared statement back
		SharedSQLiteStatement shared = this.deleteByConnectionStatement;
		shared.release(statement);
		return count;
	}

	@Override
	public int countForShop(String connectionId, long customerId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `ordersCount`\n        FROM `DbCustomer`\n        WHERE `connectionId` = ? AND `customerId` = ?",
				2);
		query.bindString(1, connectionId);
		query.bindLong(2, customerId);
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		int fallback = 0;
		Cursor cursor = DBUtil.query(db, query, false, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
		} finally {
			cursor.close();
			// release returns the query to the pool, so it must not be used after this point.
			query.release();
		}
	}

	@Override
	public CustomerDetailsUi findCustomer(String connectionId, long customerId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT c.`customerId`, c.`firstName` || ' ' || c.`lastName` AS fullName, c.`email`,\n        c.`addDate`, c.`ordersCount`, COUNT(a.`id`) AS addressesCount, c.`formattedOrdersTotal`, c.`isComplete`\n        FROM `DbCustomer` AS c\n        LEFT JOIN `DbAddress` AS a ON a.`connectionId` = ? AND a.`customerId` = c.`customerId`\n        WHERE c.`connectionId` = ? AND c.`customerId` = ?\n        GROUP BY c.`customerId`",
				3);
		// connectionId is bound twice: position 1 limits the joined addresses and position 2 the
		// customer row. With no matching address the LEFT JOIN still returns the customer, and
		// COUNT gives 0.
		query.bindString(1, connectionId);
		query.bindString(2, connectionId);
		query.bindLong(3, customerId);
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		String noTotal = null;
		CustomerDetailsUi details = null;
		Cursor cursor = DBUtil.query(db, query, false, null);
		try {
			// getColumnIndexOrThrow throws if a name is absent from the result, so these names
			// must match the SELECT aliases.
			int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
			int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
			int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
			int addDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addDate");
			int ordersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ordersCount");
			int addressesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addressesCount");
			int formattedOrdersTotalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedOrdersTotal");
			int isCompleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isComplete");
			if (cursor.moveToFirst()) {
				long id = cursor.getLong(customerIdIndex);
				// In SQL, a NULL on either side of || yields NULL, so a missing first or last name
				// makes fullName null here.
				String fullName = cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
				String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
				long addDate = cursor.getLong(addDateIndex);
				int ordersCount = cursor.getInt(ordersCountIndex);
				int addressesCount = cursor.getInt(addressesCountIndex);
				String formattedOrdersTotal = !cursor.isNull(formattedOrdersTotalIndex) ? cursor.getString(formattedOrdersTotalIndex) : noTotal;
				boolean isComplete = cursor.getInt(isCompleteIndex) != 0;
				details = new CustomerDetailsUi(id, fullName, email, addDate, ordersCount, addressesCount, formattedOrdersTotal, isComplete);
			}
		} finally {
			cursor.close();
			query.release();
		}
		return details;
	}

	@Override
	public int countByConnectionShop(String connId, long customerId) {
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = this.deleteByCustomerStatement.acquire();
		statement.bindString(1, connId);
		statement.bindLong(2, customerId);
		database.beginTransaction();
		int count;
		try {
			count = statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
			// hand the shared statement back
			SharedSQLiteStatement shared = this.deleteByCustomerStatement;
			shared.release(statement);
		}
		return count;
	}

	@Override
	public int countRows(SupportSQLiteQuery query) {
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		int fallback = 0;
		Cursor cursor = DBUtil.query(db, query, false, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
		} finally {
			cursor.close();
		}
	}

	@Override
	public int countRaw(SupportSQLiteQuery query) {
		database.assertNotSuspendingTransaction();
		RoomDatabase db = database;
		int fallback = 0;
		Cursor cursor = DBUtil.query(db, query, false, null);
		try {
			return cursor.moveToFirst() ? cursor.getInt(0) : fallback;
		} finally {
			cursor.close();
		}
	}

	@Override
	public List<CustomerInList> queryRows(SupportSQLiteQuery query) {
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		ArrayList<CustomerInList> list;
		try {
			// an index of -1 means the raw query did not select that column
			int customerIdIndex = CursorUtil.getColumnIndex(cursor, "customerId");
			int addDateIndex = CursorUtil.getColumnIndex(cursor, "addDate");
			int fullNameIndex = CursorUtil.getColumnIndex(cursor, "fullName");
			int emailIndex = CursorUtil.getColumnIndex(cursor, "email");
			int ordersCountIndex = CursorUtil.getColumnIndex(cursor, "ordersCount");
			int addressesCountIndex = CursorUtil.getColumnIndex(cursor, "addressesCount");
			int formattedOrdersTotalIndex = CursorUtil.getColumnIndex(cursor, "formattedOrdersTotal");
			// getCount sizes the list up front, and moveToNext from the position before the first
			// row visits each row exactly once.
			list = new ArrayList<>(cursor.getCount());
			while (cursor.moveToNext()) {
				long addDate = 0L;
				long customerId = customerIdIndex == -1 ? 0L : cursor.getLong(customerIdIndex);
				if (addDateIndex != -1) {
					addDate = cursor.getLong(addDateIndex);
				}
				String fullName = fullNameIndex == -1 || cursor.isNull(fullNameIndex) ? null : cursor.getString(fullNameIndex);
				String email = emailIndex == -1 || cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
				int ordersCount = ordersCountIndex == -1 ? 0 : cursor.getInt(ordersCountIndex);
				int addressesCount = addressesCountIndex == -1 ? 0 : cursor.getInt(addressesCountIndex);
				String formattedOrdersTotal = formattedOrdersTotalIndex == -1 || cursor.isNull(formattedOrdersTotalIndex) ? null : cursor.getString(formattedOrdersTotalIndex);
				list.add(new CustomerInList(customerId, addDate, fullName, email, ordersCount, addressesCount, formattedOrdersTotal));
			}
		} finally {
			cursor.close();
		}
		return list;
	}
}
