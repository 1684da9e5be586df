/*
 * Maps DbConnectionState objects to and from rows of the DbConnectionState table through Room's
 * SQLite wrappers. The constructor builds three statement adapters, for insert-or-replace, delete
 * by connectionId and update-or-replace by connectionId. Their bind methods flatten an entity into
 * positional parameters: issues, id sets and the date range become text, sort settings become
 * integers, and the flag becomes 0 or 1. Each write method wraps one adapter call in a transaction
 * on the shared database. The two read methods decode cursor columns back through the same
 * converters into new entities, so every encoding on the write side needs its matching decoding on
 * the read side.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Concrete DAO whose writes each run inside their own transaction and whose reads build entities
 * column by column; every method blocks on the calling thread.
 */
public final class DbConnectionStateDao extends DbConnectionStateDaoBase {

    /**
     * The same AppDatabase handed to the superclass; it is used for the transaction calls and for
     * running the read queries.
     */
    public final RoomDatabase database;

    /**
     * Shared by insert and insertAll; because the statement is INSERT OR REPLACE, a row that
     * violates a uniqueness constraint replaces the conflicting row instead of failing.
     */
    public final EntityInsertionAdapter<DbConnectionState> insertionAdapter;

    /**
     * Used by delete; it matches rows only by connectionId, so every other field of the passed
     * entity is ignored.
     */
    public final EntityDeletionOrUpdateAdapter<DbConnectionState> deletionAdapter;

    /**
     * Used by update and updateAll; it binds all 26 columns and then binds connectionId again as
     * the WHERE key.
     */
    public final EntityDeletionOrUpdateAdapter<DbConnectionState> updateAdapter;

    /**
     * Turns the issues set into integer ordinals when binding and, through toIssues, back into
     * Issue values when reading.
     */
    public final DbConnectionState.Issue.Converter issueConverter;

    /**
     * Turns dateRange into a text column value and back; a null result from serialize is stored as
     * SQL NULL.
     */
    public final DateRange.Serializer dateRangeConverter;

    public final DbConnectionState.OrderSortType.Converter orderSortTypeConverter;

    /**
     * Used for all five sort-direction columns, through toOrdinal when binding and fromOrdinal
     * when reading, so those two mappings must stay inverse to each other.
     */
    public final DbConnectionState.SortDirection.Converter sortDirectionConverter;

    public final DbConnectionState.CustomerSortType.Converter customerSortTypeConverter;

    public final DbConnectionState.ProductSortType.Converter productSortTypeConverter;

    public final DbConnectionState.OrderPickingSortType.Converter orderPickingSortTypeConverter;

    public final DbConnectionState.AbandonedCartSortType.Converter abandonedCartSortTypeConverter;

