package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The body of UnselectCategoryAction: in one transaction (UnselectCategoryTransaction) the category leaves the product's
 * selected categories; when it was the main one, the first selected category left becomes main.
 */
public final class UnselectCategoryCallable implements Callable<Unit> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final Category category;

    public UnselectCategoryCallable(AppDatabase database, String connectionId, long shopId, long productId, Category category) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.category = category;
    }

    @Override
    public Unit call() {
        this.database.runInTransaction(new UnselectCategoryTransaction(this.database, this.connectionId, this.shopId, this.productId, this.category));
        return Unit.INSTANCE;
    }
}
