/*
 * Kotlin two-argument lambda that takes the database and a change set and builds a Flowable, which
 * runs ProductsTotalsCallable for the captured connection id. The change set only passes a null
 * check and does not shape the query. Each invoke returns a new Flowable, and the callable runs
 * once per subscription.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class GeneralProductsTotalsLoader extends Lambda implements Function2
{
    public final String connectionId;

    public GeneralProductsTotalsLoader(final String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        final AppDatabase appDatabase = (AppDatabase)o;
        final Set set = (Set)o2;
        Intrinsics.checkNotNull(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNull(set, "it");
        // Building the callable reads nothing, so the query waits until subscription.
        final ProductsTotalsCallable callable = new ProductsTotalsCallable(appDatabase, this.connectionId);
        final int bufferSize = Flowable.bufferSize();
        final FlowableFromCallable observable = new FlowableFromCallable<>(callable);
        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable {\n                Optional(productsTotalsDao().select(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL))\n            }");
        return observable;
    }
}
