/*
 * Builds raw SQLite queries over the stored abandoned carts of one connection. selectCarts and
 * countCarts both build the same WHERE filter: the connection id, then the shop, date-range and
 * search fragments. They hand the finished text to the abstract selectRaw or countRaw. Each
 * fragment helper returns either an empty string or text starting with "AND", so any combination
 * can follow the connectionId condition. selectCarts also adds ORDER BY from the state's sort type
 * and direction, plus LIMIT and OFFSET for paging. shopClause reads group shop ids through the
 * database's shop DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAbandonedCart;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.types.DateRange;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class AbandonedCartDao extends EntityDao2<DbAbandonedCart> {


    public AbandonedCartDao(AppDatabase database) {
        super(database);
    }

    /**
     * The customerName alias joins first and last name with a space, and sortColumn can sort by
     * that alias. Paging example: limit 20 with offset 40 returns rows 41 to 60, which is the
     * third page of 20.
     */
    public final List<AbandonedCart> selectCarts(
            String connectionId,
            DbConnectionState connectionState,
            int limit,
            int offset,
            String searchPhrase
    ) throws IOException {
        String shopClause = shopClause(connectionId, connectionState);
        String dateClause = dateRangeClause(connectionState.dateRange);
        String searchClause = searchClause(searchPhrase);
        String sortColumn = sortColumn(connectionState.abandonedCartSortType);
        // The direction enters the SQL through its string form, so that form must be a valid SQL
        // sort keyword.
        DbConnectionState.SortDirection sortDirection = connectionState.abandonedCartSortDirection;
        return selectRaw(new SimpleSQLiteQuery("SELECT cartId, addDate, formattedCartTotal, productsCount, customerId, customerEmail, "
                + "customerFirstName || ' ' || customerLastName AS customerName, customerRegistrationDate "
                + "FROM DbAbandonedCart "
                + "WHERE connectionId = " + quoteLiteral(connectionId) + " "
                + shopClause + " "
                + dateClause + " "
                + searchClause
                + " ORDER BY " + sortColumn + " " + sortDirection + " LIMIT " + limit + " OFFSET " + offset));
    }

    /**
     * Uses exactly the filter that selectCarts uses, without sorting or paging, so the count
     * matches the total number of rows that selectCarts can page through.
     */
    public final int countCarts(
            String connectionId,
            DbConnectionState connectionState,
            String searchPhrase
    ) throws IOException {
        String shopClause = shopClause(connectionId, connectionState);
        String dateClause = dateRangeClause(connectionState.dateRange);
        String searchClause = searchClause(searchPhrase);
        return countRaw(new SimpleSQLiteQuery("SELECT COUNT(id) FROM DbAbandonedCart "
                + "WHERE connectionId = " + quoteLiteral(connectionId) + " "
                + shopClause + " "
                + dateClause + " "
                + searchClause));
    }

    public abstract AbandonedCartDetails findCart(String connectionId, long cartId);

    public abstract Long findCartId(String connectionId, long cartId);

    /** The cart's product count as the shop gave it (0 while the cart is not stored). */
    public abstract int selectCartProductsCount(String connectionId, long cartId);

    public abstract int updateCart(String connectionId, long cartId);

    /**
     * Receives the full query text built by countCarts.
     */
    public abstract int countRaw(SupportSQLiteQuery query);

    public abstract int executeRaw(SupportSQLiteQuery query);

    /**
     * Receives the full query text built by selectCarts, whose selected columns map to
     * AbandonedCart.
     */
    public abstract List<AbandonedCart> selectRaw(SupportSQLiteQuery query);

    public abstract int deleteByConnection(String connectionId);

    public abstract int deleteByConnectionAndId(String connectionId, long cartId);

    /**
     * Wraps the value in single quotes and doubles any inner quote, so O'Brien becomes 'O''Brien'.
     * A null value becomes the literal 'null' through String.valueOf.
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }



    public final String shopClause(String connectionId, DbConnectionState connectionState) throws IOException {

        // no shop group selected: no shop condition
        if (connectionState.selectedShopGroupId == -1L) {
            return "";
        }

        // With one shop selected, the list holds just that id. Otherwise it holds every shop id of
        // the group, joined with ", " and not truncated because the limit is -1. For example,
        // group ids 3 and 7 give "AND shopId IN (3, 7)".
        StringBuilder builder = StringUtils2.newStringBuilder("AND shopId IN (");
        Long selectedShopId = connectionState.selectedShopId;
        return StringUtils2.appendWithSuffix(builder, selectedShopId != null ? String.valueOf(selectedShopId)
                : SequencesKt.joinToString(SequencesKt.map(CollectionsKt.asSequence(((AppDatabase) database).getShopDao().getShopIds(connectionId, connectionState.selectedShopGroupId)), IdTransforms.TO_STRING), ", ", "", "", -1, "...", null), ')');
    }



    public final String dateRangeClause(DateRange dateRange) {

        // if period is unlimited, return empty string
        if (dateRange.period == DateRange.Period.FULL_PERIOD) {
            return "";
        }

        // Both ends are inclusive, and the start and end values are written into the SQL as
        // returned, without quoting.
        return StringUtils2.newStringBuilder("AND addDate >= ")
        .append(dateRange.getStartDate())
        .append(" AND ").append("addDate <= ")
        .append(dateRange.getEndDate())
        .toString();
    }


    public final String searchClause(String searchPhrase) {

        // no search phrase, no search condition
        if (StringsKt.isBlank(searchPhrase)) {
            return "";
        }

        // Accepts only comma-separated whole numbers without leading zeros and without spaces.
        // "12,305" matches, while "0", "012" or "12, 5" fall through to the name and email search.
        Pattern pattern = Pattern.compile("^[1-9]+[0-9]*(,[1-9]+[0-9]*)*$");

        // return customer name and email clause
        if (!pattern.matcher(searchPhrase).matches()) {
        // Quotes are doubled so that the phrase stays inside the LIKE literals. The match is a
        // substring of either "first last" or the email.
        String escapedPhrase = searchPhrase.replace("'", "''");
        StringBuilder sb = new StringBuilder();
        sb.append("AND (customerFirstName || ' ' || customerLastName LIKE '%");
        sb.append(escapedPhrase);
        sb.append("%' OR customerEmail LIKE '%");
        sb.append(escapedPhrase);
        sb.append("%')");
        return sb.toString();
    }


        // return cart id clause
        StringBuilder sb2 = new StringBuilder();
        sb2.append("AND cartId IN (");
        sb2.append(searchPhrase);
        sb2.append(')');
        return sb2.toString();
    }


    public final String sortColumn(DbConnectionState.AbandonedCartSortType sortType) {
        String str;
        // The mapping relies on the declaration order of the sort-type enum. Ordinals 0 to 3 map
        // to addDate, customerName, cartTotal and productsCount; any other value throws
        // NoWhenBranchMatchedException.
        int ordinal = sortType.ordinal();

        if (ordinal != 0) {
            if (ordinal == 1) {
                str = "customerName";
            } else if (ordinal == 2) {
                // Sorts by the raw cartTotal column even though the query selects only
                // formattedCartTotal.
                str = "cartTotal";
            } else if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            } else {
                str = "productsCount";
            }
        } else {
            str = "addDate";
        }

        return str;
    }
}
