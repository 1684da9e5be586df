/*
 * Declares a connection's shop queries as abstract methods, plus one concrete method,
 * findSharedShopIds, which builds raw SQL and runs it through the abstract queryShopIds.
 */
package com.melvirix.database.sections.connection.entities.shop;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;

import java.util.List;
import java.util.Set;

import unnamed.EntityDao2;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import unnamed.ValueTitleItem;

public abstract class ShopDao extends EntityDao2<DbShop> {

    public ShopDao(AppDatabase database) {
        super(database);
    }

    public abstract List<DbShop> getShopsByConnection(final String connectionId);

    public abstract List<DbShop> getShopsByConnectionIds(final Set<String> connectionIds);

    public abstract DbShop getShopByConnection(final String connectionId);

    public abstract List<ValueTitleItem> getShopSummaries(final String connectionId);

    public abstract String getShopName(final String connectionId, long shopId);

    public abstract List<Long> queryShopIds(final SupportSQLiteQuery sql);

    /**
     * Returns the ids of the shops that share the given entity with the given shop,
     * the shop itself included.
     */
    public final List<Long> findSharedShopIds(final String connectionId, long shopId, final SharedEntity entity) {
        // Any value other than ORDERS, null included, selects shareCustomers. Only one of these
        // two literals is concatenated into the SQL; the ids are bound as arguments.
        String sharingColumn = (entity == SharedEntity.ORDERS) ? "shareOrders" : "shareCustomers";
        // If the shop's group has the sharing flag set, the subquery yields that group's id and
        // every shop in the group matches. Otherwise it yields NULL, the comparison is never true,
        // and only the shop itself matches. Shop 3 in group 2 with shops 3 and 4 gives [3, 4] when
        // the flag is 1 and [3] when it is 0.
        String query = "SELECT s.`shopId` FROM `DbShop` AS s WHERE s.`connectionId` = ? AND (s.`shopId` = ?"
                + " OR s.`shopGroupId` = (SELECT sg.`shopGroupId` FROM `DbShopGroup` AS sg INNER JOIN `DbShop` AS s ON s.`connectionId` = ?"
                + " AND s.`shopId` = ?"
                + " AND sg.`shopGroupId` = s.`shopGroupId` AND sg.`" + sharingColumn + "` = 1))";

        // The four arguments fill the placeholders in order: connection and shop for the outer
        // filter, then again for the subquery.
        return queryShopIds(new SimpleSQLiteQuery(query, new Object[]{connectionId, shopId, connectionId, shopId}));
    }

    public enum SharedEntity {
        ORDERS,
        CUSTOMERS,
    }

    public abstract List<DbShop> getShopGroupShops(final String connectionId, long shopId);

    public abstract List<Long> getShopIds(final String connectionId, long shopGroupId);
}
