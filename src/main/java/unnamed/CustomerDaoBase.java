/*
 * Builds SQL for customer lists and counts at run time from a connection's saved filter state, and
 * runs it through abstract query methods that the database layer implements. getCustomers and
 * countCustomers build the same WHERE clause from four helper fragments: shop ids, date range,
 * having orders, and search phrase. Each fragment is either empty or starts with "AND", so the
 * fragments can follow the connection id test in any combination. getCustomers adds ordering and
 * LIMIT/OFFSET paging on top. The shop fragment reads shop ids through the database's ShopDao.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.database.sections.connection.entities.shop.ShopDao;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCustomer;
import com.melvirix.databaseSchema.types.DateRange;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

public abstract class CustomerDaoBase extends EntityDao2<DbCustomer> {
    public abstract int countByConnection(String connectionId);

    public abstract int countByConnectionShop(String connectionId, long id);

    public abstract int countForShop(String connectionId, long id);

    public abstract CustomerDetailsUi findCustomer(String connectionId, long id);

    public abstract List<CustomerInList> queryRows(SupportSQLiteQuery query);

    public abstract int countRaw(SupportSQLiteQuery query);

    public abstract int countRows(SupportSQLiteQuery query);

    public CustomerDaoBase(AppDatabase appDatabase) {
        super(appDatabase);
    }

    /**
     * Applies the same four filters as getCustomers but has no ordering or paging, so the total it
     * returns matches the rows that paging walks through. An empty fragment just leaves extra
     * spaces, which SQL ignores.
     */
    public final int countCustomers(String connectionId, DbConnectionState connectionState, String searchPhrase) throws IOException {
        Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
        Intrinsics.checkParameterIsNotNull(connectionState, "connectionState");
        Intrinsics.checkParameterIsNotNull(searchPhrase, "searchPhrase");
        String shopIdsClause = buildConnectionFilter(connectionId, connectionState);
        String datesClause = buildDateFilter(connectionState.dateRange);
        String minOrdersCountClause = buildOrdersFilter(connectionState.showOnlyCustomersWithOrders);
        String searchPhraseClause = buildSearchFilter(searchPhrase);
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT COUNT(c.`id`) FROM `DbCustomer` AS c WHERE `connectionId` = '");
        // Single quotes are doubled so the id stays inside the quoted literal; for example a'b
        // becomes 'a''b'.
        builder.append(connectionId.replace("'", "''"));
        builder.append("' ");
        builder.append(shopIdsClause);
        builder.append(' ');
        builder.append(datesClause);
        builder.append(' ');
        builder.append(minOrdersCountClause);
        builder.append(' ');
        return countRows(new SimpleSQLiteQuery(StringUtils2.appendAndFinish(builder, searchPhraseClause, ' ')));
    }

    public final List<CustomerInList> getCustomers(String connectionId, DbConnectionState connectionState, int limit, int offset, String searchPhrase) throws IOException {
        Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
        Intrinsics.checkParameterIsNotNull(connectionState, "connectionState");
        Intrinsics.checkParameterIsNotNull(searchPhrase, "searchPhrase");
        String shopIdsClause = buildConnectionFilter(connectionId, connectionState);
        String datesClause = buildDateFilter(connectionState.dateRange);
        String minOrdersCountClause = buildOrdersFilter(connectionState.showOnlyCustomersWithOrders);
        String searchPhraseClause = buildSearchFilter(searchPhrase);
        // The direction enum is appended through its string form right after the sort column.
        String orderBy = buildSortColumn(connectionState.customerSortType);
        DbConnectionState.SortDirection direction = connectionState.customerSortDirection;
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT c.customerId, c.addDate, c.email, (c.firstName || ' ' || c.lastName) AS fullName, c.formattedOrdersTotal, c.ordersCount, c.addressesCount FROM `DbCustomer` AS c WHERE `connectionId` = '");
        builder.append(connectionId.replace("'", "''"));
        builder.append("' ");
        builder.append(shopIdsClause);
        builder.append(" ");
        builder.append(datesClause);
        builder.append(" ");
        builder.append(minOrdersCountClause);
        builder.append(" ");
        builder.append(searchPhraseClause);
        builder.append(" ORDER BY ");
        builder.append(orderBy);
        builder.append(" ");
        builder.append(direction);
        builder.append(" LIMIT ");
        // Limit and offset are appended as plain integers; for example, limit 20 with offset 40
        // returns rows 41 to 60, the third page of 20.
        builder.append(limit);
        builder.append(" OFFSET ");
        builder.append(offset);
        return queryRows(new SimpleSQLiteQuery(builder.toString()));
    }

    /**
     * A selectedShopGroupId of -1 means no shop restriction, so the result is an empty string. If
     * a single shop is selected, the list holds the ids that findSharedShopIds reports for its
     * shared customers. Otherwise it holds the ids of every shop in the group, mapped through
     * ShopIdSelector. Ids are joined with ", " and no length limit, giving for example AND
     * c.`shopId` IN (3, 7).
     */
    public final String buildConnectionFilter(String connectionId, DbConnectionState connectionState) throws IOException {
        if (connectionState.selectedShopGroupId == -1) {
            return "";
        }
        StringBuilder builder = StringUtils2.builderOf("AND c.`shopId` IN (");
        String shopIds;
        if (connectionState.selectedShopId != null) {
            ShopDao shopDao = ((AppDatabase) this.database).getShopDao();
            Long shopId = connectionState.selectedShopId;
            Intrinsics.checkNotNull(shopId);
            long shopIdValue = shopId;
            Objects.requireNonNull(shopDao);
            Intrinsics.checkParameterIsNotNull(connectionId, "connectionId");
            shopIds = CollectionsKt.joinToString(shopDao.findSharedShopIds(connectionId, shopIdValue, ShopDao.SharedEntity.CUSTOMERS), ", ", "", "", -1, "...", null);
        } else {
            shopIds = SequencesKt.joinToString(SequencesKt.map(CollectionsKt.asSequence(((AppDatabase) this.database).getShopDao().getShopGroupShops(connectionId, connectionState.selectedShopGroupId)), ShopIdSelector.INSTANCE), ", ", "", "", -1, "...", null);
        }
        return StringUtils2.appendAndFinish(builder, shopIds, ')');
    }

    public final String buildDateFilter(DateRange dateRange) {
        // FULL_PERIOD adds no bound. Any other period bounds addDate on both ends, inclusive,
        // using the range's start and end values as they print.
        return dateRange.period == DateRange.Period.FULL_PERIOD ? "" : "AND c.addDate >= " + dateRange.getStartDate() + " AND c.addDate <= " + dateRange.getEndDate();
    }

    public final String buildOrdersFilter(boolean showOnlyCustomersWithOrders) {
        return showOnlyCustomersWithOrders ? "AND c.ordersCount > 0" : "";
    }

    /**
     * A blank phrase, meaning empty or whitespace only, adds no filter. A comma-separated list of
     * positive integers with no spaces and no leading zeros, such as 12,305, becomes AND
     * c.`customerId` IN (12,305). Any other phrase, such as ann, matches '%ann%' against the full
     * name or the email.
     */
    public final String buildSearchFilter(String searchPhrase) {
        if (StringsKt.isBlank(searchPhrase)) {
            return "";
        }
        Intrinsics.checkParameterIsNotNull("^[1-9]+[0-9]*(,[1-9]+[0-9]*)*$", "pattern");
        Pattern pattern = Pattern.compile("^[1-9]+[0-9]*(,[1-9]+[0-9]*)*$");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkParameterIsNotNull(pattern, "nativePattern");
        Intrinsics.checkParameterIsNotNull(searchPhrase, "input");
        // Only digits and commas can pass the pattern, so a matching phrase goes into the IN list
        // without quotes.
        if (pattern.matcher(searchPhrase).matches()) {
            StringBuilder sb = new StringBuilder();
            sb.append("AND c.`customerId` IN (");
            sb.append(searchPhrase);
            sb.append(')');
            return sb.toString();
        }
        // Double single quotes so the phrase stays inside the SQL string literal
        String escapedPhrase = searchPhrase.replace("'", "''");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("AND (c.`firstName` || ' ' || c.`lastName` LIKE '%");
        sb2.append(escapedPhrase);
        sb2.append("%' OR c.`email` LIKE '%");
        sb2.append(escapedPhrase);
        sb2.append("%')");
        return sb2.toString();
    }

    /**
     * Picks the column by enum ordinal: 0 is addDate, 1 is fullName, 2 is ordersCount and 3 is
     * ordersTotal. Any other ordinal throws NoWhenBranchMatchedException. fullName is the alias
     * from getCustomers' select list, and reordering the enum constants changes which column each
     * one maps to.
     */
    public final String buildSortColumn(DbConnectionState.CustomerSortType customerSortType) {
        int ordinal = customerSortType.ordinal();
        String column;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    column = "c.ordersTotal";
                } else {
                    column = "c.ordersCount";
                }
            } else {
                column = "fullName";
            }
        } else {
            column = "c.addDate";
        }
        return column;
    }

    /**
     * Deletes one stored customer of the connection (DELETE FROM DbCustomer WHERE connectionId = ?
     * AND customerId = ?, the statement the DAO runs as countByConnectionShop).
     */
    public final int deleteCustomer(String connectionId, long customerId) {
        return countByConnectionShop(connectionId, customerId);
    }
}
