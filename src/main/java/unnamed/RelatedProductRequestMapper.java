package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Second step of removing a related product: the shop removes it and gives the product's related
 * products count after it; that count goes on with the connection id.
 */
public final class RelatedProductRequestMapper implements ThrowingFunction<ConnectionSet, Single<Pair<String, Integer>>> {
    public final RelatedProductsViewModel viewModel;
    public final long productItemId;

    public RelatedProductRequestMapper(RelatedProductsViewModel viewModel, long productItemId) {
        this.viewModel = viewModel;
        this.productItemId = productItemId;
    }

    @Override
    public Single<Pair<String, Integer>> apply(ConnectionSet set) {
        final String connectionId = ((DbConnection) set.first).id;
        return viewModel.repository.deleteRelatedProduct(set, viewModel.lastRequestId, productItemId)
                .map(count -> new Pair<>(connectionId, count));
    }
}
