/*
 * Maps each first-page paging state to what the fragment's content manager shows. The manager is
 * read from the fragment on every call. On failure, the placeholder gets an updater built from the
 * failed state and the fragment.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.view.ProductCombinationsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import io.reactivex.functions.Consumer;

/**
 * The first page of the combinations list: progress while it loads, the list or the empty
 * placeholder when it came, the error placeholder when it failed.
 */
public final class InitialLoadStateConsumer implements Consumer<PagingState.InitialState<Integer, ProductCombinationInList>> {
    public final ProductCombinationsFragment fragment;

    public InitialLoadStateConsumer(ProductCombinationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PagingState.InitialState<Integer, ProductCombinationInList> state) {
        ContentManager manager = fragment.getContentManager();
        // With no content manager the state is dropped, not kept for later, so the next state that
        // arrives is the next thing shown.
        if (manager == null) {
            return;
        }
        if (state instanceof PagingState.InitialState.InitialLoading) {
            ContentManager.showProgress(manager, null, null, 3);
        } else if (state instanceof PagingState.InitialState.InitialSuccess) {
            // A success with zero fetched items shows the empty placeholder; one item or more
            // shows the list.
            if (((PagingState.InitialState.InitialSuccess) state).fetchedItemsCount == 0) {
                ContentManager.showPlaceholder(manager, null, null, 3);
            } else {
                ContentManager.showContent(manager, null, null, 3);
            }
        } else if (state instanceof PagingState.InitialState.InitialFailure) {
            ContentManager.showPlaceholder(manager, null, new CombinationsErrorPlaceholderUpdater(state, fragment), 1);
        }
    }
}
