package unnamed;

import com.melvirix.database.AppDatabase;

public final class DeleteCustomerFn extends LambdaBase implements Function1 {

    public final String connectionId;
    public final long customerId;

    public DeleteCustomerFn(final String connectionId, final long customerId) {
        super(1);
        this.connectionId = connectionId;
        this.customerId = customerId;
    }

    @Override
    public Object invoke(final Object receiver) {
        final AppDatabase database = (AppDatabase) receiver;
        Intrinsics.e(database, "$this$modify");
        final String connectionId = this.connectionId;
        final long customerId = this.customerId;
        final ConnectionTimestampQuery query = new ConnectionTimestampQuery(database, connectionId, customerId);
        final Completable2 completable = new Completable2(query);
        Intrinsics.d(completable, "fromCallable {\n                customerDao().deleteCustomer(connectionId, customerId)\n            }");
        return completable;
    }
}
