/*
 * Kotlin function object that handles search state for SearchRelatedProductsFragment. A Success
 * rebinds the view model's products LiveData to a new result handler and a new fragment observer.
 * A Failure shows an error placeholder, and any other Result2 type changes nothing. It always
 * returns Unit.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

public final class SearchRelatedProductsStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ SearchRelatedProductsFragment $fragment;

    public SearchRelatedProductsStateHandler(SearchRelatedProductsFragment searchRelatedProductsFragment) {
        super(1);
        this.$fragment = searchRelatedProductsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Success) {
            SearchRelatedProductsFragment fragment = this.$fragment;
            int i = SearchRelatedProductsFragment.DEFAULT_VALUE;
            SearchRelatedProductsViewModel viewModel = fragment.getViewModel();
            MutableLiveData products = viewModel.getProductsData();
            // reset runs on the products LiveData before a new result handler and fragment
            // observer are attached to that same LiveData.
            viewModel.reset(products);
            viewModel.subscribe(products, new SearchRelatedProductsResultHandler(viewModel));
            fragment.observe(products, new SearchRelatedProductsObserver(fragment));
        } else if (result2 instanceof Result2.Failure) {
            SearchRelatedProductsFragment searchRelatedProductsFragment = this.$fragment;
            int i = SearchRelatedProductsFragment.DEFAULT_VALUE;
            ContentManager contentManager = searchRelatedProductsFragment.getContentManager();
            // When getContentManager returns null, the failure is not shown anywhere.
            if (contentManager != null) {
                ContentManager.showPlaceholderDefaults$default(contentManager, null, new PlaceholderErrorBinder2(result2), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
