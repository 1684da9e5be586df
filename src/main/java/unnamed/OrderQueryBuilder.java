/*
 * A database access base for orders that builds raw SQLite query text. findOrders and countOrders
 * each join four filter fragments, derived from the connection state and a search phrase: shop,
 * date range, status and search. They then pass the text as a SimpleSQLiteQuery to the abstract
 * queryRows or countRows. Each fragment is either empty, when its filter is off, or begins with
 * AND, so any combination can follow the connection condition. The other abstract methods are
 * queries the subclass supplies, and query combines one of them with the address DAO.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;
import com.melvirix.database.AppDatabase;
import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.types.DateRange;

import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import androidx.sqlite.db.SimpleSQLiteQuery;

public abstract class OrderQueryBuilder extends EntityDao2<DbOrder> {
    public OrderQueryBuilder(AppDatabase database) {
        super(database);
    }

    /**
     * FULL_PERIOD adds no constraint. Any other period bounds addDate inclusively on both ends by
     * the start and end dates, appended as they are.
     */
    public final String dateRangeClause(DateRange dateRange) {
        return
                dateRange.period == DateRange.Period.FULL_PERIOD
                        ? ""
                        : StringUtils2.newStringBuilder("AND o.`addDate` >= ").append(dateRange.getStartDate())
                        .append(" AND o.`addDate` <= ").append(dateRange.getEndDate()).toString();

    }

    public final String searchClause(String searchPhrase) {
        String result;

        // TextUtils.isEmpty treats both null and "" as no search.
        if (android.text.TextUtils.isEmpty(searchPhrase)) {
            result = "";
        } else {
            // A comma-separated list of order ids is searched by id
            Pattern numericPattern = Pattern.compile("^[1-9]+[0-9]*(,[1-9]+[0-9]*)*$");
            // Ids must have no leading zero and no spaces. "12,305" becomes an orderId IN (12,305)
            // condition, while "12, 305" or "012" fall through to the text search.
            if (numericPattern.matcher(searchPhrase).matches()) {
                StringBuilder idBuilder = new StringBuilder();
                idBuilder.append("AND o.`orderId` IN (");
                idBuilder.append(searchPhrase);
                idBuilder.append(')');
                result = idBuilder.toString();
            } else {
                // Quotes are doubled so the phrase stays inside the SQL string literals
                String escapedPhrase = searchPhrase.replace("'", "''");
                // The phrase is matched as a substring of the full name (first name, a space, last
                // name), the email or the reference. For example, "n S" matches the name Ann
                // Smith.
                StringBuilder likeBuilder = StringUtils2.concatToBuilder("AND (o.`customerFirstName` || ' ' || o.`customerLastName` LIKE '%",
                        escapedPhrase, "%' OR o.`customerEmail` LIKE '%", escapedPhrase, "%' OR o.`reference` LIKE '%");
                likeBuilder.append(escapedPhrase);
                likeBuilder.append("%')");
                result = likeBuilder.toString();
            }
        }
        return result;
    }

    public final String shopClause(String connectionId, DbConnectionState connectionState) throws IOException {
        String result;
        // A selectedShopGroupId of -1 means no shop filter.
        if (connectionState.selectedShopGroupId == -1L) {
            result = "";
        } else {
            StringBuilder shopIds = StringUtils2.newStringBuilder("AND o.`shopId` IN (");
            String joinToString;
            // With a selected shop, the ids are those findSharedShopIds returns for the ORDERS
            // entity. Otherwise they are every shop of the selected group, mapped through
            // ShopIdSelector. A limit of -1 means joinToString never truncates, so the "..." is
            // never written.
            if (connectionState.selectedShopId != null) {
                ShopDao shopDao = ((AppDatabase) database).getShopDao();
                Long selectedShopId = connectionState.selectedShopId;
                long shopId = selectedShopId;
                joinToString = CollectionsKt.joinToString(
                        shopDao.findSharedShopIds(connectionId, shopId, ShopDao.SharedEntity.ORDERS), ", ", "", "", -1, "...", null);
            } else {
                joinToString = SequencesKt.joinToString(
                        SequencesKt.map(
                                CollectionsKt.asSequence(((AppDatabase) database).getShopDao()
                                        .getShopGroupShops(connectionId, connectionState.selectedShopGroupId)),
                                ShopIdSelector.INSTANCE), ", ", "", "", -1, "...", null);
            }
            result = StringUtils2.appendAndClose(shopIds, joinToString, ')');
        }
        return result;
    }

    public final String statusClause(Set<Long> statusIds) {
        String result;

        // An empty set means no status filter. For example, {3, 5} gives an orderStatusId IN (3,5)
        // condition, with ids joined by commas and no spaces.
        if (statusIds.isEmpty()) {
            result = "";
        } else {
            StringBuilder statusIdSnippet = StringUtils2.newStringBuilder("AND o.`orderStatusId` IN (");
            String joinedIds = CollectionsKt.joinToString(statusIds, ",", "", "", -1, "...", null);
            result = StringUtils2.appendAndClose(statusIdSnippet, joinedIds, ')');
        }
        return result;
    }

    public final String sortColumn(DbConnectionState.OrderSortType sortType) {
        String column;
        // The choice follows the declaration order of OrderSortType, so reordering its constants
        // changes which column is used. customerName is the alias defined in the SELECT of
        // findOrders.
        switch (sortType.ordinal()) {
            case 0:
                column = "o.addDate";
                break;
            case 1:
                column = "o.productsCount";
                break;
            case 2:
                column = "o.total";
                break;
            case 3:
                column = "customerName";
                break;
            default:
                // Reached only for an ordinal above 3.
                throw new NoWhenBranchMatchedException();
        }

        return column;
    }

    public final List<OrderListItem> findOrders(String connectionId, DbConnectionState connectionState, int pageSize, int offset, String searchPhrase)
            throws IOException {
        String shopClause = shopClause(connectionId, connectionState);
        String dateRangeClause = dateRangeClause(connectionState.dateRange);
        String statusClause = statusClause(connectionState.selectedOrderStatusesIds);
        String searchClause = searchClause(searchPhrase);
        String sortColumn = sortColumn(connectionState.orderSortType);
        // The enum constant's name is appended after the sort column, as the SQL sort keyword.
        String sortDirection = connectionState.orderSortDirection.name();

        // The LEFT JOIN keeps orders that have no matching status row, leaving statusName null.
        // Empty fragments only leave extra spaces. LIMIT and OFFSET page the rows: pageSize 20
        // with offset 40 returns rows 41 to 60.
        String sqliteQuery = StringUtils2.concatToBuilder("SELECT o.orderId, o.reference, o.customerId, o.orderStatusId, o.addDate, o.customerEmail, o.customerFirstName || ' ' || o.customerLastName AS customerName, o.formattedTotal, o.productsCount, o.paymentsCount, o.name, o.delay, o.isSelected, os.name AS statusName FROM DbOrder AS o LEFT JOIN DbOrderStatus AS os ON os.connectionId = '",
                        connectionId, "' AND os.orderStatusId = o.orderStatusId WHERE o.connectionId = '", connectionId, "' ")
                .append(shopClause).append(' ').append(dateRangeClause)
                .append(' ').append(statusClause).append(' ').append(searchClause).append(" ORDER BY ").append(sortColumn).append(' ')
                .append(sortDirection).append(" LIMIT ").append(pageSize)
                .append(" OFFSET ").append(offset).toString();

        return queryRows(new SimpleSQLiteQuery(sqliteQuery));
    }

    /**
     * Runs the raw SELECT built by findOrders and returns its rows as OrderListItem objects.
     */
    public abstract List<OrderListItem> queryRows(SupportSQLiteQuery query);

    public abstract int countRows(SupportSQLiteQuery query);

    public final int countOrders(String connectionId, DbConnectionState connectionState, String searchPhrase) throws IOException {
        String shopClause = shopClause(connectionId, connectionState);
        String dateRangeClause = dateRangeClause(connectionState.dateRange);
        String statusClause = statusClause(connectionState.selectedOrderStatusesIds);
        String searchClause = searchClause(searchPhrase);
        // Uses the same four fragments as findOrders but has no ORDER BY or LIMIT, so the count is
        // the total across all pages findOrders would return for the same arguments.
        String sqliteQuery = StringUtils2.concatToBuilder("SELECT COUNT(o.`id`)\n                FROM `DbOrder` AS o\n                LEFT JOIN `DbOrderStatus` AS os ON os.`connectionId` = '",
                        connectionId,
                        "'\n                    AND os.`orderStatusId` = o.`orderStatusId`\n                WHERE o.`connectionId` = '",
                        connectionId, "' ")
                .append(shopClause).append(' ').append(dateRangeClause).append(' ')
                .append(statusClause).append(' ')
                .append(searchClause).toString();

        return this.countRows(
         new SimpleSQLiteQuery(
                sqliteQuery
            )
        );
    }

    public abstract int countOrdersByIds(String connectionId, List<Long> orderIds);

    public abstract int countOrdersByCustomerId(String connectionId, long customerId);

    public abstract int countOrdersByShop(String connectionId, long shopId);

    public abstract int countOrdersByStatusId(String connectionId, long orderStatusId);

    public abstract int countOrdersByConnection(String connectionId);

    public abstract int countOrdersInRange(String connectionId, long dateStart, long dateEnd, String search);

    public abstract int countOrdersInPeriod(String connectionId, long dateStart, long dateEnd);

    public abstract int updateOrders(SupportSQLiteQuery query);

    public abstract OrderDetailsGeneral findOrderStatus(String connectionId, long orderId);

    public abstract OrderDetails findOrderDetails(String connectionId, long orderId);

    public abstract TrackingInfo findOrderPayment(String connectionId, long orderId);

    public abstract int countOrderProducts(String connectionId, long orderId);

    public abstract int updateTrackingInfo(String connectionId, long orderId, long carrierId, String trackingCode);

    public abstract int deleteOrdersByConnection(String connectionId);

    public abstract int deleteOrdersByShop(String connectionId, long customerId);

    public abstract int deleteOrdersByStatusId(String connectionId, long orderId);

    public abstract int updateOrderStatus(String connectionId, long orderId, long orderStatusId);

    /** deleteOrdersByConnection under the name the orders' removal (ConnectionRemovalTask) calls it. */
    public final int deleteByConnectionId(String connectionId) {
        return deleteOrdersByConnection(connectionId);
    }

    /**
     * The order's general details with its shipping and invoice addresses (null when the order is not
     * stored): OrderDetailsObservable's callable, OrderDetailsCallable, reads it.
     */
    public final OrderDetailsGeneral query(String connectionId, long orderId) {
        // The addresses are fetched separately, and each is looked up only when its id is set. A
        // null id leaves that address field as it was.
        OrderDetailsGeneral order = findOrderStatus(connectionId, orderId);
        if (order != null) {
            DbAddressDao addressDao = ((com.melvirix.database.AppDatabase) database).getAddressDao();
            if (order.shippingAddressId != null) {
                order.shippingAddress = addressDao.findByConnectionAndAddressId(connectionId, order.shippingAddressId);
            }
            if (order.invoiceAddressId != null) {
                order.invoiceAddress = addressDao.findByConnectionAndAddressId(connectionId, order.invoiceAddressId);
            }
        }
        return order;
    }
}
