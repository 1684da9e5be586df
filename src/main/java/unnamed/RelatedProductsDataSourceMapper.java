/*
 * RxJava mapping step that turns each emitted ConnectionSet into a new RelatedProductsDataSource.
 * It takes the view model's lastRequestId and currentPage as they stand when apply runs.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import androidx.paging.PagedList;

public final class RelatedProductsDataSourceMapper implements Function {
    public final RelatedProductsViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        RelatedProductsViewModel relatedProductsViewModel = this.viewModel;
        ConnectionSet connectionSet = (ConnectionSet) obj;
        PagedList.Config build = RelatedProductsViewModel.stateConfig;
        Intrinsics.checkNotNullParameter(relatedProductsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "it");
        // Both fields are read on every call, so each new ConnectionSet gets a new source built
        // from the latest request id and page; no source is reused.
        return new RelatedProductsDataSource(connectionSet, relatedProductsViewModel.lastRequestId, relatedProductsViewModel.currentPage, null, null, 24);
    }

    public RelatedProductsDataSourceMapper(RelatedProductsViewModel relatedProductsViewModel) {
        this.viewModel = relatedProductsViewModel;
    }
}
