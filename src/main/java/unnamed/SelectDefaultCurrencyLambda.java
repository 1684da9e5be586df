/*
 * For a database change notification, this returns a Flowable that, when subscribed, queries the
 * default currency for the captured connection id and shop id through
 * SelectDefaultCurrencyCallable.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class SelectDefaultCurrencyLambda extends Lambda implements Function2 {
    public final String $connectionId;
    public final long $shopId;

    public SelectDefaultCurrencyLambda(String str, long j) {
        super(2);
        this.$connectionId = str;
        this.$shopId = j;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        AppDatabase appDatabase = (AppDatabase) o;
        Set set = (Set) o1;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        // The set of changes is only null-checked; the query does not depend on which changes it
        // holds.
        Intrinsics.checkNotNullParameter(set, "it");
        String str = this.$connectionId;
        long j = this.$shopId;
        SelectDefaultCurrencyCallable selectDefaultCurrencyCallable = new SelectDefaultCurrencyCallable(appDatabase, str, j);
        int bufferSize = io.reactivex.Flowable.bufferSize();
        // Nothing is read here: FlowableFromCallable runs the callable each time the Flowable is
        // subscribed.
        FlowableFromCallable callableObservable = new FlowableFromCallable<>(selectDefaultCurrencyCallable);
        Intrinsics.checkNotNullExpressionValue(callableObservable,
                "fromCallable {\n                Optional(currencyDao().selectDefaultCurrency(connectionId, shopId))\n            }");
        return callableObservable;
    }
}
