package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Set;

/**
 * The changed-table set is only null-checked; every change triggers a fresh read of the general
 * products totals.
 */
public final class GeneralProductsTotalsLoader extends LambdaBase implements TwoArgFunction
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
        NullChecks.checkNotNull(appDatabase, "$this$observeChanges");
        NullChecks.checkNotNull(set, "it");
        final ProductsTotalsCallable callable = new ProductsTotalsCallable(appDatabase, this.connectionId);
        final int bufferSize = FlowableBase.bufferSize;
        // The read runs on subscription, not when invoke is called.
        final CallableObservable observable = new CallableObservable<>(callable);
        NullChecks.checkExpressionNotNull(observable, "fromCallable {\n                Optional(productsTotalsDao().select(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL))\n            }");
        return observable;
    }
}
