package unnamed;

import com.melvirix.database.AppDatabase;

public final class SelectConnectionFn extends LambdaBase implements Function1 {

    public final String connectionId;

    public SelectConnectionFn(final String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(final Object receiver) {
        final AppDatabase database = (AppDatabase) receiver;
        Intrinsics.e(database, "$this$select");
        final String connectionId = this.connectionId;
        final SelectConnectionCallable callable = new SelectConnectionCallable(database, connectionId);
        final CallableSingle2 single = new CallableSingle2<>(callable);
        Intrinsics.d(single, "fromCallable { Optional(aggregators.connectionSet.select(id)) }");
        return single;
    }
}
