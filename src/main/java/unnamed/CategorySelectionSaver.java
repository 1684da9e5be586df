/*
 * Turns a pair of a connection result and a shop id into a database modification that records the
 * product's category selection. It uses the view model's repository and product id, together with
 * the source id and refresh flag fixed at construction.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.viewModel.ProductCategoriesSharedViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CategorySelectionSaver implements ThrowingFunction {
    public final ProductCategoriesSharedViewModel viewModel;
    public final long sourceId;
    public final boolean forceRefresh;

    @Override
    public final Object apply(Object event) {
        ProductCategoriesSharedViewModel viewModel = this.viewModel;
        long sourceId = this.sourceId;
        boolean forceRefresh = this.forceRefresh;
        Pair pair = (Pair) event;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(pair, "$dstr$set$shopId");
        // The pair's first item is a result whose first value is the connection. That connection's
        // id decides which connection the selection is written under.
        ComponentResult result = (ComponentResult) pair.getFirst();
        Long shopId = (Long) pair.getSecond();
        CategorySelectionRepository repository = viewModel.repository;
        String connectionId = ((DbConnection) result.first).id;
        Intrinsics.checkNotNullExpressionValue(shopId, "shopId");
        long shopIdValue = shopId;
        long productId = viewModel.productId;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The caller gets whatever the mediator's modify returns for this action, so any chaining
        // on the write happens in the caller.
        return repository.databaseMediator.modify(new SetCategorySelectionAction(connectionId, shopIdValue, productId, sourceId, forceRefresh));
    }

    public CategorySelectionSaver(ProductCategoriesSharedViewModel viewModel, long sourceId, boolean forceRefresh) {
        this.viewModel = viewModel;
        this.sourceId = sourceId;
        this.forceRefresh = forceRefresh;
    }
}
