/*
 * RxJava BiPredicate that compares two values by unwrapping the ConnectionSet held in each
 * BundleWrapper and delegating to the view model's isSameConnectionState.
 */
package unnamed;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiPredicate;

public final class RelatedProductsComparator implements BiPredicate {
	public final SearchRelatedProductsViewModel viewModel;

	@Override
	public final boolean test(Object obj, Object obj2) {
		SearchRelatedProductsViewModel searchRelatedProductsViewModel = this.viewModel;
		BundleWrapper bundleWrapper = (BundleWrapper) obj;
		BundleWrapper bundleWrapper2 = (BundleWrapper) obj2;
		PagedList.Config config = SearchRelatedProductsViewModel.DEFAULT_CONFIG;
		Intrinsics.checkNotNullParameter(searchRelatedProductsViewModel, "this$0");
		// A null wrapper throws here, before the view model is consulted.
		Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$previous");
		Intrinsics.checkNotNullParameter(bundleWrapper2, "$dstr$current");
		// Both wrapped values are cast to ConnectionSet, so a wrapper holding any other type
		// throws ClassCastException.
		return searchRelatedProductsViewModel.isSameConnectionState((ConnectionSet) bundleWrapper.value, (ConnectionSet) bundleWrapper2.value);
	}

	public RelatedProductsComparator(SearchRelatedProductsViewModel viewModel) {
		this.viewModel = viewModel;
	}
}
