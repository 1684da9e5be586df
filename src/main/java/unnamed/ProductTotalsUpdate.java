/*
 * Callable that saves one ComponentResult of products with totals. It gets the
 * ProductsWithTotalsDao through the database and runs SaveProductWithTotalsRunnable inside a
 * runInTransaction call on that DAO's database. It returns Unit, so callers only see whether it
 * finished or threw.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTotalsUpdate implements Callable {
    public final AppDatabase database;

    public final ComponentResult item;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase this_modify = this.database;
        ComponentResult productsWithTotals = this.item;
        ProductsWithTotalsDao value = (ProductsWithTotalsDao) StringUtils2.checkParameters(this_modify, "$this_modify", productsWithTotals, "$productsWithTotals").productsWithTotalsDao.getValue();
        Objects.requireNonNull(value);
        Intrinsics.checkParameterIsNotNull(productsWithTotals, "item");
        // The whole save goes through the database's runInTransaction rather than as separate
        // calls.
        value.database.runInTransaction(new SaveProductWithTotalsRunnable(productsWithTotals, value));
        return Unit.INSTANCE;
    }

    public ProductTotalsUpdate(AppDatabase appDatabase, ComponentResult componentResult) {
        this.database = appDatabase;
        this.item = componentResult;
    }
}
