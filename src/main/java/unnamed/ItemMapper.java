package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import com.melvirix.databaseSchema.entities.DbRelatedProduct;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Unit;

/**
 * The last step of adding a found product to the related products: the related product the shop
 * added is stored with the product's new related products count (see RelatedProductUpdate).
 */
public final class ItemMapper implements Function<Pair<DbRelatedProduct, Integer>, Single<Unit>> {
    public final SearchRelatedProductsViewModel viewModel;

    public ItemMapper(SearchRelatedProductsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Unit> apply(Pair<DbRelatedProduct, Integer> added) {
        Integer count = added.getSecond();
        return viewModel.repository.saveAddedRelatedProduct(added.getFirst(), viewModel.lastUpdated, count != null ? count : 0)
                .toSingleDefault(Unit.INSTANCE);
    }
}
