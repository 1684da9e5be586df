/*
 * Maps a pair of a connection set and a shop id to a Completable that removes one category from
 * the view model's product. It does this through the repository's database mediator. The view
 * model and the category are captured at construction. Each apply call reads the view model's
 * current repository and product id, so later changes to those fields affect later calls.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Completable;

public final class CategoryAssignMapper implements ThrowingFunction<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long>, Completable> {
    public final Category $category;
    public final AssignedProductCategoriesViewModel this$0;

    public CategoryAssignMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel, Category category) {
        this.this$0 = assignedProductCategoriesViewModel;
        this.$category = category;
    }

    @Override
    public final Completable apply(Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> o) {
        Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Long> pair = o;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet = pair.getFirst();
        Long l = (Long) pair.getSecond();
        ProductCategoryRepository repository = this.this$0.repository;
        // The action is keyed by the id of the set's first element, the connection, and not by its
        // settings or state parts.
        String id = connectionSet.first.id;
        long shopId = l;
        long productId = this.this$0.productId;
        return repository.databaseMediator.modify(new UnselectCategoryAction(id, shopId, productId, this.$category));
    }
}
