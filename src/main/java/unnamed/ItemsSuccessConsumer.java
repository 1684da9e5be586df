package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/**
 * Maps the first-page paging state of the found products onto the scanner screen's content
 * manager: progress while loading, content on success, a placeholder when empty or failed.
 */
public final class ItemsSuccessConsumer implements Consumer {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ItemsSuccessConsumer(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        PagingState.InitialState initialState = (PagingState.InitialState) o;
        ContentManager contentManager = fragment.getContentManager();
        if (initialState instanceof PagingState.InitialState.InitialLoading) {
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialSuccess) {
            // An empty first page shows the placeholder instead of the content
            if (((PagingState.InitialState.InitialSuccess) initialState).fetchedItemsCount == 0) {
                if (contentManager != null) {
                    ContentManager.showPlaceholder(contentManager, null, new NoProductsPlaceholderBinder(fragment), 1);
                }
            } else if (contentManager != null) {
                ContentManager.showContent(contentManager, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialFailure) {
            Throwable throwable = ((PagingState.InitialState.InitialFailure) initialState).throwable;
            Timber.e(throwable);
            if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
            }
        }
    }
}
