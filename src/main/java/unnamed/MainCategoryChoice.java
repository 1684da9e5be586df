package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;

/**
 * The database step of a tap on a chosen category in the selected categories' sheet: in one transaction, that category
 * becomes the product's only main category among the categories chosen on the categories screen.
 */
public final class MainCategoryChoice implements Function1<AppDatabase, Completable> {
    public final String connectionId;
    public final long shopId;
    public final long productId;
    public final long categoryId;

    public MainCategoryChoice(String connectionId, long shopId, long productId, long categoryId) {
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.productId = productId;
        this.categoryId = categoryId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            ProductCategoryDao dao = database.getProductCategoryDao();
            dao.clearMain(connectionId, shopId, productId);
            dao.setMain(connectionId, shopId, productId, categoryId);
        }));
    }
}
