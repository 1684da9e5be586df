package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import java.util.List;

import io.reactivex.Completable;

/**
 * The pull to refresh of the related products screen: loads the first page of the product's related
 * products from the shop and stores it in place of the stored ones (the shown list follows the
 * database).
 */
public final class RelatedProductsFunction implements ThrowingFunction<ConnectionSet, Completable> {
    public final RelatedProductsViewModel viewModel;

    public RelatedProductsFunction(RelatedProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Completable apply(ConnectionSet set) {
        final String connectionId = ((DbConnection) set.first).id;
        return viewModel.repository.loadRelatedProducts(set, viewModel.lastRequestId, 1, RelatedProductsViewModel.stateConfig.pageSize)
                .flatMap(new RelatedProductsMapper(viewModel, set))
                .flatMapCompletable(new ThrowingFunction<ComponentResult<Integer, List<DbRelatedProduct>>, Completable>() {
                    @Override
                    public Completable apply(ComponentResult<Integer, List<DbRelatedProduct>> loaded) {
                        return viewModel.repository.saveRelatedProducts(connectionId, viewModel.lastRequestId, 1, loaded.first, loaded.second);
                    }
                });
    }
}
