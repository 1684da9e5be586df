/*
 * Runnable that inserts the whole list through the order product DAO in one call.
 * SaveOrderProductsCallable passes it to runInTransaction on the DAO's database, so the insert
 * runs inside that transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderProduct;

import java.util.List;

/** Stores order products (SaveOrderProductsCallable, inside its transaction). */
public final class SaveOrderProductsTask implements Runnable {
    public final List<? extends DbOrderProduct> orderProducts;
    public final AppDatabase database;

    public SaveOrderProductsTask(List<? extends DbOrderProduct> orderProducts, AppDatabase database) {
        this.orderProducts = orderProducts;
        this.database = database;
    }

    @Override
    public void run() {
        database.getOrderProductDao().insertAll(orderProducts);
    }
}
