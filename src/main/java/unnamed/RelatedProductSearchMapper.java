/*
 * Rx mapping function that turns each SearchDataSource into a paged list for related-product
 * search. Pages load on a background executor and are delivered on a main-thread executor, using
 * the view model's DEFAULT_CONFIG.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

public final class RelatedProductSearchMapper implements Function {
    public static final RelatedProductSearchMapper instance = new RelatedProductSearchMapper();

    public RelatedProductSearchMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        SearchDataSource source = (SearchDataSource) obj;
        PagedList.Config pagedListConfig = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
        Intrinsics.checkNotNullParameter(source, "it");
        // A new pair of executors is created on every call, one pair per data source.
        return AppUtilsKt.createPagedList(source, new BackgroundExecutor(), new MainThreadExecutor(), SearchRelatedProductsViewModel.DEFAULT_CONFIG);
    }
}
