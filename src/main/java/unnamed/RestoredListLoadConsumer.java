package unnamed;

import com.melvirix.extensions_android.components.ui.ContentManager;

import io.reactivex.functions.Consumer;

/**
 * Follows the initial load of a list that PagingManager put back on screen: progress while it
 * loads; then the list, or the placeholder when neither the restored list nor the load has items.
 * A failed load keeps the restored items on screen.
 */
public final class RestoredListLoadConsumer implements Consumer<Object> {
    public final PagingManager<?, ?> pagingManager;
    public final int restoredItemCount;
    public final AbstractPagingSource<?> pagingSource;

    public RestoredListLoadConsumer(PagingManager<?, ?> pagingManager, int restoredItemCount, AbstractPagingSource<?> pagingSource) {
        this.pagingManager = pagingManager;
        this.restoredItemCount = restoredItemCount;
        this.pagingSource = pagingSource;
    }

    @Override
    public void accept(Object state) {
        ContentManager contentManager = pagingManager.contentManager;
        if (state instanceof PagingState.InitialState.InitialLoading) {
            if (restoredItemCount == 0) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (state instanceof PagingState.InitialState.InitialSuccess) {
            int fetched = ((PagingState.InitialState.InitialSuccess<?, ?>) state).fetchedItemsCount;
            if (fetched == 0 && restoredItemCount == 0) {
                ContentManager.showPlaceholder(contentManager, null, null, 3);
            } else {
                ContentManager.showContent(contentManager, null, null, 3);
            }
        } else if (state instanceof PagingState.InitialState.InitialFailure && restoredItemCount > 0) {
            ContentManager.showContent(contentManager, null, null, 3);
        }
    }
}
