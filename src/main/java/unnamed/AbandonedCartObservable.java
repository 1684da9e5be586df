/*
 * Builds a Flowable that reads the abandoned cart details for one connection and cart from an
 * AppDatabase. The connection id and cart id are captured at construction. Each invoke call
 * creates a fresh callable over the database it is given, so the same instance can be invoked
 * again whenever a new stream is needed.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import io.reactivex.Flowable;

public final class AbandonedCartObservable extends Lambda implements Function2 {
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
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        String str = this.connectionId;
        long j = this.cartId;
        AbandonedCartDetailsCallable callable = new AbandonedCartDetailsCallable(appDatabase, str, j);
        int i = Flowable.bufferSize();
        // FlowableFromCallable runs the callable once per subscriber and emits its single result,
        // so every subscription queries the database again.
        FlowableFromCallable callableObservable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(callableObservable, "fromCallable {\n                Optional(abandonedCartDao().selectAbandonedCartDetailsMain(connectionId, cartId))\n            }");
        return callableObservable;
    }
}