    /**
     * Builds the converters and then the three adapters; the adapters' bind methods read the
     * converter fields only when a statement runs, not while they are being constructed.
     */
    public DbConnectionStateDao(final AppDatabase __database) {
        super(__database);
        this.issueConverter = new DbConnectionState.Issue.Converter();
        this.dateRangeConverter = new DateRange.Serializer();
        this.orderSortTypeConverter = new DbConnectionState.OrderSortType.Converter();
        this.sortDirectionConverter = new DbConnectionState.SortDirection.Converter();
        this.customerSortTypeConverter = new DbConnectionState.CustomerSortType.Converter();
        this.productSortTypeConverter = new DbConnectionState.ProductSortType.Converter();
        this.orderPickingSortTypeConverter = new DbConnectionState.OrderPickingSortType.Converter();
        this.abandonedCartSortTypeConverter = new DbConnectionState.AbandonedCartSortType.Converter();
        this.database = __database;
        // Parameter positions 1 to 26 follow the column order written in createQuery, so adding or
        // moving a column means renumbering every later bind call here and in the update adapter.
        this.insertionAdapter = new EntityInsertionAdapter<DbConnectionState>(__database) {
            @Override
            public String createQuery() {
                // Twenty-six columns and twenty-six placeholders; both counts must match the bind
                // calls below.
                return "INSERT OR REPLACE INTO `DbConnectionState` (`connectionId`,`issues`,`selectedShopGroupId`,`selectedShopId`,`selectedOrderStatusesIds`,`selectedDashboardOrderStatusesIds`,`dateRange`,`orderSortType`,`orderSortDirection`,`customerSortType`,`customerSortDirection`,`productSortType`,`productSortDirection`,`orderPickingSortType`,`orderPickingSortDirection`,`abandonedCartSortType`,`abandonedCartSortDirection`,`lastDashboardUpdateTimestamp`,`lastOrdersUpdateTimestamp`,`lastCustomersUpdateTimestamp`,`lastProductsUpdateTimestamp`,`lastAbandonedCartsUpdateTimestamp`,`lastMessagingSamplesUpdateTimestamp`,`lastOrderPickingUpdateTimestamp`,`showOnlyCustomersWithOrders`,`lastPushedFcmToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DbConnectionState entity) {
                // A null connectionId is bound as SQL NULL instead of being passed to bindString.
                if (entity.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.connectionId);
                }
                // Encodes the issue set in two steps: toOrdinals yields integers and
                // integersToString joins them into one text value, which the read methods split
                // again with parseIntList.
                stmt.bindString(2, SeparatedIdsKt.integersToString(issueConverter.toOrdinals(entity.issues)));
                // Bound without a null check because the entity holds it as a primitive long,
                // unlike the nullable selectedShopId just below.
                stmt.bindLong(3, entity.selectedShopGroupId);
                if (entity.selectedShopId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.selectedShopId);
                }
                // Both status-id sets are joined into text with longsToString, and the read
                // methods turn them back into Sets with parseLongSet.
                stmt.bindString(5, SeparatedIdsKt.longsToString(entity.selectedOrderStatusesIds));
                stmt.bindString(6, SeparatedIdsKt.longsToString(entity.selectedDashboardOrderStatusesIds));
                // The serializer may return null, which is then written as SQL NULL in column 7.
                final String _tmpDateRange = dateRangeConverter.serialize(entity.dateRange);
                if (_tmpDateRange == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpDateRange);
                }
                // sort types are stored by their enum ordinal
                stmt.bindLong(8, entity.orderSortType.ordinal());
                // Directions go through the converter instead of ordinal(); the stored number is
                // whatever toOrdinal returns, and readers decode it only with fromOrdinal.
                stmt.bindLong(9, sortDirectionConverter.toOrdinal(entity.orderSortDirection));
                // Same ordinal encoding as the order sort type at position 8; reordering the
                // CustomerSortType constants changes the meaning of rows already stored.
                stmt.bindLong(10, entity.customerSortType.ordinal());
                stmt.bindLong(11, sortDirectionConverter.toOrdinal(entity.customerSortDirection));
                stmt.bindLong(12, entity.productSortType.ordinal());
                stmt.bindLong(13, sortDirectionConverter.toOrdinal(entity.productSortDirection));
                stmt.bindLong(14, entity.orderPickingSortType.ordinal());
                stmt.bindLong(15, sortDirectionConverter.toOrdinal(entity.orderPickingSortDirection));
                stmt.bindLong(16, entity.abandonedCartSortType.ordinal());
                stmt.bindLong(17, sortDirectionConverter.toOrdinal(entity.abandonedCartSortDirection));
                stmt.bindLong(18, entity.lastDashboardUpdateTimestamp);
                stmt.bindLong(19, entity.lastOrdersUpdateTimestamp);
                stmt.bindLong(20, entity.lastCustomersUpdateTimestamp);
                stmt.bindLong(21, entity.lastProductsUpdateTimestamp);
                stmt.bindLong(22, entity.lastAbandonedCartsUpdateTimestamp);
                stmt.bindLong(23, entity.lastMessagingSamplesUpdateTimestamp);
                stmt.bindLong(24, entity.lastOrderPickingUpdateTimestamp);
                // The boolean is stored as an integer, 1 for true and 0 for false; readers treat
                // any nonzero value as true.
                stmt.bindLong(25, entity.showOnlyCustomersWithOrders ? 1L : 0L);
                // Nullable text, so NULL is bound explicitly when the token is absent.
                if (entity.lastPushedFcmToken == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.lastPushedFcmToken);
                }
            }
        };
        // Single parameter, the key. With a null connectionId the WHERE clause compares against
        // NULL, which SQL never treats as equal, so no row is removed.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DbConnectionState>(__database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbConnectionState` WHERE `connectionId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DbConnectionState entity) {
                if (entity.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.connectionId);
                }
            }
        };
        // Binds positions 1 to 26 exactly as the insert adapter does, then binds the key again at
        // position 27 for the WHERE clause.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DbConnectionState>(__database) {
            @Override
            public String createQuery() {
                // UPDATE OR REPLACE: if the new values violate a uniqueness constraint held by
                // another row, SQLite deletes that other row and the update proceeds.
                return "UPDATE OR REPLACE `DbConnectionState` SET `connectionId` = ?,`issues` = ?,`selectedShopGroupId` = ?,`selectedShopId` = ?,`selectedOrderStatusesIds` = ?,`selectedDashboardOrderStatusesIds` = ?,`dateRange` = ?,`orderSortType` = ?,`orderSortDirection` = ?,`customerSortType` = ?,`customerSortDirection` = ?,`productSortType` = ?,`productSortDirection` = ?,`orderPickingSortType` = ?,`orderPickingSortDirection` = ?,`abandonedCartSortType` = ?,`abandonedCartSortDirection` = ?,`lastDashboardUpdateTimestamp` = ?,`lastOrdersUpdateTimestamp` = ?,`lastCustomersUpdateTimestamp` = ?,`lastProductsUpdateTimestamp` = ?,`lastAbandonedCartsUpdateTimestamp` = ?,`lastMessagingSamplesUpdateTimestamp` = ?,`lastOrderPickingUpdateTimestamp` = ?,`showOnlyCustomersWithOrders` = ?,`lastPushedFcmToken` = ? WHERE `connectionId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DbConnectionState entity) {
                // Position 1 sets connectionId to the entity's own id, which is also the WHERE key
                // at position 27, so an update never moves a row to a different id.
                if (entity.connectionId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, entity.connectionId);
                }
                // Uses the same encodings as the insert adapter's bind, column for column; a
                // change to one must be copied to the other.
                stmt.bindString(2, SeparatedIdsKt.integersToString(issueConverter.toOrdinals(entity.issues)));
                stmt.bindLong(3, entity.selectedShopGroupId);
                if (entity.selectedShopId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, entity.selectedShopId);
                }
                stmt.bindString(5, SeparatedIdsKt.longsToString(entity.selectedOrderStatusesIds));
                stmt.bindString(6, SeparatedIdsKt.longsToString(entity.selectedDashboardOrderStatusesIds));
                final String _tmpDateRange = dateRangeConverter.serialize(entity.dateRange);
                if (_tmpDateRange == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpDateRange);
                }
                // sort types are stored by their enum ordinal
                stmt.bindLong(8, entity.orderSortType.ordinal());
                stmt.bindLong(9, sortDirectionConverter.toOrdinal(entity.orderSortDirection));
                // Same ordinal encoding as the insert adapter's position 10, so both adapters
                // write identical numbers for the same entity.
                stmt.bindLong(10, entity.customerSortType.ordinal());
                stmt.bindLong(11, sortDirectionConverter.toOrdinal(entity.customerSortDirection));
                stmt.bindLong(12, entity.productSortType.ordinal());
                stmt.bindLong(13, sortDirectionConverter.toOrdinal(entity.productSortDirection));
                stmt.bindLong(14, entity.orderPickingSortType.ordinal());
                stmt.bindLong(15, sortDirectionConverter.toOrdinal(entity.orderPickingSortDirection));
                stmt.bindLong(16, entity.abandonedCartSortType.ordinal());
                stmt.bindLong(17, sortDirectionConverter.toOrdinal(entity.abandonedCartSortDirection));
                stmt.bindLong(18, entity.lastDashboardUpdateTimestamp);
                stmt.bindLong(19, entity.lastOrdersUpdateTimestamp);
                stmt.bindLong(20, entity.lastCustomersUpdateTimestamp);
                stmt.bindLong(21, entity.lastProductsUpdateTimestamp);
                stmt.bindLong(22, entity.lastAbandonedCartsUpdateTimestamp);
                stmt.bindLong(23, entity.lastMessagingSamplesUpdateTimestamp);
                stmt.bindLong(24, entity.lastOrderPickingUpdateTimestamp);
                stmt.bindLong(25, entity.showOnlyCustomersWithOrders ? 1L : 0L);
                if (entity.lastPushedFcmToken == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, entity.lastPushedFcmToken);
                }
                // WHERE clause key
                if (entity.connectionId == null) {
                    // A null key matches no row, so the update changes nothing and handle reports
                    // 0 for this entity.
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, entity.connectionId);
                }
            }
        };
    }

    /**
     * Casts the argument to DbConnectionState, so any other type throws ClassCastException before
     * the transaction opens; the result is the SQLite row id of the written row.
     */
    @Override
    public long insert(final Object item) {
        final DbConnectionState state = (DbConnectionState) item;
        // Room's guard that throws instead of running this blocking call while a suspending
        // transaction is in progress.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Under INSERT OR REPLACE, a key clash replaces the old row, so the returned id
            // belongs to the newly written row.
            final long _result = insertionAdapter.insertAndReturnId(state);
            // Marks the transaction for commit; if insertAndReturnId throws, this line is skipped
            // and endTransaction in the finally block rolls the write back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes each item by its connectionId inside one transaction and returns the total number of
     * rows removed; an empty list returns 0.
     */
    @Override
    public int delete(final List<? extends DbConnectionState> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // handleMultiple runs the delete statement once per item and sums the affected counts;
            // for example, three items of which two exist in the table give 2.
            _total += deletionAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates the row or rows whose connectionId equals the item's and returns how many changed,
     * which is 0 when none match; other argument types throw ClassCastException on the cast.
     */
    @Override
    public int update(final Object item) {
        final DbConnectionState state = (DbConnectionState) item;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // handle runs the bound UPDATE once and returns the number of rows that statement
            // changed.
            _total += updateAdapter.handle(state);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes all items in one transaction, so a failure on any item rolls back the whole batch;
     * the returned ids follow the order of the input list.
     */
    @Override
    public List<Long> insertAll(final List<? extends DbConnectionState> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each item is bound and executed in turn with the shared insert statement, and each
            // id is collected as that item is written.
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(items);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Applies the update statement to each item inside one transaction and returns the summed
     * change count; a failure on any item rolls back all of them.
     */
    @Override
    public int updateAll(final List<? extends DbConnectionState> items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _total = 0;
            // Sums the per-item counts; for example, updating four items of which one has no
            // matching row gives 3.
            _total += updateAdapter.handleMultiple(items);
            database.setTransactionSuccessful();
            return _total;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads every row into a new entity; an empty table yields an empty list, never null.
     */
    @Override
    public List<DbConnectionState> getAll() {
        // Names each column explicitly with an alias equal to the entity field name, and the index
        // lookups below rely on those aliases.
        final String _sql = "select `DbConnectionState`.`connectionId` AS `connectionId`, `DbConnectionState`.`issues` AS `issues`, `DbConnectionState`.`selectedShopGroupId` AS `selectedShopGroupId`, `DbConnectionState`.`selectedShopId` AS `selectedShopId`, `DbConnectionState`.`selectedOrderStatusesIds` AS `selectedOrderStatusesIds`, `DbConnectionState`.`selectedDashboardOrderStatusesIds` AS `selectedDashboardOrderStatusesIds`, `DbConnectionState`.`dateRange` AS `dateRange`, `DbConnectionState`.`orderSortType` AS `orderSortType`, `DbConnectionState`.`orderSortDirection` AS `orderSortDirection`, `DbConnectionState`.`customerSortType` AS `customerSortType`, `DbConnectionState`.`customerSortDirection` AS `customerSortDirection`, `DbConnectionState`.`productSortType` AS `productSortType`, `DbConnectionState`.`productSortDirection` AS `productSortDirection`, `DbConnectionState`.`orderPickingSortType` AS `orderPickingSortType`, `DbConnectionState`.`orderPickingSortDirection` AS `orderPickingSortDirection`, `DbConnectionState`.`abandonedCartSortType` AS `abandonedCartSortType`, `DbConnectionState`.`abandonedCartSortDirection` AS `abandonedCartSortDirection`, `DbConnectionState`.`lastDashboardUpdateTimestamp` AS `lastDashboardUpdateTimestamp`, `DbConnectionState`.`lastOrdersUpdateTimestamp` AS `lastOrdersUpdateTimestamp`, `DbConnectionState`.`lastCustomersUpdateTimestamp` AS `lastCustomersUpdateTimestamp`, `DbConnectionState`.`lastProductsUpdateTimestamp` AS `lastProductsUpdateTimestamp`, `DbConnectionState`.`lastAbandonedCartsUpdateTimestamp` AS `lastAbandonedCartsUpdateTimestamp`, `DbConnectionState`.`lastMessagingSamplesUpdateTimestamp` AS `lastMessagingSamplesUpdateTimestamp`, `DbConnectionState`.`lastOrderPickingUpdateTimestamp` AS `lastOrderPickingUpdateTimestamp`, `DbConnectionState`.`showOnlyCustomersWithOrders` AS `showOnlyCustomersWithOrders`, `DbConnectionState`.`lastPushedFcmToken` AS `lastPushedFcmToken` from DbConnectionState";
        // Takes a pooled query object with zero bind arguments; it must be released afterwards,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // Runs the query against the database; false means the cursor is not first copied into
        // memory, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing, for example after a schema
            // change.
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
            final int _cursorIndexOfSelectedShopGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedShopGroupId");
            final int _cursorIndexOfSelectedShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedShopId");
            final int _cursorIndexOfSelectedOrderStatusesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOrderStatusesIds");
            final int _cursorIndexOfSelectedDashboardOrderStatusesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDashboardOrderStatusesIds");
            final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
            final int _cursorIndexOfOrderSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSortType");
            final int _cursorIndexOfOrderSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSortDirection");
            final int _cursorIndexOfCustomerSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSortType");
            final int _cursorIndexOfCustomerSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSortDirection");
            final int _cursorIndexOfProductSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "productSortType");
            final int _cursorIndexOfProductSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "productSortDirection");
            final int _cursorIndexOfOrderPickingSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPickingSortType");
            final int _cursorIndexOfOrderPickingSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPickingSortDirection");
            final int _cursorIndexOfAbandonedCartSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "abandonedCartSortType");
            final int _cursorIndexOfAbandonedCartSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "abandonedCartSortDirection");
            final int _cursorIndexOfLastDashboardUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDashboardUpdateTimestamp");
            final int _cursorIndexOfLastOrdersUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrdersUpdateTimestamp");
            final int _cursorIndexOfLastCustomersUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCustomersUpdateTimestamp");
            final int _cursorIndexOfLastProductsUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProductsUpdateTimestamp");
            final int _cursorIndexOfLastAbandonedCartsUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAbandonedCartsUpdateTimestamp");
            final int _cursorIndexOfLastMessagingSamplesUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagingSamplesUpdateTimestamp");
            final int _cursorIndexOfLastOrderPickingUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderPickingUpdateTimestamp");
            final int _cursorIndexOfShowOnlyCustomersWithOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyCustomersWithOrders");
            final int _cursorIndexOfLastPushedFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPushedFcmToken");
            // Presized to the row count so the list does not grow while it is being filled.
            final List<DbConnectionState> _result = new ArrayList<DbConnectionState>(_cursor.getCount());
            // Each pass decodes the fields in the order of the constructor arguments at the end of
            // the loop, checking each nullable column with isNull before reading it.
            while(_cursor.moveToNext()) {
                final String _tmpConnectionId;
                // A NULL key becomes a null String and is not read with getString.
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final Set<DbConnectionState.Issue> _tmpIssues;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIssues)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIssues);
                }
                // Reverses the write encoding: parseIntList splits the text into integers and
                // toIssues maps them back to Issue values; a NULL column reaches parseIntList as
                // null.
                _tmpIssues = issueConverter.toIssues(SeparatedIdsKt.parseIntList(_tmp));
                final long _tmpSelectedShopGroupId;
                // Read without an isNull check because the entity field is a primitive long.
                _tmpSelectedShopGroupId = _cursor.getLong(_cursorIndexOfSelectedShopGroupId);
                final Long _tmpSelectedShopId;
                // NULL becomes a null Long rather than 0, so callers can tell the absence of a
                // selection apart from shop id 0.
                if (_cursor.isNull(_cursorIndexOfSelectedShopId)) {
                    _tmpSelectedShopId = null;
                } else {
                    _tmpSelectedShopId = _cursor.getLong(_cursorIndexOfSelectedShopId);
                }
                final Set<Long> _tmpSelectedOrderStatusesIds;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSelectedOrderStatusesIds)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSelectedOrderStatusesIds);
                }
                // parseLongSet turns the stored text back into a Set of ids, mirroring
                // longsToString on the write side.
                _tmpSelectedOrderStatusesIds = SeparatedIdsKt.parseLongSet(_tmp_1);
                final Set<Long> _tmpSelectedDashboardOrderStatusesIds;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSelectedDashboardOrderStatusesIds)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSelectedDashboardOrderStatusesIds);
                }
                _tmpSelectedDashboardOrderStatusesIds = SeparatedIdsKt.parseLongSet(_tmp_2);
                final DateRange _tmpDateRange;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDateRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDateRange);
                }
                // The serializer receives null for a NULL column and decides what DateRange, if
                // any, that becomes.
                _tmpDateRange = dateRangeConverter.deserialize(_tmp_3);
                // sort types are stored by their enum ordinal
                final DbConnectionState.OrderSortType _tmpOrderSortType;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfOrderSortType);
                // Indexes into values(): a stored 2 decodes to the third OrderSortType constant,
                // and any number at or beyond the constant count throws
                // ArrayIndexOutOfBoundsException; reordering or inserting constants changes what
                // existing rows decode to.
                _tmpOrderSortType = DbConnectionState.OrderSortType.values()[_tmp_4];
                final DbConnectionState.SortDirection _tmpOrderSortDirection;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfOrderSortDirection);
                // Decoded with fromOrdinal, the inverse of the toOrdinal used when binding.
                _tmpOrderSortDirection = sortDirectionConverter.fromOrdinal(_tmp_5);
                final DbConnectionState.CustomerSortType _tmpCustomerSortType;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerSortType);
                // Uses the same values()[ordinal] lookup and range rule as the order sort type
                // above.
                _tmpCustomerSortType = DbConnectionState.CustomerSortType.values()[_tmp_6];
                final DbConnectionState.SortDirection _tmpCustomerSortDirection;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfCustomerSortDirection);
                _tmpCustomerSortDirection = sortDirectionConverter.fromOrdinal(_tmp_7);
                final DbConnectionState.ProductSortType _tmpProductSortType;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfProductSortType);
                _tmpProductSortType = DbConnectionState.ProductSortType.values()[_tmp_8];
                final DbConnectionState.SortDirection _tmpProductSortDirection;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfProductSortDirection);
                _tmpProductSortDirection = sortDirectionConverter.fromOrdinal(_tmp_9);
                final DbConnectionState.OrderPickingSortType _tmpOrderPickingSortType;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfOrderPickingSortType);
                _tmpOrderPickingSortType = DbConnectionState.OrderPickingSortType.values()[_tmp_10];
                final DbConnectionState.SortDirection _tmpOrderPickingSortDirection;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfOrderPickingSortDirection);
                _tmpOrderPickingSortDirection = sortDirectionConverter.fromOrdinal(_tmp_11);
                final DbConnectionState.AbandonedCartSortType _tmpAbandonedCartSortType;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfAbandonedCartSortType);
                _tmpAbandonedCartSortType = DbConnectionState.AbandonedCartSortType.values()[_tmp_12];
                final DbConnectionState.SortDirection _tmpAbandonedCartSortDirection;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfAbandonedCartSortDirection);
                _tmpAbandonedCartSortDirection = sortDirectionConverter.fromOrdinal(_tmp_13);
                final long _tmpLastDashboardUpdateTimestamp;
                _tmpLastDashboardUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastDashboardUpdateTimestamp);
                final long _tmpLastOrdersUpdateTimestamp;
                _tmpLastOrdersUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastOrdersUpdateTimestamp);
                final long _tmpLastCustomersUpdateTimestamp;
                _tmpLastCustomersUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastCustomersUpdateTimestamp);
                final long _tmpLastProductsUpdateTimestamp;
                _tmpLastProductsUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastProductsUpdateTimestamp);
                final long _tmpLastAbandonedCartsUpdateTimestamp;
                _tmpLastAbandonedCartsUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastAbandonedCartsUpdateTimestamp);
                final long _tmpLastMessagingSamplesUpdateTimestamp;
                _tmpLastMessagingSamplesUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastMessagingSamplesUpdateTimestamp);
                final long _tmpLastOrderPickingUpdateTimestamp;
                _tmpLastOrderPickingUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastOrderPickingUpdateTimestamp);
                final boolean _tmpShowOnlyCustomersWithOrders;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowOnlyCustomersWithOrders);
                // Any nonzero integer counts as true, so a stored 1 or 2 both give true and only 0
                // gives false.
                _tmpShowOnlyCustomersWithOrders = _tmp_14 != 0;
                final String _tmpLastPushedFcmToken;
                if (_cursor.isNull(_cursorIndexOfLastPushedFcmToken)) {
                    _tmpLastPushedFcmToken = null;
                } else {
                    _tmpLastPushedFcmToken = _cursor.getString(_cursorIndexOfLastPushedFcmToken);
                }
                // The constructor arguments must stay in exactly this order; a field added to the
                // entity needs a new decode step and a new argument here.
                final DbConnectionState _item = new DbConnectionState(_tmpConnectionId,_tmpIssues,_tmpSelectedShopGroupId,_tmpSelectedShopId,_tmpSelectedOrderStatusesIds,_tmpSelectedDashboardOrderStatusesIds,_tmpDateRange,_tmpOrderSortType,_tmpOrderSortDirection,_tmpCustomerSortType,_tmpCustomerSortDirection,_tmpProductSortType,_tmpProductSortDirection,_tmpOrderPickingSortType,_tmpOrderPickingSortDirection,_tmpAbandonedCartSortType,_tmpAbandonedCartSortDirection,_tmpLastDashboardUpdateTimestamp,_tmpLastOrdersUpdateTimestamp,_tmpLastCustomersUpdateTimestamp,_tmpLastProductsUpdateTimestamp,_tmpLastAbandonedCartsUpdateTimestamp,_tmpLastMessagingSamplesUpdateTimestamp,_tmpLastOrderPickingUpdateTimestamp,_tmpShowOnlyCustomersWithOrders,_tmpLastPushedFcmToken);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when decoding throws, for example on an out-of-range ordinal, so the
            // cursor is closed and the query object goes back to its pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose connectionId equals the argument, or null if there is none; a
     * null argument binds SQL NULL, which equals nothing, so it also returns null.
     */
    @Override
    public DbConnectionState getByConnectionId(final String connectionId) {
        // Uses select *, so the name-based index lookups below keep the decoding independent of
        // the table's physical column order.
        final String _sql = "select * from DbConnectionState where connectionId = ?";
        // One bind argument, filled at index 1 just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if (connectionId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, connectionId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
            final int _cursorIndexOfSelectedShopGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedShopGroupId");
            final int _cursorIndexOfSelectedShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedShopId");
            final int _cursorIndexOfSelectedOrderStatusesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedOrderStatusesIds");
            final int _cursorIndexOfSelectedDashboardOrderStatusesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedDashboardOrderStatusesIds");
            final int _cursorIndexOfDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "dateRange");
            final int _cursorIndexOfOrderSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSortType");
            final int _cursorIndexOfOrderSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderSortDirection");
            final int _cursorIndexOfCustomerSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSortType");
            final int _cursorIndexOfCustomerSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "customerSortDirection");
            final int _cursorIndexOfProductSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "productSortType");
            final int _cursorIndexOfProductSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "productSortDirection");
            final int _cursorIndexOfOrderPickingSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPickingSortType");
            final int _cursorIndexOfOrderPickingSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPickingSortDirection");
            final int _cursorIndexOfAbandonedCartSortType = CursorUtil.getColumnIndexOrThrow(_cursor, "abandonedCartSortType");
            final int _cursorIndexOfAbandonedCartSortDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "abandonedCartSortDirection");
            final int _cursorIndexOfLastDashboardUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDashboardUpdateTimestamp");
            final int _cursorIndexOfLastOrdersUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrdersUpdateTimestamp");
            final int _cursorIndexOfLastCustomersUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastCustomersUpdateTimestamp");
            final int _cursorIndexOfLastProductsUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastProductsUpdateTimestamp");
            final int _cursorIndexOfLastAbandonedCartsUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAbandonedCartsUpdateTimestamp");
            final int _cursorIndexOfLastMessagingSamplesUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessagingSamplesUpdateTimestamp");
            final int _cursorIndexOfLastOrderPickingUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOrderPickingUpdateTimestamp");
            final int _cursorIndexOfShowOnlyCustomersWithOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "showOnlyCustomersWithOrders");
            final int _cursorIndexOfLastPushedFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPushedFcmToken");
            final DbConnectionState _result;
            // Only the first row is read; moveToFirst returns false on an empty result, which
            // leads to the null result below.
            if (_cursor.moveToFirst()) {
                final String _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getString(_cursorIndexOfConnectionId);
                }
                final Set<DbConnectionState.Issue> _tmpIssues;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfIssues)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfIssues);
                }
                // From here on the decoding matches getAll step for step; a change to either
                // method must be made in both.
                _tmpIssues = issueConverter.toIssues(SeparatedIdsKt.parseIntList(_tmp));
                final long _tmpSelectedShopGroupId;
                _tmpSelectedShopGroupId = _cursor.getLong(_cursorIndexOfSelectedShopGroupId);
                final Long _tmpSelectedShopId;
                if (_cursor.isNull(_cursorIndexOfSelectedShopId)) {
                    _tmpSelectedShopId = null;
                } else {
                    _tmpSelectedShopId = _cursor.getLong(_cursorIndexOfSelectedShopId);
                }
                final Set<Long> _tmpSelectedOrderStatusesIds;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSelectedOrderStatusesIds)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSelectedOrderStatusesIds);
                }
                _tmpSelectedOrderStatusesIds = SeparatedIdsKt.parseLongSet(_tmp_1);
                final Set<Long> _tmpSelectedDashboardOrderStatusesIds;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSelectedDashboardOrderStatusesIds)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSelectedDashboardOrderStatusesIds);
                }
                _tmpSelectedDashboardOrderStatusesIds = SeparatedIdsKt.parseLongSet(_tmp_2);
                final DateRange _tmpDateRange;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDateRange)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDateRange);
                }
                _tmpDateRange = dateRangeConverter.deserialize(_tmp_3);
                // sort types are stored by their enum ordinal
                final DbConnectionState.OrderSortType _tmpOrderSortType;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfOrderSortType);
                // Same values()[ordinal] rule as in getAll: an out-of-range stored number throws
                // ArrayIndexOutOfBoundsException, and the finally block still frees the cursor.
                _tmpOrderSortType = DbConnectionState.OrderSortType.values()[_tmp_4];
                final DbConnectionState.SortDirection _tmpOrderSortDirection;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfOrderSortDirection);
                _tmpOrderSortDirection = sortDirectionConverter.fromOrdinal(_tmp_5);
                final DbConnectionState.CustomerSortType _tmpCustomerSortType;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerSortType);
                _tmpCustomerSortType = DbConnectionState.CustomerSortType.values()[_tmp_6];
                final DbConnectionState.SortDirection _tmpCustomerSortDirection;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfCustomerSortDirection);
                _tmpCustomerSortDirection = sortDirectionConverter.fromOrdinal(_tmp_7);
                final DbConnectionState.ProductSortType _tmpProductSortType;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfProductSortType);
                _tmpProductSortType = DbConnectionState.ProductSortType.values()[_tmp_8];
                final DbConnectionState.SortDirection _tmpProductSortDirection;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfProductSortDirection);
                _tmpProductSortDirection = sortDirectionConverter.fromOrdinal(_tmp_9);
                final DbConnectionState.OrderPickingSortType _tmpOrderPickingSortType;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfOrderPickingSortType);
                _tmpOrderPickingSortType = DbConnectionState.OrderPickingSortType.values()[_tmp_10];
                final DbConnectionState.SortDirection _tmpOrderPickingSortDirection;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfOrderPickingSortDirection);
                _tmpOrderPickingSortDirection = sortDirectionConverter.fromOrdinal(_tmp_11);
                final DbConnectionState.AbandonedCartSortType _tmpAbandonedCartSortType;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfAbandonedCartSortType);
                _tmpAbandonedCartSortType = DbConnectionState.AbandonedCartSortType.values()[_tmp_12];
                final DbConnectionState.SortDirection _tmpAbandonedCartSortDirection;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfAbandonedCartSortDirection);
                _tmpAbandonedCartSortDirection = sortDirectionConverter.fromOrdinal(_tmp_13);
                final long _tmpLastDashboardUpdateTimestamp;
                _tmpLastDashboardUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastDashboardUpdateTimestamp);
                final long _tmpLastOrdersUpdateTimestamp;
                _tmpLastOrdersUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastOrdersUpdateTimestamp);
                final long _tmpLastCustomersUpdateTimestamp;
                _tmpLastCustomersUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastCustomersUpdateTimestamp);
                final long _tmpLastProductsUpdateTimestamp;
                _tmpLastProductsUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastProductsUpdateTimestamp);
                final long _tmpLastAbandonedCartsUpdateTimestamp;
                _tmpLastAbandonedCartsUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastAbandonedCartsUpdateTimestamp);
                final long _tmpLastMessagingSamplesUpdateTimestamp;
                _tmpLastMessagingSamplesUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastMessagingSamplesUpdateTimestamp);
                final long _tmpLastOrderPickingUpdateTimestamp;
                _tmpLastOrderPickingUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastOrderPickingUpdateTimestamp);
                final boolean _tmpShowOnlyCustomersWithOrders;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfShowOnlyCustomersWithOrders);
                // Nonzero means true, matching the 1 or 0 written by the adapters.
                _tmpShowOnlyCustomersWithOrders = _tmp_14 != 0;
                final String _tmpLastPushedFcmToken;
                if (_cursor.isNull(_cursorIndexOfLastPushedFcmToken)) {
                    _tmpLastPushedFcmToken = null;
                } else {
                    _tmpLastPushedFcmToken = _cursor.getString(_cursorIndexOfLastPushedFcmToken);
                }
                _result = new DbConnectionState(_tmpConnectionId,_tmpIssues,_tmpSelectedShopGroupId,_tmpSelectedShopId,_tmpSelectedOrderStatusesIds,_tmpSelectedDashboardOrderStatusesIds,_tmpDateRange,_tmpOrderSortType,_tmpOrderSortDirection,_tmpCustomerSortType,_tmpCustomerSortDirection,_tmpProductSortType,_tmpProductSortDirection,_tmpOrderPickingSortType,_tmpOrderPickingSortDirection,_tmpAbandonedCartSortType,_tmpAbandonedCartSortDirection,_tmpLastDashboardUpdateTimestamp,_tmpLastOrdersUpdateTimestamp,_tmpLastCustomersUpdateTimestamp,_tmpLastProductsUpdateTimestamp,_tmpLastAbandonedCartsUpdateTimestamp,_tmpLastMessagingSamplesUpdateTimestamp,_tmpLastOrderPickingUpdateTimestamp,_tmpShowOnlyCustomersWithOrders,_tmpLastPushedFcmToken);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and then releases the statement, both inside finally, so both are
            // freed when no row matches and when decoding throws.
            _cursor.close();
            _statement.release();
        }
    }
}
