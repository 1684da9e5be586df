/*
 * Ignores the value it receives and refreshes the view model's paged product list through
 * StringUtils2.refresh. Any upstream event therefore reloads the related-product search results.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RelatedProductsRefreshConsumer implements Consumer {
    public final SearchRelatedProductsViewModel viewModel;

    public RelatedProductsRefreshConsumer(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchRelatedProductsViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // getPagedProducts() is called on every event, so the list in use at that moment is the
        // one refreshed.
        StringUtils2.refresh(null, null, 3, viewModel.getPagedProducts());
    }
}
