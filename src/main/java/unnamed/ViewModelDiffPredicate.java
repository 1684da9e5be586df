/*
 * BiPredicate that reports two ValuePair values as the same when the view model's
 * isSameConnectionState says their first elements, cast to ConnectionSet, match.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;
import androidx.paging.PagedList;

public final class ViewModelDiffPredicate implements BiPredicate {

    public final SearchProductsToAddToPackViewModel viewModel;

    public ViewModelDiffPredicate(SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel) {
        this.viewModel = searchProductsToAddToPackViewModel;
    }

    @Override
    public final boolean test(Object obj, Object obj2) {
        SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = this.viewModel;
        ValuePair pair = (ValuePair) obj;
        ValuePair pair2 = (ValuePair) obj2;
        PagedList.Config config = SearchProductsToAddToPackViewModel.CONFIG;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackViewModel, "this$0");
        // A null pair throws here, before any cast.
        Intrinsics.checkNotNullParameter(pair, "$dstr$previous");
        Intrinsics.checkNotNullParameter(pair2, "$dstr$current");
        // The second elements are never read, so they cannot change the result; a first element
        // that is not a ConnectionSet throws ClassCastException.
        return searchProductsToAddToPackViewModel.isSameConnectionState((ConnectionSet) pair.first, (ConnectionSet) pair2.first);
    }
}
