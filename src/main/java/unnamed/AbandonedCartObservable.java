package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

public final class AbandonedCartObservable extends LambdaBase implements TwoArgFunction {
    public final String connectionId;
    public final long cartId;

    public AbandonedCartObservable(String str, long j) {
        super(2);
        this.connectionId = str;
        this.cartId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.e(appDatabase, "$this$observeChanges");
        Intrinsics.e(set, "it");
        String str = this.connectionId;
        long j = this.cartId;
        // The read is deferred to the callable, so it runs again for each observable built here.
        AbandonedCartDetailsCallable callable = new AbandonedCartDetailsCallable(appDatabase, str, j);
        int i = Flowable.p;
        CallableObservable callableObservable = new CallableObservable<>(callable);
        Intrinsics.d(callableObservable, "fromCallable {\n                Optional(abandonedCartDao().selectAbandonedCartDetailsMain(connectionId, cartId))\n            }");
        return callableObservable;
    }
}
