/*
 * A one-argument lambda that runs against an AppDatabase and builds, but does not run, a
 * Completable wrapping an OrdersTotalsSearchCall for the stored connection id. The database work
 * happens only when the returned Completable is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class OrderTotalsSearchDeleter extends Lambda implements Function1 {

    public final String connectionId;

    public OrderTotalsSearchDeleter(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        String connectionId = this.connectionId;
        OrdersTotalsSearchCall call = new OrdersTotalsSearchCall(database, connectionId);
        // fromCallable defers the call until subscription and runs it again for each subscriber,
        // so subscribing twice repeats the work.
        CompletableFromCallable completable = new CompletableFromCallable(call);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable { ordersTotalsDao().delete(connectionId, DbOrdersTotals.Type.SEARCH) }");
        return completable;
    }
}
