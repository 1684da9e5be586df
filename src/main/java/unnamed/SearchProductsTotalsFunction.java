package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import io.reactivex.internal.operators.flowable.FlowableFromCallable;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observe block of the searched products list: each observed change of the totals table reads the
 * SEARCH totals of the connection again, wrapped so that "no totals" is a value too.
 */
public final class SearchProductsTotalsFunction extends Lambda implements Function2 {
    public final String connectionId;

    public SearchProductsTotalsFunction(String connectionId) {
        super(2);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        final AppDatabase database = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(database, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        final String connectionId = this.connectionId;
        return new FlowableFromCallable<>(new Callable<BundleWrapper<DbProductsTotals>>() {
            @Override
            public BundleWrapper<DbProductsTotals> call() {
                return new BundleWrapper<>(database.productsTotalsDao().findTotals(connectionId, DbProductsTotals.ProductsTotalsType.SEARCH));
            }
        });
    }
}
