package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;

import io.reactivex.Single;
import kotlin.Pair;

/**
 * Second step of removing a product from the pack: asks the shop to remove it. Gives the
 * connection id with the pack's new product count, for the database step.
 */
public final class PackItemDeleteMapper implements ThrowingFunction<ConnectionSet, Single<Pair<String, Integer>>> {
    public final PackItemsViewModel viewModel;
    public final long productItemId;
    public final long productItemAttributeId;

    public PackItemDeleteMapper(PackItemsViewModel viewModel, long productItemId, long productItemAttributeId) {
        this.viewModel = viewModel;
        this.productItemId = productItemId;
        this.productItemAttributeId = productItemAttributeId;
    }

    @Override
    public Single<Pair<String, Integer>> apply(ConnectionSet set) {
        final String connectionId = ((DbConnection) set.first).id;
        return viewModel.repository.deleteFromPack(set, viewModel.productId, productItemId, productItemAttributeId)
                .map(new ThrowingFunction<Integer, Pair<String, Integer>>() {
                    @Override
                    public Pair<String, Integer> apply(Integer count) {
                        return new Pair<>(connectionId, count);
                    }
                });
    }
}
