/*
 * Function that takes an AppDatabase and returns a Completable. When subscribed, it runs a
 * SearchPackInsertCallable built from that database and the stored product list with totals.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;
import com.melvirix.databaseSchema.entities.DbSearchProductToAddInPack;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SearchPackProductsInsertAction extends Lambda implements Function1 {
    public final ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals> item;

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be an AppDatabase, or invoke throws ClassCastException.
        final AppDatabase database = (AppDatabase) receiver;
        return new CompletableFromCallable(new SearchPackInsertCallable(database, this.item));
    }

    public SearchPackProductsInsertAction(ComponentResult<List<DbSearchProductToAddInPack>, DbSearchPackProductsTotals> item) {
        // Arity 1 matches the Function1 interface.
        super(1);
        this.item = item;
    }
}
