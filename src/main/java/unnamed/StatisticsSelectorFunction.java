/*
 * Two-argument lambda given an AppDatabase receiver and a Set, returning a Flowable. That Flowable
 * runs a SelectorCallable over the captured selector and the set only when subscribed, and each
 * subscription runs it again. Building the Flowable therefore does no database work.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class StatisticsSelectorFunction extends Lambda implements Function2 {
    public final CachedSelection<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>>>> selector;

    @Override
    public Object invoke(Object o, Object o2) {
        AppDatabase observeChanges = (AppDatabase) o;
        Set it = (Set) o2;
        // Both arguments must be non-null or these checks throw.
        Intrinsics.checkNotNullParameter(observeChanges, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(it, "it");
        CachedSelection<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>>>> cachedSelection = this.selector;
        // The callable captures the selector and this call's set, so each invocation selects for
        // its own set.
        SelectorCallable selectorCallable = new SelectorCallable(cachedSelection, it);
        int i = Flowable.bufferSize();
        FlowableFromCallable callableObservable = new FlowableFromCallable<>(selectorCallable);
        // The message text is used only if the value is null.
        Intrinsics.checkNotNullExpressionValue(callableObservable, "fromCallable { selector.select(it) }");
        return callableObservable;
    }

    public StatisticsSelectorFunction(CachedSelection<BundleWrapper<ConnectionSet<DbConnectionStatistics, List<DbGraphDot>, List<DbOrderStatusStatistics>>>> cachedSelection) {
        super(2);
        this.selector = cachedSelection;
    }
}
