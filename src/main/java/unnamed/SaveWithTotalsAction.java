/*
 * Wraps a products-with-totals result in a one-argument function. Given an AppDatabase, it returns
 * a Completable around a ProductsWithTotalsSaveTask for that database and result.
 * CompletableFromCallable defers the task until subscription and runs it again on each subscribe,
 * so building the Completable writes nothing.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProduct;
import com.melvirix.databaseSchema.entities.DbProductImage;
import com.melvirix.databaseSchema.entities.DbProductLanguage;
import com.melvirix.databaseSchema.entities.DbProductToShop;
import com.melvirix.databaseSchema.entities.DbProductsTotals;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class SaveWithTotalsAction extends Lambda implements Function1 {

    public final ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> productsWithTotals;

    public SaveWithTotalsAction(ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>, List<DbProductImage>,
            List<DbProductToShop>>>, DbProductsTotals> productsWithTotals) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.productsWithTotals = productsWithTotals;
    }

    @Override
    public Object invoke(Object db) {
        AppDatabase database = (AppDatabase) db;
        // Fails at once if no database is passed, before any Completable exists.
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        ComponentResult<List<DownloadRecord<DbProduct, List<DbProductLanguage>,
                List<DbProductImage>, List<DbProductToShop>>>, DbProductsTotals> productsWithTotals = this.productsWithTotals;
        CompletableFromCallable completable = new CompletableFromCallable(new ProductsWithTotalsSaveTask(database, productsWithTotals));
        // Cannot fail, since the value was just created with new, which never gives null.
        Intrinsics.checkNotNullExpressionValue(completable,
                "fromCallable {\n                aggregators.productsWithTotals.insert(productsWithTotals)\n            }");
        return completable;
    }
}
