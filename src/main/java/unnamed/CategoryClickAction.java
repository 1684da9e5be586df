package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * A click on an assigned category that is not the main one: for the (connection set, shop id)
 * pair, the stored assignment of the view model's product makes that category the main one.
 */
public final class CategoryClickAction implements Function<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>, Completable> {
    public final AssignedProductCategoriesViewModel viewModel;
    public final long categoryId;

    public CategoryClickAction(AssignedProductCategoriesViewModel viewModel, long categoryId) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public Completable apply(Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> pair) {
        String connectionId = pair.getFirst().first.id;
        long shopId = pair.getSecond();
        return this.viewModel.repository.databaseMediator.modify(
                new MainCategoryUpdateAction(connectionId, shopId, this.viewModel.productId, this.categoryId));
    }
}
