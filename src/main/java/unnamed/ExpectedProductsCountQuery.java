package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The products count the server reported for the plain list of a connection (its GENERAL totals),
 * wrapped so that "not loaded yet" is an empty value.
 */
public final class ExpectedProductsCountQuery extends Lambda implements Function1 {
    public final String connectionId;

    public ExpectedProductsCountQuery(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Object invoke(Object obj) {
        final AppDatabase database = (AppDatabase) obj;
        return new SingleFromCallable<>(new Callable<BundleWrapper<Integer>>() {
            @Override
            public BundleWrapper<Integer> call() {
                return new BundleWrapper<>(database.productsTotalsDao().findTotalsValue(connectionId, DbProductsTotals.ProductsTotalsType.GENERAL));
            }
        });
    }
}
