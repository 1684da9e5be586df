/*
 * Shared stateless mapper that wraps a related-products data source in a PagedList, using the view
 * model's static config, a background executor and a main-thread executor.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;

public final class RelatedProductsPagedListBuilder implements ThrowingFunction {
    public static final RelatedProductsPagedListBuilder INSTANCE = new RelatedProductsPagedListBuilder();

    @Override
    public final Object apply(Object o) {
        RelatedProductsDataSource relatedProductsDataSource = (RelatedProductsDataSource) o;
        PagedList.Config config = RelatedProductsViewModel.stateConfig;
        // Fresh executors are created for every data source mapped.
        return AppUtilsKt.createPagedList(relatedProductsDataSource, new BackgroundExecutor(), new MainThreadExecutor(), RelatedProductsViewModel.stateConfig);
    }
}
