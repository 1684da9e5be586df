/*
 * Rx consumer that receives a Subscription, does not use it, and passes the view model's paging
 * live data to StringUtils2.applyDefaults along with two null arguments and 3.
 */
package unnamed;

import org.reactivestreams.Subscription;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.paging.PagedList;

public final class PackProductsSearchConsumer implements Consumer {

    public final SearchProductsToAddToPackViewModel viewModel;

    public PackProductsSearchConsumer(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        SearchProductsToAddToPackViewModel viewModel = this.viewModel;
        // The cast requires the value to be a Subscription; any other type throws
        // ClassCastException.
        Subscription result = (Subscription) value;
        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(viewModel, "");
        StringUtils2.applyDefaults((Object) null, (Object) null, 3, viewModel.getPagingLiveData());
    }

}
