/*
 * Saves a list of order products when call runs. It gets the order product DAO from the database's
 * DAO factory and runs a SaveOrderProductsTask inside that DAO database's runInTransaction, so all
 * items are written within one transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOrderProductsCallable implements Callable {
    public final AppDatabase database;
    public final List orderProducts;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        List orderProducts = this.orderProducts;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(orderProducts, "$orderProducts");
        OrderProductDao dao = (OrderProductDao) database.getDaoFactory().orderProductDao.getValue();
        Objects.requireNonNull(dao);
        Intrinsics.checkNotNullParameter(orderProducts, "items");
        AppDatabase daoDatabase = dao.database;
        daoDatabase.runInTransaction(new SaveOrderProductsTask(orderProducts, daoDatabase));
        // Returns Unit, so a caller sees completion only after runInTransaction has returned.
        return Unit.INSTANCE;
    }

    public SaveOrderProductsCallable(AppDatabase database, List orderProducts) {
        this.database = database;
        this.orderProducts = orderProducts;
    }
}
