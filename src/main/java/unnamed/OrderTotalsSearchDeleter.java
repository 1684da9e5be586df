package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * Builds the delete of this connection's SEARCH totals as a wgc. The delete call runs inside that
 * object, not while d runs.
 */
public final class OrderTotalsSearchDeleter extends Lambda implements Function1 {

    public final String connectionId;

    public OrderTotalsSearchDeleter(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object d(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.e(database, "$this$modify");
        String connectionId = this.connectionId;
        OrdersTotalsSearchCall call = new OrdersTotalsSearchCall(database, connectionId);
        wgc completable = new wgc(call);
        Intrinsics.d(completable, "fromCallable { ordersTotalsDao().delete(connectionId, DbOrdersTotals.Type.SEARCH) }");
        return completable;
    }
}
