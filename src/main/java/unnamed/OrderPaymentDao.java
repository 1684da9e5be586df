/*
 * Persists DbOrderPayment rows through Room. Three statement adapters are built once in the
 * constructor and serve the bulk insert, delete and update methods, and findPayments reads one
 * order's payments by joining DbOrder. Each write method runs its adapter inside a transaction on
 * database19 and marks it successful only after the adapter returns, so an exception leaves
 * endTransaction to roll the whole batch back. Each adapter's bind must fill placeholders in the
 * exact order of its SQL text.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderPayment;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class OrderPaymentDao extends OrderPaymentQuery {
    /**
     * This is the same AppDatabase handed to the superclass, and every transaction and query in
     * this class goes through it.
     */
    public final RoomDatabase database19;
    public final EntityInsertionAdapter<DbOrderPayment> __insertionAdapterOfDbOrderPayment;
    public final EntityDeletionOrUpdateAdapter<DbOrderPayment> __deletionAdapterOfDbOrderPayment;

    public final EntityDeletionOrUpdateAdapter<DbOrderPayment> __updateAdapterOfDbOrderPayment;

    public OrderPaymentDao(AppDatabase database) {
        super(database);
        this.database19 = database;
        
        this.__insertionAdapterOfDbOrderPayment = new EntityInsertionAdapter<DbOrderPayment>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces a row that clashes on a unique column instead of
                // failing. nullif(?, 0) stores NULL for an id of 0, so an unsaved entity does not
                // get the literal key 0, while an id such as 7 replaces the existing row 7.
                return "INSERT OR REPLACE INTO `DbOrderPayment` (`paymentId`,`date`,`paymentMethod`,`formattedAmount`,`orderUniqueId`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderPayment value) {
                // Indices 1 to 6 follow the column list in createQuery, so adding a column means
                // changing both together; index 6 takes uniqueId, which nullif turns to NULL when
                // it is 0.
                statement.bindLong(1, value.paymentId);
                statement.bindLong(2, value.date);
                String tmp = value.paymentMethod;
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp);
                }
                String tmp_1 = value.formattedAmount;
                if (tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_1);
                }
                statement.bindLong(5, value.orderUniqueId);
                statement.bindLong(6, value.uniqueId);
            }
        };
        // Deletion matches only on id, so only each entity's uniqueId matters here.
        this.__deletionAdapterOfDbOrderPayment = new EntityDeletionOrUpdateAdapter<DbOrderPayment>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DbOrderPayment` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderPayment value) {
                statement.bindLong(1, value.uniqueId);
            }
        };
        // id is bound twice, in SET and in WHERE, both times from uniqueId, so the key itself
        // never changes; OR REPLACE lets the update overwrite another row that would clash on a
        // unique column.
        this.__updateAdapterOfDbOrderPayment = new EntityDeletionOrUpdateAdapter<DbOrderPayment>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR REPLACE `DbOrderPayment` SET `paymentId` = ?,`date` = ?,`paymentMethod` = ?,`formattedAmount` = ?,`orderUniqueId` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DbOrderPayment value) {
                statement.bindLong(1, value.paymentId);
                statement.bindLong(2, value.date);
                String tmp = value.paymentMethod;
                if (tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp);
                }
                String tmp_1 = value.formattedAmount;
                if (tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, tmp_1);
                }
                statement.bindLong(5, value.orderUniqueId);
                statement.bindLong(6, value.uniqueId);
                statement.bindLong(7, value.uniqueId);
            }
        };
    }

    @Override
    public List<Long> insertAll(List<? extends DbOrderPayment> orderPayments) {
        // Room's check that this blocking call is not made inside a suspending transaction runs
        // before beginTransaction, so nothing is left open if it throws.
        this.database19.assertNotSuspendingTransaction();
        this.database19.beginTransaction();

        try {
            // Returns one row id per input entity in input order; an empty input list gives an
            // empty result.
            List<Long> returnIds = this.__insertionAdapterOfDbOrderPayment.insertAndReturnIdsList(orderPayments);
            this.database19.setTransactionSuccessful();
            return returnIds;
        } finally {
            this.database19.endTransaction();
        }
    }

    @Override
    public int deleteAll(List<? extends DbOrderPayment> orderPayments) {
        this.database19.assertNotSuspendingTransaction();
        this.database19.beginTransaction();

        int onSuccess = 0;
        try {
            // handleMultiple sums the affected rows over all entities, and an entity whose id
            // matches no row adds 0. On an exception the transaction rolls back and the exception
            // propagates, so the return below is reached only after success.
            int numberOfDeletedUniqueIds = this.__deletionAdapterOfDbOrderPayment.handleMultiple(orderPayments);
            onSuccess = numberOfDeletedUniqueIds + onSuccess;
            this.database19.setTransactionSuccessful();
        } finally {
            this.database19.endTransaction();
        }

        return onSuccess;
    }

    @Override
    public int updateAll(List<? extends DbOrderPayment> orderPayments) {
        this.database19.assertNotSuspendingTransaction();
        this.database19.beginTransaction();

        int result = 0;
        try {
            // Updated rows are counted the same way, and an entity with no matching id adds 0.
            int localUpdate = this.__updateAdapterOfDbOrderPayment.handleMultiple(orderPayments);
            result = localUpdate + result;
            this.database19.setTransactionSuccessful();
        } finally {
            this.database19.endTransaction();
        }

        return result;
    }

    @Override
    public List<OrderPaymentInList> findPayments(String connectionId, long orderId) {
        // Selects payments whose orderUniqueId points at the DbOrder with the given connection id
        // and order id, sorted by paymentId ascending; if no order matches, the list is empty.
        final String sql = "SELECT op.`paymentId`, op.`date`, op.`paymentMethod`, op.`formattedAmount`\n" +
                "        FROM DbOrderPayment op\n" +
                "        INNER JOIN DbOrder o ON o.`connectionId` = ? AND o.`orderId` = ? AND o.`id` = op.`orderUniqueId`\n" +
                "        ORDER BY `paymentId` ASC";

        // The 2 is the number of ? arguments, and bind indices 1 and 2 follow their order in the
        // JOIN condition.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);

        statement.bindString(1, connectionId);
        statement.bindLong(2, orderId);
        this.database19.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database19, statement, false, null);
        try {
            // Each lookup throws if its column is missing from the result set.
            final int paymentIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentId");
            final int dateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int paymentMethodColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "paymentMethod");
            final int formattedAmountColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formattedAmount");
            // The list is sized to the row count so it never grows while it fills.
            final List<OrderPaymentInList> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final long tmpPaymentId = cursor.getLong(paymentIdColumnIndex);
                final long tmpDate = cursor.getLong(dateColumnIndex);
                final String tmpPaymentMethod;
                // NULL columns become null strings instead of being read with getString.
                if (cursor.isNull(paymentMethodColumnIndex)) {
                    tmpPaymentMethod = null;
                } else {
                    tmpPaymentMethod = cursor.getString(paymentMethodColumnIndex);
                }
                final String tmpFormattedAmount;
                if (cursor.isNull(formattedAmountColumnIndex)) {
                    tmpFormattedAmount = null;
                } else {
                    tmpFormattedAmount = cursor.getString(formattedAmountColumnIndex);
                }
                result.add(new OrderPaymentInList(tmpPaymentId, tmpDate, tmpPaymentMethod, tmpFormattedAmount));
            }
            return result;
        } finally {
            // This runs even when mapping throws, closing the cursor and returning the pooled
            // query object.
            cursor.close();
            statement.release();
        }
    }
}
