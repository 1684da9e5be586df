/*
 * Deferred write that, when called, hands a list of barcode-matched products to the barcode search
 * DAO's update and returns whatever update returns.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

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
        // These checks throw if either captured value was null at construction, so a bad callable
        // fails when called, not when built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(list, "$productsViaBarcode");
        return appDatabase.getBarcodeSearchDao().update(list);
    }
}
