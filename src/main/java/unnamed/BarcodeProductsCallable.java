package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The DAO update runs with the given list when call() runs, on whichever thread executes it. Its
 * result is returned.
 */
public final class BarcodeProductsCallable implements Callable {
    public final AppDatabase database;
    public final List products;

    public BarcodeProductsCallable(AppDatabase appDatabase, List list) {
        this.database = appDatabase;
        this.products = list;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        List list = this.products;
        Intrinsics.e(appDatabase, "$this_modify");
        Intrinsics.e(list, "$productsViaBarcode");
        return appDatabase.productDao().update(list);
    }
}
