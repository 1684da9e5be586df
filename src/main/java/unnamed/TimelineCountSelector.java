/*
 * Function applied to an AppDatabase receiver that returns a Single for one connection and one
 * order. The Single wraps a TimelineCountCallable built from the database, connectionId and
 * orderId. SingleFromCallable runs that callable only when the Single is subscribed, once per
 * subscription, and each invoke builds a new Single.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class TimelineCountSelector extends Lambda implements Function1 {

    public final String connectionId;

    public final long orderId;

    @Override
    public Object invoke(Object receiver) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$select");
        String connectionId = this.connectionId;
        long orderId = this.orderId;
        TimelineCountCallable timelineCountCallable = new TimelineCountCallable(appDatabase, connectionId, orderId);
        SingleFromCallable fromCallable = new SingleFromCallable<>(timelineCountCallable);
        Intrinsics.checkNotNullExpressionValue(fromCallable, "fromCallable { orderTimelineDao().selectTimelineItemsCount(connectionId, orderId) }");
        return fromCallable;
    }

    public TimelineCountSelector(String connectionId, long orderId) {
        // Arity 1 matches the single database receiver that invoke takes.
        super(1);
        this.connectionId = connectionId;
        this.orderId = orderId;
    }

}
