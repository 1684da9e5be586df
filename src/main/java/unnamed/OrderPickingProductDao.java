/*
 * Declares the picking-product queries for a connection and builds two more by hand, running them
 * through DaoSupport on the inherited database; getSortColumn supplies sort columns under the op
 * alias.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbOrderPickingProduct;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class OrderPickingProductDao extends EntityDao2<DbOrderPickingProduct> {
    public abstract List<OrderPickingProduct> getPickingProducts(SupportSQLiteQuery query);

    public abstract int countByOrder(String conId);

    public abstract int countPicked(String connectionId, List<Long> list);

    public abstract int countByIds(String conId, List<Long> list);

    public abstract int countUnpicked(String conId);

    public OrderPickingProductDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    /**
     * Ordinal 0 maps to op.productName and ordinal 1 to op.location; any other ordinal throws
     * NoWhenBranchMatchedException, and a null sort fails at ordinal().
     */
    public final String getSortColumn(DbConnectionState.OrderPickingSortType sort) {
        String str;
        int ordinal = sort.ordinal();
        if (ordinal == 0) {
            str = "op.productName";
        } else if (ordinal == 1) {
            str = "op.location";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }
    public abstract int updateQuantity(String connectionId,long orderId,long productId,int quantity);

    public abstract int updateStatusByIds(String conId,List<Long> list,String status);

    public abstract int deleteByIds(String conId,List<Long> list);

    public abstract int updateByIds(String conId,List<Long> list);

    /**
     * The number of picking products (one per product and combination) of the orders whose EAN-13,
     * UPC or ISBN is the barcode.
     */
    public int countByBarcode(String connectionId, List<Long> orderIds, String barcode) {
        // One slot for the connection id, one per order id, and three for the barcode, one per OR
        // placeholder: two ids give [connectionId, id1, id2, barcode, barcode, barcode].
        Object[] args = new Object[orderIds.size() + 4];
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM (SELECT op.productId FROM DbOrderPickingProduct AS op"
                + " WHERE connectionId = ? AND orderId IN (");
        args[0] = connectionId;
        for (int i = 0; i < orderIds.size(); i++) {
            // The first id gets a bare placeholder and each later one a leading comma, so two ids
            // yield "?, ?"; an empty list appends no placeholder at all.
            sql.append(i == 0 ? "?" : ", ?");
            args[i + 1] = orderIds.get(i);
        }
        // Grouping by product and attribute makes the outer COUNT count distinct combinations, so
        // a product matched in several orders counts only once.
        sql.append(") AND (op.ean13 = ? OR op.upc = ? OR op.isbn = ?) GROUP BY op.productId, op.productAttributeId)");
        args[orderIds.size() + 1] = barcode;
        args[orderIds.size() + 2] = barcode;
        args[orderIds.size() + 3] = barcode;
        return DaoSupport.intValue(database, sql.toString(), args);
    }

    /**
     * Drops every picking product stored for the connection.
     */
    public int deleteByConnection(String connectionId) {
        return DaoSupport.execute(database, "DELETE FROM DbOrderPickingProduct WHERE connectionId = ?", connectionId);
    }
}
