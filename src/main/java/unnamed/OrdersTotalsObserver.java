/*
 * Two-argument function that, given the database and a set, returns a Flowable running
 * SearchOrdersTotalsCallable for the stored connection id. OrdersRepository.observeOrdersTotals
 * passes it to DatabaseMediator.observeMapped.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class OrdersTotalsObserver extends Lambda implements Function2 {

    public final String connectionId;

    public OrdersTotalsObserver(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

	@Override
	public Object invoke(Object receiver, Object changes) {
        AppDatabase appDatabase = (AppDatabase) receiver;
        Set set = (Set) changes;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        // A new Flowable is built per call and its select runs only when subscribed, so each
        // invocation reads the totals as they are at that moment.
        SearchOrdersTotalsCallable callable = new SearchOrdersTotalsCallable(appDatabase, this.connectionId);
        FlowableFromCallable result = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(result,
                "fromCallable {\n                Optional(ordersTotalsDao().select(connectionId, DbOrdersTotals.Type.SEARCH))\n            }");
    	return result;
    }
}
