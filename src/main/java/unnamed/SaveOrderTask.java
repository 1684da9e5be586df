/*
 * Saves one order and its related rows in a fixed order. The order is inserted first so its
 * returned id can be stamped on each payment. Then come the payments, the order items through
 * SaveOrderItemsTask in a transaction on the holder's database, the two addresses, and an optional
 * timeline. The parts arrive as the first to sixth fields of a ConnectionStateHolder.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.databaseSchema.entities.DbOrder;
import com.melvirix.databaseSchema.entities.DbOrderPayment;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOrderTask implements Runnable {

    public final AppDatabase database;
    public final ConnectionStateHolder orderItem;

    public SaveOrderTask(final AppDatabase database, final ConnectionStateHolder orderItem) {
        super();
        this.database = database;
        this.orderItem = orderItem;
    }

    @Override
    public final void run() {
        AppDatabase database = this.database;
        ConnectionStateHolder item = this.orderItem;
        Intrinsics.checkNotNullParameter(database, "$this_apply");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The generated id is needed before payments are written; inserting them earlier would
        // store them without this order's id.
        long orderId = database.orderDao().insert((DbOrder) item.first);
        List payments = (List) item.fifth;
        // An empty payment list skips the loop, and insertAll then receives an empty list; a null
        // list throws NullPointerException here.
        Iterator iterator = payments.iterator();

        while(iterator.hasNext()) {
            DbOrderPayment payment = (DbOrderPayment)iterator.next();
            payment.orderUniqueId = orderId;
        }

        database.getOrderPaymentQuery().insertAll(payments);
        // The items are saved through the holder taken from the DAO factory's state, inside its
        // own database's transaction. A null holder throws after the order and payments have
        // already been stored.
        AppDatabaseHolder2 holder = (AppDatabaseHolder2) database.getDaoFactory().state.getValue();
        List items = (List)item.second;
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(items, "items");
        AppDatabase holderDatabase = holder.database;
        SaveOrderItemsTask task = new SaveOrderItemsTask(items, holderDatabase);
        holderDatabase.runInTransaction(task);
        database.getAddressDao().insertAddress((DbAddress) item.third);
        database.getAddressDao().insertAddress((DbAddress) item.fourth);
        DbOrderTimeline timeline = (DbOrderTimeline)item.sixth;
        // The sixth field may be null, and then no timeline row is written.
        if (timeline != null) {
            database.getOrderTimelineDao().insert(timeline);
        }

    }
}
