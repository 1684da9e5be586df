/*
 * Callable that defers a bulk insert until call() runs. It then passes the stored product list to
 * the database's productDao().insertAll and returns whatever insertAll returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyProductsCallable
        implements Callable {
    public final AppDatabase database;
    public final List products;

    public ModifyProductsCallable(AppDatabase appDatabase, List products) {
        database = appDatabase;
        this.products = products;
    }

    @Override
    public final Object call() {
        AppDatabase this$0 = database;
        List products = this.products;
        // Either null check throws before the DAO is reached.
        Intrinsics.checkNotNullParameter(this$0, "$this_modify");
        Intrinsics.checkNotNullParameter(products, "$products");
        // products is a raw List, so the types of its elements are not checked here.
        return this$0.productDao().insertAll(products);
    }
}
