/*
 * A two-argument Kotlin function object that, given the app database and a set, returns a
 * Flowable. On subscription, that Flowable selects the stored order statuses for the captured
 * connection id.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class OrderStatusesObserver extends Lambda implements Function2 {
    public final String connectionId;

    @Override
    public Object invoke(Object first, Object second) {
        AppDatabase database = (AppDatabase) first;
        Set set = (Set) second;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        // The set is only null-checked; the query depends on connectionId alone.
        Intrinsics.checkNotNullParameter(set, "it");
        String s = connectionId;
        OrderStatusesSelectCallable selectCallable = new OrderStatusesSelectCallable(database, s);
        int bufferSize = Flowable.bufferSize();
        // FlowableFromCallable runs the select once per subscription, emits its single result,
        // then completes.
        FlowableFromCallable flowable = new FlowableFromCallable<>(selectCallable);
        Intrinsics.checkNotNullExpressionValue(flowable, "fromCallable { orderStatusDao().select(connectionId) }");
        return flowable;
    }

    public OrderStatusesObserver(String connectionId) {
        // super(2) records the arity of this Function2 lambda.
        super(2);
        this.connectionId = connectionId;
    }
}
