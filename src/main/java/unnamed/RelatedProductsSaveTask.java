/*
 * Runnable that replaces the stored related products for one connection, shop and mode. It first
 * deletes the existing rows through productDao, then inserts the given list through
 * relatedProductDao.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RelatedProductsSaveTask implements Runnable {

    public final AppDatabase database;

    public final String connectionId;

    public final long shopId;

    public final int mode;

    public final List relatedProducts;

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        long shopId = this.shopId;
        int mode = this.mode;
        List list = this.relatedProducts;
        // These checks fail before any database work, so a null connection id or list leaves the
        // stored rows untouched; shopId and mode are primitives and need none.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_with");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$relatedProducts");
        // The delete must come first, or the newly inserted rows could be removed together with
        // the old ones.
        appDatabase.productDao().deleteRelatedProducts(connectionId, shopId, mode);
        appDatabase.relatedProductDao().insert(list);
    }

    public RelatedProductsSaveTask(AppDatabase appDatabase, String connectionId, long shopId, int mode, List list) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.mode = mode;
        this.relatedProducts = list;
    }
}
