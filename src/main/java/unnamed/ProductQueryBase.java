/*
 * Database access base for products. It builds raw SQL strings that list or count a connection's
 * products and runs them through abstract query methods taking SupportSQLiteQuery. Both queries
 * use the same join chain: the product's shop link for the selected shop, or for the connection's
 * default shop when none is selected; the product name in the default language; and the cover
 * image. It also reads one stored product from a cursor by hand and clears related products before
 * their first page is saved.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProduct;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

public abstract class ProductQueryBase extends EntityDao2<DbProduct> {
    public abstract void updateProductState(@NonNull String connectionId, long productId);
    public abstract List<ProductSummary> queryProducts(SupportSQLiteQuery supportSQLiteQuery);
    public abstract ProductDetails createProductSource(SupportSQLiteQuery supportSQLiteQuery);
    public abstract int queryProductCount(SupportSQLiteQuery supportSQLiteQuery);
    public abstract int getProductIdByCode(String code, long shopId);
    public abstract int getProductCountByReference(String reference);

    public ProductQueryBase(@NonNull AppDatabase db) {
        super(db);
    }

    /**
     * Returns one page of the product list. For example, limit 20 with offset 40 yields rows 41 to
     * 60, the third page.
     */
    public final List<ProductSummary> loadProducts(@NonNull String connectionId, @NonNull DbConnectionState connectionState,
                                             int limit, int offset, @NonNull String searchPhrase) {
        // Either a positive shop id as a literal or the default shop's column from the DbShop
        // join, so the same SQL serves both cases.
        String shopId = getShopIdSql(connectionState.selectedShopId);
        buildSearchFilter(searchPhrase);

        String colName;

        // Sort column chosen by the ordinal of the selected sort type
        switch (connectionState.productSortType.ordinal()) {
            // Names sort case-insensitively through NOCASE; an ordinal outside 0 to 3 throws
            // NoWhenBranchMatchedException.
            case 0:
                colName = "pl.productName COLLATE NOCASE";
                break;
            case 1:
                colName = "ps.quantity";
                break;
            case 2:
                colName = "ps.retailPriceWithoutTax";
                break;
            case 3:
                colName = "ps.status";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The direction is appended as its string form right after the sort column.
        DbConnectionState.SortDirection sortDirection = connectionState.productSortDirection;

        // The INNER JOIN on DbProductToShop drops products not linked to the chosen shop. The LEFT
        // JOINs keep products without a default-language name or cover image, returning null
        // productName or imageUrl for them. pip.cover = 1 limits the images to the cover.
        String sql = "SELECT p.productId, ps.status, ps.quantity, ps.formattedRetailPriceWithoutTax, " +
                "ps.combinationsCount, p.reference, p.ean13, p.productType, pl.productName, pi.imageUrl FROM DbProduct AS p " +
                "LEFT JOIN DbShop AS s ON s.connectionId = '" + connectionId + "' AND " + "s.isDefault = 1 " +
                "INNER JOIN DbProductToShop AS ps ON ps.connectionId = '" + connectionId + "' AND ps.productId = p.productId " +
                "AND ps.shopId = " + shopId + " LEFT JOIN DbLanguage AS l ON l.connectionId = '" +
                connectionId + "' AND l.isDefault = 1 LEFT JOIN DbProductLanguage AS " +
                "pl ON pl.connectionId = '" + connectionId + "' AND pl.productId = p.productId AND " +
                "pl.languageId = l.languageId AND pl.shopId = " + shopId +
                " LEFT JOIN DbProductImageToProduct AS pip ON pip.connectionId = '" + connectionId + "' " +
                "AND pip.productId = p.productId AND pip.shopId = " + shopId + " AND " +
                "pip.cover = 1 LEFT JOIN DbProductImage AS pi ON pi.connectionId = '" + connectionId + "' AND " +
                "pi.productId = pip.productId AND pi.imageId = pip.imageId " +
                "WHERE p.connectionId = '" + connectionId + "' " +
                "ORDER BY " + colName + " " + sortDirection +
                " LIMIT " + limit + " OFFSET " + offset;
        return queryProducts(new SimpleSQLiteQuery(sql));
    }

    /**
     * Uses the same joins and shop fallback as loadProducts, without ordering or paging, so the
     * count covers all the rows that paging walks through; a null shopId falls back to the default
     * shop.
     */
    public final int countProducts(@NonNull String connectionId, Long shopId, @NonNull String searchPhrase) {
        String shopIdSql = getShopIdSql(shopId);
        buildSearchFilter(searchPhrase);
        String sql = "SELECT COUNT(p.id) FROM DbProduct AS p " +
                "LEFT JOIN DbShop AS s ON s.connectionId = '" + connectionId + "' AND s.isDefault = 1 " +
                "INNER JOIN DbProductToShop AS ps ON ps.connectionId = '" + connectionId + "'" +
                " AND ps.productId = p.productId AND ps.shopId = " + shopIdSql +
                " LEFT JOIN DbLanguage AS l ON l.connectionId = '" + connectionId + "' AND l.isDefault = 1 " +
                "LEFT JOIN DbProductLanguage AS pl ON pl.connectionId = '" + connectionId + "' AND pl.productId = p.productId " +
                "AND pl.languageId = l.languageId AND pl.shopId = " + shopIdSql + " LEFT JOIN DbProductImageToProduct AS pip " +
                "ON pip.connectionId = '" + connectionId + "' AND pip.productId = p.productId " +
                "AND pip.shopId = " + shopIdSql + " AND pip.cover = 1 " +
                "LEFT JOIN DbProductImage AS pi ON pi.connectionId = '" + connectionId + "' AND pi.productId = pip.productId AND pi.imageId = pip.imageId " +
                "WHERE p.connectionId = '" + connectionId + "' ";
        return queryProductCount(new SimpleSQLiteQuery(sql));
    }

    // Falls back to the default shop's id column when no shop is selected
    public final String getShopIdSql(Long selectedShopId) {
        // For example, 5 gives "5", while null, 0 or a negative id gives the default shop column,
        // with a trailing space.
        return selectedShopId != null && selectedShopId > 0 ? selectedShopId.toString() : "s.`shopId` ";
    }

    /**
     * Returns "" for a null-free blank phrase, that is empty or whitespace only. Otherwise it
     * returns an AND clause matching the phrase in name, reference or EAN-13; for "ab" that is
     * "AND ( pl.productName LIKE '%ab%' OR p.reference LIKE '%ab%' OR p.ean13 LIKE '%ab%')".
     */
    public final String buildSearchFilter(String searchPhrase) {
        boolean isBlank = StringsKt.isBlank(searchPhrase);
        if (isBlank) return "";

        // Matches comma-separated ids with no leading zero and no spaces: "12,305" matches and
        // adds "p.productId IN (12,305) OR", while "012" and "12, 5" do not, so only digits and
        // commas reach the IN list.
        String pattern = "^[1-9]+[0-9]*(,[1-9]+[0-9]*)*$";
        boolean isSearchByIds = Pattern.compile(pattern).matcher(searchPhrase).matches();
        // Quotes are doubled so the phrase stays inside the LIKE literals
        String escapedPhrase = searchPhrase.replace("'", "''");
        StringBuilder sb = new StringBuilder();
        sb.append("AND (");
        sb.append(isSearchByIds ? "p.productId IN (" + searchPhrase + ") OR" : "");
        sb.append(" pl.productName LIKE '%").append(escapedPhrase).append("%'");
        sb.append(" OR p.reference LIKE '%").append(escapedPhrase).append("%'");
        sb.append(" OR p.ean13 LIKE '%").append(escapedPhrase).append("%'");
        sb.append(")");
        return sb.toString();
    }

    public abstract long insertProduct(DbProduct dbProduct);


    /**
     * Deletes the connection's stored products (DELETE FROM DbProduct WHERE connectionId = ?, the
     * statement the DAO runs as getProductCountByReference) and returns how many went.
     */
    public final int delete(@NonNull String connectionId) {
        return getProductCountByReference(connectionId);
    }

    /** The stored product of the connection, null when it is not stored (ProductSelectTask). */
    public final DbProduct getProduct(@NonNull String connectionId, long productId) {
        final ProductTypeConverter converter = new ProductTypeConverter();
        // Maps the row found for the connection and product id through the lambda. productType is
        // stored as an int and converted back by ProductTypeConverter, and id is read last.
        return DaoSupport.first(database, cursor -> new DbProduct(DaoSupport.getString(cursor, "connectionId"),
                        DaoSupport.getLong(cursor, "productId"), reference(cursor),
                        converter.fromOrdinal(DaoSupport.getInt(cursor, "productType")), DaoSupport.getBoolean(cursor, "isComplete"),
                        DaoSupport.getString(cursor, "ean13"), DaoSupport.getString(cursor, "upc"), DaoSupport.getString(cursor, "isbn"),
                        totalOrdered(cursor), DaoSupport.getString(cursor, "url"), DaoSupport.getLong(cursor, "id")),
                "SELECT * FROM DbProduct WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }

    /**
     * A null reference column becomes "", so the DbProduct always gets a non-null reference.
     */
    private static String reference(android.database.Cursor cursor) {
        String value = DaoSupport.getString(cursor, "reference");
        return value == null ? "" : value;
    }

    /**
     * A null column stays null; otherwise the long is narrowed with intValue, so a value above
     * Integer.MAX_VALUE wraps around.
     */
    private static Integer totalOrdered(android.database.Cursor cursor) {
        Long value = DaoSupport.getLongOrNull(cursor, "totalOrdered");
        return value == null ? null : value.intValue();
    }

    /**
     * Before the first page of the product's related products is stored, the stored ones go (RelatedProductsSaveTask);
     * a later page adds to them.
     */
    public final int deleteRelatedProducts(@NonNull String connectionId, long productId, int pageIndex) {
        // Any page other than 1 deletes nothing and returns 0; for example, page 2 adds to the
        // rows stored for page 1.
        if (pageIndex != 1) {
            return 0;
        }
        return DaoSupport.execute(database, "DELETE FROM DbRelatedProduct WHERE connectionId = ? AND productId = ?", connectionId, productId);
    }
}
