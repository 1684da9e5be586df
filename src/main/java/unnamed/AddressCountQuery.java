/*
 * Wraps an AppDatabase receiver in a deferred Single that counts one customer's addresses on one
 * connection. The address DAO and the two captured values go into a ConnectionTask callable, and
 * no query runs until the Single is subscribed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AddressCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final long customerId;

    public AddressCountQuery(String connectionId, long customerId) {
        super(1);
        this.connectionId = connectionId;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        // The receiver is null-checked before use, so a null database fails here and never reaches
        // the callable.
        Intrinsics.checkNotNullParameter(database, "$this$select");
        DbAddressDao customerDao = database.getAddressDao();
        String connectionId = this.connectionId;
        long customerId = this.customerId;
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        ConnectionTask callable = new ConnectionTask(customerDao, connectionId, customerId);
        SingleFromCallable single = new SingleFromCallable<>(callable);
        // SingleFromCallable calls the task once per subscription, so each subscriber triggers its
        // own count.
        Intrinsics.checkNotNullExpressionValue(single, "fromCallable { selectCustomerAddressesCountSync(connectionId, customerId) }");
        return single;
    }
}
