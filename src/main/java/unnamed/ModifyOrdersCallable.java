package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class ModifyOrdersCallable implements Callable {
    public final AppDatabase database;
    public final List orders;

    public ModifyOrdersCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.orders = list;
    }

    @Override
    public final Object call() {
        AppDatabase modify = this.database;
        List orders = this.orders;

        Intrinsics.e(modify, "$this_modify");
        Intrinsics.e(orders, "$orders");
        return modify.orderDao().modifyOrders(orders);
    }
}
