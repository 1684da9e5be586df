/*
 * Loads one page of a customer's orders for a connection and colors each row by its status. The
 * set's first slot supplies the connection id used in the SQL, and its second slot supplies the
 * settings whose status color map is read afterwards. Rows are updated in place, and the same
 * iterable is returned.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SimpleSQLiteQuery;

public final class OrderListQuery implements Callable {
    public final AppDatabase database;
    public final ConnectionSet connectionSet;
    public final long customerId;
    public final int limit;
    public final int offset;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        ConnectionSet connection = this.connectionSet;
        long customerId = this.customerId;
        int limit = this.limit;
        int offset = this.offset;
        Intrinsics.checkNotNullParameter(database, "$this_select");
        Intrinsics.checkNotNullParameter(connection, "");
        OrderQueryBuilder builder = database.orderDao();
        String connectionId = ((DbConnection) connection.first).id;
        // Throws NullPointerException if orderDao() returned null.
        Objects.requireNonNull(builder);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The LEFT JOIN keeps orders with no matching status row, leaving statusName null, and the
        // status join is also limited to this connection so status ids from other connections
        // never match. In SQLite, || yields NULL if either name part is NULL. Rows come newest
        // order id first; with limit 20 and offset 40 the query returns rows 41 to 60.
        Iterable result = builder.queryRows(new SimpleSQLiteQuery(StringUtils2.concatToBuilder("SELECT o.orderId, o.reference, o.customerId, o" +
                ".orderStatusId, o.addDate, o.customerEmail, o.customerFirstName || ' ' || o" +
                ".customerLastName AS customerName, o.formattedTotal, o.productsCount, o.paymentsCount, o.name, o.delay, os.name AS statusName " +
                "FROM DbOrder AS o LEFT JOIN DbOrderStatus AS os ON os.connectionId = '", connectionId, "' AND os.orderStatusId = o.orderStatusId " +
                "WHERE o.connectionId = '", connectionId, "' AND o.customerId = ").append(customerId).append(" ORDER BY o.orderId DESC LIMIT ").append(limit).append(" OFFSET ").append(offset).toString()));
        // Each order gets the color configured for its status, or the default text color.
        for (Object item : (Iterable<?>) result) {
            OrderListItem order = (OrderListItem) item;
            // The map is keyed by the row's statusId; a missing key gives null.
            Integer statusColor = (Integer) ((DbConnectionSettings) connection.second).getOrderStatusesColors().get(order.statusId);
            order.statusColor = statusColor == null ? R.attr.colorTextPrimary : statusColor;
        }
        return result;
    }

    public OrderListQuery(AppDatabase database, ConnectionSet connectionSet, long customerId, int limit, int offset) {
        this.database = database;
        this.connectionSet = connectionSet;
        this.customerId = customerId;
        this.limit = limit;
        this.offset = offset;
    }
}
