package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;

import io.reactivex.Completable;
import kotlin.Pair;

/**
 * Last step of removing a product from the pack: the shop has removed it, so the database drops the
 * pack item and stores the pack's new product count.
 */
public final class PackItemDeleteResultMapper implements ThrowingFunction<Pair<String, Integer>, Completable> {
    public final PackItemsViewModel viewModel;
    public final long productItemId;
    public final long productItemAttributeId;

    public PackItemDeleteResultMapper(PackItemsViewModel viewModel, long productItemId, long productItemAttributeId) {
        this.viewModel = viewModel;
        this.productItemId = productItemId;
        this.productItemAttributeId = productItemAttributeId;
    }

    @Override
    public Completable apply(Pair<String, Integer> result) {
        return viewModel.repository.removePackItem(result.getFirst(), viewModel.productId, productItemId,
                productItemAttributeId, result.getSecond());
    }
}
