package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProduct;
import com.melvirix.databaseSchema.entities.DbOrderProductToShop;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the products of an order with the shops each is sold in (SaveOrderTask, inside its
 * transaction): the order's stored products are replaced, and each product's shop links (a
 * DbOrderProductToShop row per shop, its orderId column holding the product id) are replaced too, so a
 * product of the order opens in its shops (ProductShopsFunction) before the products page was visited.
 */
public final class SaveOrderItemsTask implements Runnable {
    public final List<? extends ComponentResult<DbOrderProduct, List<Long>>> items;
    public final AppDatabase database;

    public SaveOrderItemsTask(List<? extends ComponentResult<DbOrderProduct, List<Long>>> items, AppDatabase database) {
        this.items = items;
        this.database = database;
    }

    @Override
    public void run() {
        List<DbOrderProduct> products = new ArrayList<>();
        for (ComponentResult<DbOrderProduct, List<Long>> item : items) {
            DbOrderProduct product = item.first;
            if (products.isEmpty()) {
                database.getOrderProductDao().deleteByConnectionAndOrder(product.connectionId, product.orderId);
            }
            products.add(product);
            DaoSupport.execute(database, "DELETE FROM DbOrderProductToShop WHERE connectionId = ? AND orderId = ?",
                    product.connectionId, product.productId);
            List<DbOrderProductToShop> links = new ArrayList<>();
            if (item.second != null) {
                for (Long shopId : item.second) {
                    links.add(new DbOrderProductToShop(product.connectionId, product.productId, shopId, 0L));
                }
            }
            if (!links.isEmpty()) {
                database.getOrderProductToShopDao().insertAll(links);
            }
        }
        database.getOrderProductDao().insertAll(products);
    }
}
