/*
 * Kotlin lambda that takes an AppDatabase receiver and returns a Completable for one connection id
 * and customer id pair. The work is a ConnectionTimestampQuery built from the database and both
 * ids, wrapped in CompletableFromCallable. RxJava runs that callable only when the Completable is
 * subscribed, so calling invoke performs no database work by itself.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class DeleteCustomerFn extends Lambda implements Function1 {

    /**
     * Stored at construction and passed unchanged into each query this lambda builds; customerId
     * below works the same way.
     */
    public final String connectionId;
    public final long customerId;

    public DeleteCustomerFn(final String connectionId, final long customerId) {
        // Arity 1 matches Function1: invoke receives exactly one argument, the database.
        super(1);
        this.connectionId = connectionId;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(final Object receiver) {
        final AppDatabase database = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        final String connectionId = this.connectionId;
        final long customerId = this.customerId;
        final ConnectionTimestampQuery query = new ConnectionTimestampQuery(database, connectionId, customerId);
        // Deferring the query into CompletableFromCallable means each subscription calls it again,
        // and whatever it throws reaches subscribers as onError.
        final CompletableFromCallable completable = new CompletableFromCallable(query);
        Intrinsics.checkNotNullExpressionValue(completable, "fromCallable {\n                customerDao().deleteCustomer(connectionId, customerId)\n            }");
        return completable;
    }
}
