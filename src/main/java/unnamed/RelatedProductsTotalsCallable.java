package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

/**
 * RelatedProductsTotalsCountSelector's read: the products count the shop gave with the connection's related
 * products search (0 before any search).
 */
public final class RelatedProductsTotalsCallable implements Callable<Integer> {
    public final AppDatabase database;
    public final String connectionId;

    public RelatedProductsTotalsCallable(AppDatabase database, String connectionId) {
        this.database = database;
        this.connectionId = connectionId;
    }

    @Override
    public final Integer call() {
        Integer count = database.getSearchRelatedProductTotalsDao().getProductsCount(connectionId);
        return count != null ? count : 0;
    }
}
