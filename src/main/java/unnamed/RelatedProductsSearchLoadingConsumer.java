/*
 * Marks the view model's paged search products as Loading whatever value arrives, and carries over
 * any list already shown so the screen keeps its rows during the reload.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;

public final class RelatedProductsSearchLoadingConsumer implements Consumer {
    public final SearchRelatedProductsViewModel viewModel;
    public RelatedProductsSearchLoadingConsumer(SearchRelatedProductsViewModel searchRelatedProductsViewModel) {
        this.viewModel = searchRelatedProductsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        SearchRelatedProductsViewModel viewModel = this.viewModel;
        PagedList.Config dbConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Result2 result2 = (Result2) viewModel.getPagedProducts().getValue();

        PagedList data = null;

        // keep the current page while loading
        if (result2 != null)
            data = (PagedList) result2.getData();

        // The trailing 2 is the default-arguments mask, so the second argument, passed as null,
        // takes its default. data stays null when nothing was loaded yet.
        viewModel.getPagedProducts().setValue(new Result2.Loading(data, null, 2));
    }
}
