/*
 * Rx consumer that maps the initial paging state of the related-products search onto the
 * fragment's ContentManager. Loading shows progress, and a success with items shows content. A
 * success with zero items shows the default placeholder with an empty-result handler and refreshes
 * the list adapter. A failure shows the placeholder with a FailurePlaceholderAction built from the
 * failure state. A null ContentManager skips only the ContentManager call.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class SearchResultObserver implements Consumer {
    public final SearchRelatedProductsFragment fragment;

    @Override
    public final void accept(Object o) {
        SearchRelatedProductsFragment fragment = this.fragment;
        // Any item that is not a PagingState.InitialState fails this cast with ClassCastException.
        PagingState.InitialState state = (PagingState.InitialState) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (state instanceof PagingState.InitialState.InitialLoading) {
            ContentManager manager = fragment.getContentManager();
            if (manager != null) {
                ContentManager.showProgress(manager, null, null, 3);
            }
        } else if (state instanceof PagingState.InitialState.InitialSuccess) {
            // A fetchedItemsCount of 0 is the only success treated as empty; for example, a count
            // of 5 goes to showContent.
            if (((PagingState.InitialState.InitialSuccess) state).fetchedItemsCount == 0) {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showPlaceholderDefaults(manager, null, new SearchRelatedProductsEmptyHandler(fragment), 1);
                }
                SearchRelatedProductsBinding binding = fragment.binding;
                // binding is a late-initialised property, so reaching this point before it is set
                // throws instead of returning.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ContentManager manager = fragment.getContentManager();
                if (manager != null) {
                    ContentManager.showContent(manager, null, null, 3);
                }
            }
        } else if (state instanceof PagingState.InitialState.InitialFailure) {
            ContentManager manager = fragment.getContentManager();
            if (manager != null) {
                ContentManager.showPlaceholderDefaults(manager, null, new FailurePlaceholderAction(state, fragment), 1);
            }
        }
    }

    public SearchResultObserver(SearchRelatedProductsFragment fragment) {
        this.fragment = fragment;
    }
}
