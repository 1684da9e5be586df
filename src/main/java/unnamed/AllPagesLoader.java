/*
 * Callable that, on each call, reads every row from the product-category DAO's selected-category
 * query for one connection id and time range. It queries the database page by page and joins the
 * pages in offset order. The captured fields are set once in the constructor and read on every
 * call, so the same instance can be called again to reload.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns every category chosen for a product (shop startTime, product endTime) as one list.
 */
public final class AllPagesLoader implements Callable {
    public final AppDatabase $this_observeChanges;
    public final String $connectionId;
    public final long $startTime;
    public final long $endTime;

    public AllPagesLoader(AppDatabase appDatabase, String connectionId, long startTime, long endTime) {
        this.$this_observeChanges = appDatabase;
        this.$connectionId = connectionId;
        this.$startTime = startTime;
        this.$endTime = endTime;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.$this_observeChanges;
        String connectionId = this.$connectionId;
        long startTime = this.$startTime;
        long endTime = this.$endTime;
        // Fails fast with a NullPointerException if the captured database or connection id is
        // null; the two long bounds cannot be null.
        Intrinsics.checkNotNullParameter(appDatabase, "$this_observeChanges");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        ArrayList arrayList = new ArrayList<>();
        // Loads every row page by page, 20 rows per page
        int ceil = (int) Math.ceil(appDatabase.getProductCategoryDao().countSelected(connectionId, startTime, endTime) / 20) + 1;
        if (1 <= ceil) {
            int i = 1;
            while (true) {
                int next = i + 1;
                // Page i reads 20 rows starting at offset (i - 1) * 20, so page 3 starts at row
                // 40; pages are appended in order, so the result keeps the DAO's row order.
                List page = appDatabase.getProductCategoryDao().getSelectedCategoryInfos(connectionId, startTime, endTime, 20, (i - 1) * 20);
                arrayList.addAll(page);
                if (i == ceil) {
                    break;
                }
                i = next;
            }
        }
        return CollectionsKt.toList(arrayList);
    }
}
