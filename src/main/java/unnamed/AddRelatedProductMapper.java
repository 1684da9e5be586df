/*
 * Turns a connection set emitted by an Rx chain into a Single that adds the chosen item as a
 * related product. The view model and item are captured at construction. apply reads the
 * repository and the parent product id from the view model. It then chains a
 * CreateItemResultCallable run by SingleFromCallable, a flatMap through AddRelatedProductFlatMap
 * with the repository and set, and a final map by RelatedProductMapper.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import io.reactivex.internal.operators.single.SingleFromCallable;

public final class AddRelatedProductMapper implements ThrowingFunction {

    public final SearchRelatedProductsViewModel viewModel;
    public final SearchRelatedProductInList item;

    public AddRelatedProductMapper(final SearchRelatedProductsViewModel viewModel, final SearchRelatedProductInList item) {
        super();
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object apply(Object value) {
        SearchRelatedProductsViewModel viewModel = this.viewModel;
        SearchRelatedProductInList item = this.item;
        ConnectionSet set = (ConnectionSet) value;
        PagedList.Config config = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(set, "set");
        SearchRelatedProductsUseCase repository = viewModel.repository;
        // The view model's lastUpdated serves as the parent product id for the new relation.
        long parentProductId = viewModel.lastUpdated;
        // Fails fast with NullPointerException before any chain is built if the view model has no
        // repository.
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(set, "set");
        Intrinsics.checkNotNullParameter(item, "item");
        // Nothing runs until the returned Single is subscribed, because SingleFromCallable defers
        // the callable to subscription time.
        Object v = (new SingleFromCallable(new CreateItemResultCallable(parentProductId, item))).flatMap(new AddRelatedProductFlatMap(repository, set)).map(new RelatedProductMapper(item, set, parentProductId));
        return v;
    }
}
