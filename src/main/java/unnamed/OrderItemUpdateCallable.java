/*
 * Saves an order together with its details in one database transaction, then returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class OrderItemUpdateCallable implements Callable {
    public final AppDatabase $$receiver;
    public final ConnectionStateHolder $orderWithDetails;

    public OrderItemUpdateCallable(AppDatabase appDatabase, ConnectionStateHolder connectionStateHolder) {
        this.$$receiver = appDatabase;
        this.$orderWithDetails = connectionStateHolder;
    }

    @Override
    public final Object call() {
        // The write DAO comes from the factory's orderWriteDao holder, and the transaction runs on
        // the DAO's own database field.
        OrderWriteDao dao = (OrderWriteDao) this.$$receiver.getDaoFactory().orderWriteDao.getValue();
        AppDatabase database = dao.database;
        database.runInTransaction(new SaveOrderTask(database, this.$orderWithDetails));
        return Unit.INSTANCE;
    }
}
