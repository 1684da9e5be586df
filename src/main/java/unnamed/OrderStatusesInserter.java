/*
 * A one-argument Kotlin function object for the database mediator's modify. Given the app
 * database, it returns a Completable that inserts the captured status list through
 * OrderStatusesInsertCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatus;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class OrderStatusesInserter extends Lambda implements Function1 {
    public final List<DbOrderStatus> orderStatuses;

    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        List<DbOrderStatus> list = orderStatuses;
        OrderStatusesInsertCallable insertCallable = new OrderStatusesInsertCallable(database, list);
        // Creating the Completable performs no write. The insert runs, and any error surfaces,
        // only when it is subscribed.
        CompletableFromCallable completable = new CompletableFromCallable(insertCallable);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                orderStatusDao().insert(orderStatuses)\n            }");
        return completable;
    }

    public OrderStatusesInserter(List<DbOrderStatus> orderStatuses) {
        // super(1) records the arity of this Function1 lambda.
        super(1);
        this.orderStatuses = orderStatuses;
    }
}
