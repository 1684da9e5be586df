/*
 * As a Callable, runs a raw SQL query for order-picking products matching a barcode. It selects
 * rows for the connection and the given order ids whose EAN-13, UPC or ISBN equals the barcode. It
 * sums taken and quantity per product and attribute, sorts by the column and direction from the
 * connection state, and pages with LIMIT. The finished string goes to the DAO as a
 * SimpleSQLiteQuery.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SimpleSQLiteQuery;

public final class OrderPickingQuery implements Callable
{
    public final AppDatabase database;
    public final DbConnectionState connectionState;
    public final List orderIds;
    public final String barcode;
    public final int count;
    public final int offset;

    /**
     * @param database The database.
     * @param connectionState The state of the connection for which to perform the query.
     * @param orderIds The IDs of orders that should be searched.
     * @param barcode The barcode to search for.
     * @param count The maximum number of results to return.
     * @param offset The index of the first result.
     */
    public OrderPickingQuery(final AppDatabase database, final DbConnectionState connectionState, final List orderIds, final String barcode, final int count, final int offset)
    {
        this.database = database;
        this.connectionState = connectionState;
        this.orderIds = orderIds;
        this.barcode = barcode;
        this.count = count;
        this.offset = offset;
    }

    @Override
    public final Object call()
    {
        final AppDatabase $this$select = this.database;
        final DbConnectionState connectionState = this.connectionState;
        final List orderIds = this.orderIds;
        final String barcode = this.barcode;
        int count = this.count;
        int offset = this.offset;
        Intrinsics.checkNotNullParameter($this$select, "$this_select");
        Intrinsics.checkNotNullParameter(connectionState, "$connectionState");
        Intrinsics.checkNotNullParameter(orderIds, "$orderIds");
        Intrinsics.checkNotNullParameter(barcode, "$barcode");
        final OrderPickingProductDao dao = $this$select.getOrderPickingProductDao();
        // For the ids a and b'c this yields 'a','b''c'. An empty list yields an empty string,
        // which produces IN ().
        String orderIdsJoined = joinQuoted(orderIds);
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        Intrinsics.checkNotNullParameter(orderIdsJoined, "orderIds");
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        // The sort column comes from the DAO and is inserted into the SQL unquoted.
        final String sortColumn = dao.getSortColumn(connectionState.orderPickingSortType);
        final DbConnectionState.SortDirection orderPickingSortDirection = connectionState.orderPickingSortDirection;
        // The barcode, connection ID and order IDs are written as escaped string literals so they cannot change the query
        final String quotedBarcode = quote(barcode);
        final StringBuilder sb = StringUtils2.builderOf("SELECT op.productId, op.productAttributeId, op.productName, op.reference, op.location, SUM(op.taken) AS taken, SUM(op.quantity) AS quantity, op.imageUrl, op.ean13, op.isbn, op.upc FROM DbOrderPickingProduct AS op WHERE connectionId = ", quote(String.valueOf(connectionState.connectionId)), " AND orderId IN (", orderIdsJoined, ") AND (op.ean13 = ");
        StringUtils2.appendAll(sb, quotedBarcode, " OR op.upc = ", quotedBarcode, " OR op.isbn = ");
        sb.append(quotedBarcode);
        sb.append(") GROUP BY op.productId, op.productAttributeId ORDER BY ");
        sb.append(sortColumn);
        sb.append(' ');
        // The direction enum is appended in its string form, so that form must be valid SQL after
        // the column name.
        sb.append(orderPickingSortDirection);
        // SQLite reads LIMIT a, b as offset a and row count b. With offset 20 and count 10, rows
        // 21 through 30 are returned.
        sb.append(" LIMIT ");
        sb.append(offset);
        sb.append(", ");
        sb.append(count);
        String sql=sb.toString();
        return dao.getPickingProducts(new SimpleSQLiteQuery(sql));
    }

    private static String quote(final String value)
    {
        // Doubling each single quote keeps the value inside the literal, so O'Neil becomes
        // 'O''Neil'. A null value throws here.
        return "'" + value.replace("'", "''") + "'";
    }

    private static String joinQuoted(final List values)
    {
        final StringBuilder joined = new StringBuilder();
        for (final Object value : values)
        {
            // A comma is added only before the second and later elements, so the list has no
            // leading or trailing comma.
            if (joined.length() > 0)
            {
                joined.append(',');
            }
            joined.append(quote(String.valueOf(value)));
        }
        return joined.toString();
    }
}
