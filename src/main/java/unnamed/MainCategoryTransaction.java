package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The body of MainCategoryUpdateAction: in one transaction the product's main category mark moves
 * to the given category.
 */
public final class MainCategoryTransaction implements Callable<Unit> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long categoryId;

    public MainCategoryTransaction(AppDatabase database, String connectionId, long shopId, long productId, long categoryId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
    }

    @Override
    public Unit call() {
        this.database.runInTransaction(() -> {
            AssignedProductCategoryDao dao = this.database.getAssignedProductCategoryDao();
            dao.clearMain(this.connectionId, this.shopId, this.productId);
            dao.setMain(this.connectionId, this.shopId, this.productId, this.categoryId);
        });
        return Unit.INSTANCE;
    }
}
