/*
 * On success the fragment's view model binds its paging LiveData to the results, starts loading
 * into it through ObserveListFunction, and the fragment observes it with SearchResultsObserver. On
 * failure the throwable is handed to the content manager's placeholder.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;

/**
 * Handles the search state. Success starts the paged product list, Failure shows a placeholder,
 * and any other Result2 kind is ignored.
 */
public final class SearchProductsStateConsumer extends Lambda implements Function1 {

    public final SearchProductsToAddToPackFragment fragment;

    public SearchProductsStateConsumer(SearchProductsToAddToPackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        Result2 result = (Result2) value;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Success) {
            final SearchProductsToAddToPackFragment fragment = this.fragment;
            final SearchProductsToAddToPackViewModel viewModel = fragment.getViewModel();
            // The paging LiveData is fetched once and passed to all three calls below, so
            // attaching, loading and observing act on the same object.
            final MutableLiveData pagingLiveData = viewModel.getPagingLiveData();
            viewModel.attachResults(pagingLiveData);
            viewModel.loadInto(pagingLiveData, new ObserveListFunction(viewModel));
            fragment.observeState(pagingLiveData, new SearchResultsObserver(fragment));
        } else if (result instanceof Result2.Failure) {
            final SearchProductsToAddToPackFragment fragment2 = this.fragment;
            final ContentManager contentManager = fragment2.getContentManager();
            // Without a content manager the failure is dropped with no visible feedback.
            if (contentManager != null) {
                // Only the placeholder text is customised, through an ErrorPlaceholderAction that
                // holds the failure's throwable.
                final ErrorPlaceholderAction placeholderTextSetter = new ErrorPlaceholderAction(((Result2.Failure) result).throwable);
                ContentManager.showPlaceholderDefaults(contentManager, null, placeholderTextSetter, 1);
            }
        }
        // Unit is returned for every state, including the ones that are ignored.
        return Unit.INSTANCE;
    }
}
