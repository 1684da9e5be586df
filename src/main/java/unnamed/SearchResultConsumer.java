/*
 * Maps the first-page paging state of the product search for pack adding onto what the fragment's
 * content area shows. Loading shows progress and success shows the list. A success with no items
 * shows an empty placeholder, and a failure is logged and then shows an error placeholder. With no
 * content manager, nothing is shown, though failures are still logged.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SearchResultConsumer implements ValueConsumer {
    public final SearchProductsToAddToPackFragment fragment;

    public SearchResultConsumer(SearchProductsToAddToPackFragment searchProductsToAddToPackFragment) {
        this.fragment = searchProductsToAddToPackFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchProductsToAddToPackFragment searchProductsToAddToPackFragment = this.fragment;
        // A value that is not an InitialState fails this cast. An InitialState of another kind
        // matches no branch and changes nothing.
        PagingState.InitialState initialState = (PagingState.InitialState) obj;
        Intrinsics.checkNotNullParameter(searchProductsToAddToPackFragment, "this$0");
        if (initialState instanceof PagingState.InitialState.InitialLoading) {
            ContentManager contentManager = searchProductsToAddToPackFragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress$default(contentManager, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialSuccess) {
            // Success with zero fetched items counts as an empty result, not as content.
            if (((PagingState.InitialState.InitialSuccess) initialState).fetchedItemsCount == 0) {
                ContentManager contentManager2 = searchProductsToAddToPackFragment.getContentManager();
                if (contentManager2 != null) {
                    ContentManager.showPlaceholderDefaults$default(contentManager2, null, new EmptyPlaceholderBinder(searchProductsToAddToPackFragment), 1);
                    return;
                }
                return;
            }
            ContentManager contentManager3 = searchProductsToAddToPackFragment.getContentManager();
            if (contentManager3 != null) {
                ContentManager.showContent$default(contentManager3, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialFailure) {
            Throwable th = ((PagingState.InitialState.InitialFailure) initialState).throwable;
            // The error is logged before the content manager is checked, so it is recorded even
            // when no view is available.
            Timber.e(th);
            ContentManager contentManager4 = searchProductsToAddToPackFragment.getContentManager();
            if (contentManager4 != null) {
                ContentManager.showPlaceholderDefaults$default(contentManager4, null, new ErrorPlaceholderBinder(th), 1);
            }
        }
    }
}
