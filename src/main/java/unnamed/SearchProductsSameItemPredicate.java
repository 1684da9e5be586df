/*
 * Decides whether two BundleWrapper values hold the same connection state: it unwraps each value
 * as a ConnectionSet and asks the view model's isSameConnectionState, passing the previous value
 * first and the current one second.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

/** Compares two items by their connection sets */
public final class SearchProductsSameItemPredicate implements BiPredicate {

    public final SearchProductsToAddToPackViewModel viewModel;

    public SearchProductsSameItemPredicate(SearchProductsToAddToPackViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        SearchProductsToAddToPackViewModel model = this.viewModel;
        BundleWrapper previous = (BundleWrapper) obj;
        BundleWrapper current = (BundleWrapper) obj2;
        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;
        // Each check throws if its argument is null, before either wrapped value is cast.
        Intrinsics.checkNotNullParameter(
            model,
            "this$0"
        );
        Intrinsics.checkNotNullParameter(
            previous,
            "$dstr$previous"
        );
        Intrinsics.checkNotNullParameter(
            current,
            "$dstr$current"
        );
        // A wrapped value that is not a ConnectionSet fails here with ClassCastException.
        ConnectionSet currentConnection = (ConnectionSet) current.value;
        return model.isSameConnectionState((ConnectionSet) previous.value, currentConnection);
    }
}
