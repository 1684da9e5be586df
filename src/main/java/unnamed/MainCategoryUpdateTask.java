package unnamed;

import com.melvirix.database.AppDatabase;

/**
 * The transaction body of MainCategoryUpdateCallable (MainCategoryUpdateAction's callable): the
 * product's main category mark in the shop moves to the given category.
 */
public final class MainCategoryUpdateTask implements Runnable {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long categoryId;

    public MainCategoryUpdateTask(AppDatabase database, String connectionId, long shopId, long productId, long categoryId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        AssignedProductCategoryDao dao = database.getAssignedProductCategoryDao();
        dao.clearMain(connectionId, shopId, productId);
        dao.setMain(connectionId, shopId, productId, categoryId);
    }
}
