package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

import io.reactivex.Completable;
import kotlin.Pair;

/**
 * Last step of removing a related product: the database drops it and stores the product's new
 * related products count.
 */
public final class RelatedProductResultMapper implements ThrowingFunction<Pair<String, Integer>, Completable> {
    public final RelatedProductsViewModel viewModel;
    public final long productItemId;

    public RelatedProductResultMapper(RelatedProductsViewModel viewModel, long productItemId) {
        this.viewModel = viewModel;
        this.productItemId = productItemId;
    }

    @Override
    public Completable apply(Pair<String, Integer> result) {
        return viewModel.repository.removeRelatedProduct(result.getFirst(), viewModel.lastRequestId, productItemId, result.getSecond());
    }
}
