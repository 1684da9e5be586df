/*
 * Kotlin one-argument function that turns an AppDatabase into a Completable wrapping an
 * InsertCombinationsCallable for the held list of price combinations.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPriceCombination;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertCombinationsAction extends Lambda
implements Function1 {

    public final List<DbProductSpecificPriceCombination> items;

    public InsertCombinationsAction(List<DbProductSpecificPriceCombination> list) {
        super(1);
        items = list;
    }

    @Override
    public Object invoke(final Object o) {
        final AppDatabase appDatabase = (AppDatabase) o;
        final InsertCombinationsCallable callable = new InsertCombinationsCallable(appDatabase, items);
        // Nothing reaches the database here: CompletableFromCallable calls the callable only on
        // subscription, and again on each further subscription.
        final CompletableFromCallable completableFromCallable = new CompletableFromCallable(callable);
        return completableFromCallable;
    }
}
