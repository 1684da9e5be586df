/*
 * Reactive mapping step that turns a pair of connection set and shop id into a category query for
 * the view model's product. The connection id comes from the set's first element. It is passed
 * with the shop id and product id into a CategoryChangeSingle, which the repository's database
 * mediator executes.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ShopCategoryMapper implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;

    public ShopCategoryMapper(ProductCategoriesSharedViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        ProductCategoriesSharedViewModel this$0 = this.viewModel;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");

        ConnectionSet set = (ConnectionSet) pair.getFirst();
        Long shopId = (Long) pair.getSecond();

        CategorySelectionRepository categoriesRepository = this$0.repository;
        String id = ((DbConnection) set.first).id;
        // A null shop id in the pair fails here, before any query is built.
        Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
        Objects.requireNonNull(categoriesRepository);
        Intrinsics.checkNotNullParameter(id, "connectionId");

        return categoriesRepository.databaseMediator.query(
                new CategoryChangeSingle(id, shopId, this$0.productId)
        );
    }
}
