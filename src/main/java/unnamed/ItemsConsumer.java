/*
 * Reacts to each initial paging state of the order picking fragment by switching its content
 * manager between views. Loading shows progress; a success with no fetched items shows a
 * placeholder whose NoProductsPlaceholderAction is bound to the fragment; any other success shows
 * the content; a failure is logged and shows an error placeholder. When the fragment returns no
 * content manager, nothing is shown, though a failure is still logged.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.view.OrderPickingFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class ItemsConsumer implements Consumer {
    public final OrderPickingFragment this$0;

    public ItemsConsumer(OrderPickingFragment orderPickingFragment) {
        this.this$0 = orderPickingFragment;
    }

    @Override
    public final void accept(Object o) {
        // The cast assumes every emitted value is a PagingState.InitialState; a value of another
        // type throws ClassCastException.
        PagingState.InitialState initialState = (PagingState.InitialState) o;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        // The three subtypes are tested in turn; a null state or one matching none of them falls
        // through with no change to the screen.
        if (initialState instanceof PagingState.InitialState.InitialLoading) {
            ContentManager contentManager = this.this$0.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
                return;
            }
            return;
        }
        if (initialState instanceof PagingState.InitialState.InitialSuccess) {
            // An empty first page shows the placeholder instead of the content
            if (((PagingState.InitialState.InitialSuccess) initialState).fetchedItemsCount == 0) {
                ContentManager contentManager2 = this.this$0.getContentManager();
                if (contentManager2 != null) {
                    ContentManager.showPlaceholder(contentManager2, null, new NoProductsPlaceholderAction(this.this$0), 1);
                    return;
                }
                return;
            }
            // Any fetched count other than zero reaches here, so a count of 5 shows the content.
            ContentManager contentManager3 = this.this$0.getContentManager();
            if (contentManager3 != null) {
                ContentManager.showContent(contentManager3, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialFailure) {
            // A failed first load is recorded before the error placeholder appears, and
            // ErrorPlaceholderAction gets the same throwable.
            Throwable throwable = ((PagingState.InitialState.InitialFailure) initialState).throwable;
            Timber.e(throwable);
            ContentManager contentManager4 = this.this$0.getContentManager();
            if (contentManager4 != null) {
                ContentManager.showPlaceholder(contentManager4, null, new ErrorPlaceholderAction(throwable), 1);
            }
        }
    }
}
