/*
 * Persists and reads `DbProductOptions` rows through Room, with insert, update and delete adapters
 * and three reusable count-update statements. Every write runs inside its own transaction, which
 * `endTransaction` in a `finally` block commits or rolls back. Reads bind `connectionId` and
 * `productId` into a pooled query, use only the first row of the cursor, and release the cursor
 * and statement in `finally`. `queryOptionsSummary` joins the options with per-shop settings, tags
 * and connection data for the edit screen.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.List;

public final class ProductOptionsDaoImpl extends ProductOptionsDao {
	public final RoomDatabase __db;
	public final androidx.room.EntityInsertionAdapter<DbProductOptions> __insertAdapterOfDbProductOptions;
	public final androidx.room.EntityDeletionOrUpdateAdapter<DbProductOptions> __deletionAdapterOfDbProductOptions;
	public final androidx.room.EntityDeletionOrUpdateAdapter<DbProductOptions> __updateAdapterOfDbProductOptions;
	public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateCustomizationsCount;
	public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateAttachedFilesCount;
	public final androidx.room.SharedSQLiteStatement __preparedStmtOfUpdateAllFilesCount;

	public ProductOptionsDaoImpl(@androidx.annotation.NonNull final AppDatabase __db) {
		super(__db);
		this.__db = __db;
		// The column order in `createQuery` fixes the bind indexes 1 to 9 used by `bind`, so the
		// two must be changed together.
		this.__insertAdapterOfDbProductOptions = new androidx.room.EntityInsertionAdapter<DbProductOptions>(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				// `nullif(?, 0)` sends a row id of 0 as NULL rather than as id 0. `OR REPLACE`
				// lets a row that clashes on a constraint be replaced instead of failing the
				// insert.
				return "INSERT OR REPLACE INTO `DbProductOptions` (`connectionId`,`productId`,`isbn`,`ean13`,`upc`,`customizationsCount`,`attachedFilesCount`,`allFilesCount`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
			}

			@Override
			public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
					@androidx.annotation.NonNull final DbProductOptions entity) {
				// Nullable string columns bind an explicit NULL, because a null value cannot be
				// passed to `bindString`.
				if (entity.connectionId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, entity.connectionId);
				}
				statement.bindLong(2, entity.productId);
				if (entity.isbn == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.isbn);
				}
				if (entity.ean13 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.ean13);
				}
				if (entity.upc == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.upc);
				}
				statement.bindLong(6, entity.customizationsCount);
				statement.bindLong(7, entity.attachedFilesCount);
				statement.bindLong(8, entity.allFilesCount);
				statement.bindLong(9, entity.rowId);
			}
		};
		this.__deletionAdapterOfDbProductOptions = new androidx.room.EntityDeletionOrUpdateAdapter<DbProductOptions>(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				return "DELETE FROM `DbProductOptions` WHERE `id` = ?";
			}

			@Override
			public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
					@androidx.annotation.NonNull final DbProductOptions entity) {
				// Deletes match on the row id alone, so the other fields of the entity are
				// ignored.
				statement.bindLong(1, entity.rowId);
			}
		};
		this.__updateAdapterOfDbProductOptions = new androidx.room.EntityDeletionOrUpdateAdapter<DbProductOptions>(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				// `id` appears twice, as the new value in SET and as the key in WHERE, which is
				// why `bind` fills ten slots.
				return "UPDATE OR REPLACE `DbProductOptions` SET `connectionId` = ?,`productId` = ?,`isbn` = ?,`ean13` = ?,`upc` = ?,`customizationsCount` = ?,`attachedFilesCount` = ?,`allFilesCount` = ?,`id` = ? WHERE `id` = ?";
			}

			@Override
			public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
					@androidx.annotation.NonNull final DbProductOptions entity) {
				if (entity.connectionId == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, entity.connectionId);
				}
				statement.bindLong(2, entity.productId);
				if (entity.isbn == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, entity.isbn);
				}
				if (entity.ean13 == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, entity.ean13);
				}
				if (entity.upc == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, entity.upc);
				}
				statement.bindLong(6, entity.customizationsCount);
				statement.bindLong(7, entity.attachedFilesCount);
				statement.bindLong(8, entity.allFilesCount);
				statement.bindLong(9, entity.rowId);
				// Slot 10 is the WHERE key. Binding the same `rowId` as slot 9 keeps the id
				// unchanged.
				statement.bindLong(10, entity.rowId);
			}
		};
		// Each shared statement is compiled once and reused. `acquire` must always be paired with
		// `release`.
		this.__preparedStmtOfUpdateCustomizationsCount = new androidx.room.SharedSQLiteStatement(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				final String _query = "\n"
						+ "        UPDATE DbProductOptions\n"
						+ "        SET customizationsCount = ?\n"
						+ "        WHERE connectionId = ? AND productId = ?\n"
						+ "    ";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateAttachedFilesCount = new androidx.room.SharedSQLiteStatement(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				final String _query = "\n"
						+ "        UPDATE DbProductOptions\n"
						+ "        SET attachedFilesCount = ?\n"
						+ "        WHERE connectionId = ? AND productId = ?\n"
						+ "    ";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateAllFilesCount = new androidx.room.SharedSQLiteStatement(__db) {
			@Override
			@androidx.annotation.NonNull
			public String createQuery() {
				final String _query = "\n"
						+ "        UPDATE DbProductOptions\n"
						+ "        SET allFilesCount = ?\n"
						+ "        WHERE connectionId = ? AND productId = ?\n"
						+ "        ";
				return _query;
			}
		};
	}

	/**
	 * Returns the row id that the insert-or-replace produced.
	 */
	@Override
	public long insertOne(final DbProductOptions t) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			final long _result = __insertAdapterOfDbProductOptions.insertAndReturnId(t);
			// Marks the transaction for commit only after the adapter returns, so an exception
			// leaves it to be rolled back.
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int updateOne(final DbProductOptions t) {
		__db.assertNotSuspendingTransaction();
		int _total = 0;
		__db.beginTransaction();
		try {
			// Returns the number of rows changed, which is 0 when no row has the entity's id.
			_total +=__updateAdapterOfDbProductOptions.handle(t);
			__db.setTransactionSuccessful();
			return _total;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public List<Long> insertAll(final List<? extends DbProductOptions> t) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The returned ids follow the order of the input list.
			final List<Long> _result = __insertAdapterOfDbProductOptions.insertAndReturnIdsList(t);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int updateAll(final List<? extends DbProductOptions> t) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Returns the total number of rows changed across all entities.
			final int _result = __updateAdapterOfDbProductOptions.handleMultiple(t);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int deleteAll(final List<? extends DbProductOptions> t) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// Returns the total number of rows deleted. Entities whose id matches no row add 0.
			final int _result = __deletionAdapterOfDbProductOptions.handleMultiple(t);
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
		}
	}

	@Override
	public int updateAllFilesCount(final String connectionId, final long productId, final int allFilesCount) {
		__db.assertNotSuspendingTransaction();
		// Arguments are bound before the transaction begins; the order is the count, then
		// `connectionId`, then `productId`, matching the SQL.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllFilesCount.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, allFilesCount);
		_argIndex = 2;
		_stmt.bindString(_argIndex, connectionId);
		_argIndex = 3;
		_stmt.bindLong(_argIndex, productId);
		__db.beginTransaction();
		try {
			// Returns the number of rows updated, which is 0 when no row matches the connection
			// and product.
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			// The statement goes back to its pool even when the update throws.
			__preparedStmtOfUpdateAllFilesCount.release(_stmt);
		}
	}

	@Override
	public int updateAttachedFilesCount(final String connectionId, final long productId,
			final int attachedFilesCount) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAttachedFilesCount.acquire();
		int _argIndex = 1;
		// Same pattern as `updateAllFilesCount`, but sets `attachedFilesCount`.
		_stmt.bindLong(_argIndex, attachedFilesCount);
		_argIndex = 2;
		_stmt.bindString(_argIndex, connectionId);
		_argIndex = 3;
		_stmt.bindLong(_argIndex, productId);
		__db.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateAttachedFilesCount.release(_stmt);
		}
	}

	@Override
	public int updateCustomizationsCount(final String connectionId, final long productId,
			final int customizationsCount) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomizationsCount.acquire();
		int _argIndex = 1;
		// Same pattern as `updateAllFilesCount`, but sets `customizationsCount`.
		_stmt.bindLong(_argIndex, customizationsCount);
		_argIndex = 2;
		_stmt.bindString(_argIndex, connectionId);
		_argIndex = 3;
		_stmt.bindLong(_argIndex, productId);
		__db.beginTransaction();
		try {
			final int _result = _stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
			return _result;
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateCustomizationsCount.release(_stmt);
		}
	}

	/**
	 * Returns `allFilesCount` from the first matching row, or 0 when there is no row. For example,
	 * a stored value of 5 returns 5, and a product with no options row returns 0.
	 */
	@Override
	public int countOptions(final String connectionId, final long productId) {
		final String _sql = "\n"
				+ "        SELECT allFilesCount\n"
				+ "        FROM DbProductOptions\n"
				+ "        WHERE connectionId = ? AND productId = ?\n"
				+ "    ";
		// The second argument, 2, is the number of placeholders in the SQL.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, connectionId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, productId);
		__db.assertNotSuspendingTransaction();
		// Passing `false` and `null` runs the query without a cancellation signal and without
		// copying the cursor first.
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

	/**
	 * Reads, without changing anything, the `customizationsCount` of the first matching row, or 0
	 * when there is none.
	 */
	@Override
	public int deleteOptions(final String connectionId, final long productId) {
		final String _sql = "\n"
				+ "        SELECT customizationsCount\n"
				+ "        FROM DbProductOptions\n"
				+ "        WHERE connectionId = ? AND productId = ?\n"
				+ "    ";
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
				_result = 0;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns the first row for the connection and product, or null when none exists.
	 */
	@Override
	public DbProductOptions findOption(final String connectionId, final long productId) {
		final String _sql = "\n"
				+ "        SELECT *\n"
				+ "        FROM DbProductOptions\n"
				+ "        WHERE connectionId = ? AND productId = ?\n"
				+ "    ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, connectionId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, productId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			// Columns are looked up by name, so a missing column throws before any row is read.
			final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
			final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
			final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
			final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
			final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
			final int _cursorIndexOfCustomizationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationsCount");
			final int _cursorIndexOfAttachedFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedFilesCount");
			final int _cursorIndexOfAllFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "allFilesCount");
			final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final DbProductOptions _result;
			if (_cursor.moveToFirst()) {
				final String _tmpConnectionId;
				if (_cursor.isNull(_cursorIndexOfConnectionId)) {
					_tmpConnectionId = null;
				} else {
					_tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
				}
				final long _tmpProductId;
				_tmpProductId = _cursor.getLong(_cursorIndexOfProductId);
				final String _tmpIsbn;
				if (_cursor.isNull(_cursorIndexOfIsbn)) {
					_tmpIsbn = null;
				} else {
					_tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
				}
				final String _tmpEan13;
				if (_cursor.isNull(_cursorIndexOfEan13)) {
					_tmpEan13 = null;
				} else {
					_tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
				}
				final String _tmpUpc;
				if (_cursor.isNull(_cursorIndexOfUpc)) {
					_tmpUpc = null;
				} else {
					_tmpUpc = _cursor.getString(_cursorIndexOfUpc);
				}
				final int _tmpCustomizationsCount;
				_tmpCustomizationsCount = _cursor.getInt(_cursorIndexOfCustomizationsCount);
				final int _tmpAttachedFilesCount;
				_tmpAttachedFilesCount = _cursor.getInt(_cursorIndexOfAttachedFilesCount);
				final int _tmpAllFilesCount;
				_tmpAllFilesCount = _cursor.getInt(_cursorIndexOfAllFilesCount);
				final long _tmpRowId;
				_tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
				// Constructor arguments follow the entity's column order, with the row id last.
				_result = new DbProductOptions(_tmpConnectionId,_tmpProductId,_tmpIsbn,_tmpEan13,_tmpUpc,_tmpCustomizationsCount,_tmpAttachedFilesCount,_tmpAllFilesCount,_tmpRowId);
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
	 * Returns null when the product has no options row, or no per-shop settings row for `shopId`,
	 * because the shop settings use an INNER JOIN. Missing tags or connection data come back as
	 * null fields instead.
	 */
	@Override
	public ProductEditOptions queryOptionsSummary(final String connectionId, final long shopId, final long languageId,
			final long productId) {
		final String _sql = "\n"
				+ "        SELECT\n"
				+ "            o.isbn,\n"
				+ "            o.ean13,\n"
				+ "            o.upc,\n"
				+ "            o.customizationsCount,\n"
				+ "            o.attachedFilesCount,\n"
				+ "            os.visibility,\n"
				+ "            os.availableForOrder,\n"
				+ "            os.showPrice,\n"
				+ "            os.onlineOnly,\n"
				+ "            os.condition,\n"
				+ "            os.showCondition,\n"
				+ "            tl.tags,\n"
				+ "            c.cartVersion\n"
				+ "        FROM DbProductOptions o\n"
				+ "        INNER JOIN DbProductOptionsToShop os ON os.connectionId = o.connectionId \n"
				+ "            AND os.shopId = ? AND os.productId = o.productId\n"
				+ "        LEFT JOIN DbProductTagsToLanguage tl ON tl.connectionId = ? \n"
				+ "            AND tl.languageId = ? AND tl.productId = ?\n"
				+ "        LEFT JOIN DbConnection c ON c.id = ?\n"
				+ "        WHERE o.connectionId = ? AND o.productId = ?\n"
				+ "    ";
		// Seven placeholders are bound in their order of appearance: shopId, connectionId,
		// languageId, productId, connectionId for `c.id`, then connectionId and productId for the
		// WHERE clause.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, shopId);
		_argIndex = 2;
		_statement.bindString(_argIndex, connectionId);
		_argIndex = 3;
		_statement.bindLong(_argIndex, languageId);
		_argIndex = 4;
		_statement.bindLong(_argIndex, productId);
		_argIndex = 5;
		_statement.bindString(_argIndex, connectionId);
		_argIndex = 6;
		_statement.bindString(_argIndex, connectionId);
		_argIndex = 7;
		_statement.bindLong(_argIndex, productId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
			final int _cursorIndexOfEan13 = CursorUtil.getColumnIndexOrThrow(_cursor, "ean13");
			final int _cursorIndexOfUpc = CursorUtil.getColumnIndexOrThrow(_cursor, "upc");
			final int _cursorIndexOfCustomizationsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customizationsCount");
			final int _cursorIndexOfAttachedFilesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedFilesCount");
			final int _cursorIndexOfVisibility = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility");
			final int _cursorIndexOfAvailableForOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "availableForOrder");
			final int _cursorIndexOfShowPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "showPrice");
			final int _cursorIndexOfOnlineOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineOnly");
			final int _cursorIndexOfCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "condition");
			final int _cursorIndexOfShowCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "showCondition");
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
			final int _cursorIndexOfCartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "cartVersion");
			final ProductEditOptions _result;
			if (_cursor.moveToFirst()) {
				final String _tmpIsbn;
				if (_cursor.isNull(_cursorIndexOfIsbn)) {
					_tmpIsbn = null;
				} else {
					_tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
				}
				final String _tmpEan13;
				if (_cursor.isNull(_cursorIndexOfEan13)) {
					_tmpEan13 = null;
				} else {
					_tmpEan13 = _cursor.getString(_cursorIndexOfEan13);
				}
				final String _tmpUpc;
				if (_cursor.isNull(_cursorIndexOfUpc)) {
					_tmpUpc = null;
				} else {
					_tmpUpc = _cursor.getString(_cursorIndexOfUpc);
				}
				final int _tmpCustomizationsCount;
				_tmpCustomizationsCount = _cursor.getInt(_cursorIndexOfCustomizationsCount);
				final int _tmpAttachedFilesCount;
				_tmpAttachedFilesCount = _cursor.getInt(_cursorIndexOfAttachedFilesCount);
				final String _tmpVisibility;
				if (_cursor.isNull(_cursorIndexOfVisibility)) {
					_tmpVisibility = null;
				} else {
					_tmpVisibility = _cursor.getString(_cursorIndexOfVisibility);
				}
				// SQLite stores these flags as integers, and any nonzero value maps to true. For
				// example, `showPrice` 1 gives true and 0 gives false.
				final boolean _tmpAvailableForOrder;
				final int _tmp;
				_tmp = _cursor.getInt(_cursorIndexOfAvailableForOrder);
				_tmpAvailableForOrder = _tmp != 0;
				final boolean _tmpShowPrice;
				final int _tmp_1;
				_tmp_1 = _cursor.getInt(_cursorIndexOfShowPrice);
				_tmpShowPrice = _tmp_1 != 0;
				final boolean _tmpOnlineOnly;
				final int _tmp_2;
				_tmp_2 = _cursor.getInt(_cursorIndexOfOnlineOnly);
				_tmpOnlineOnly = _tmp_2 != 0;
				final String _tmpCondition;
				if (_cursor.isNull(_cursorIndexOfCondition)) {
					_tmpCondition = null;
				} else {
					_tmpCondition = _cursor.getString(_cursorIndexOfCondition);
				}
				final boolean _tmpShowCondition;
				final int _tmp_3;
				_tmp_3 = _cursor.getInt(_cursorIndexOfShowCondition);
				_tmpShowCondition = _tmp_3 != 0;
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				} else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpCartVersion;
				if (_cursor.isNull(_cursorIndexOfCartVersion)) {
					_tmpCartVersion = null;
				} else {
					_tmpCartVersion = _cursor.getString(_cursorIndexOfCartVersion);
				}
				// Only the first joined row is used, even if the joins produce several.
				_result = new ProductEditOptions(_tmpIsbn,_tmpEan13,_tmpUpc,_tmpCustomizationsCount,_tmpAttachedFilesCount,_tmpVisibility,_tmpAvailableForOrder,_tmpShowPrice,_tmpOnlineOnly,_tmpCondition,_tmpShowCondition,_tmpTags,_tmpCartVersion);
			} else {
				_result = null;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	// The base class declares the three count updates above under other names.

	@Override
	public int updateOption(String connectionId, long productId, int customizationsCount) {
		return updateCustomizationsCount(connectionId, productId, customizationsCount);
	}

	@Override
	public int updateOptionFlag(String connectionId, long productId, int attachedFilesCount) {
		// Sets `attachedFilesCount`, not a flag column.
		return updateAttachedFilesCount(connectionId, productId, attachedFilesCount);
	}

	@Override
	public int insertOptionValue(String connectionId, long productId, int allFilesCount) {
		// Runs an UPDATE, so it adds no row: with no matching row it changes nothing and returns
		// 0.
		return updateAllFilesCount(connectionId, productId, allFilesCount);
	}

	/**
	 * Returns the stored `allFilesCount` when an options row exists, even if it is 0. Otherwise it
	 * falls back to counting the product's attached files. For example, with no options row and 3
	 * attached files, the result is 3.
	 */
	@Override
	public int selectAllFilesCount(String connectionId, long productId) {
		// The four arguments fill the placeholders in order: connection and product for the
		// options lookup, then again for the count.
		return DaoSupport.intValue(__db, "SELECT COALESCE((SELECT allFilesCount FROM DbProductOptions WHERE connectionId = ? AND productId = ? LIMIT 1), "
				+ "(SELECT COUNT(*) FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ?))",
				connectionId, productId, connectionId, productId);
	}
}
