package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProduct;
import com.melvirix.databaseSchema.entities.DbSearchRelatedProductTotals;

import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ShopItemInsertMapper's write: a page of found products the search data source loaded from the shop is stored
 * with the search totals of its connection (in place of the stored totals).
 */
public final class ShopItemInsertAction extends Lambda implements Function1 {
    public final ComponentResult item;

    public ShopItemInsertAction(ComponentResult item) {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        List<DbSearchRelatedProduct> products = (List<DbSearchRelatedProduct>) item.first;
        DbSearchRelatedProductTotals totals = (DbSearchRelatedProductTotals) item.second;
        return Completable.fromAction(() -> database.runInTransaction(() -> {
            database.searchRelatedProductDao().insertProducts(products);
            database.getSearchRelatedProductTotalsDao().deleteByConnectionId(totals.connectionId);
            database.getSearchRelatedProductTotalsDao().insert(totals);
        }));
    }
}
