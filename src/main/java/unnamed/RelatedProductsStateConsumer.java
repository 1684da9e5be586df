/*
 * Rx consumer that maps the initial paging state of the related products list onto the fragment's
 * ContentManager. Loading shows progress, a first load with no items shows a placeholder with a
 * RelatedProductsEmptyHandler and refreshes the list adapter, a load with items shows content, and
 * a failure shows a placeholder built from the throwable. When the ContentManager is null, the
 * view switch is skipped, and any other state subtype is ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class RelatedProductsStateConsumer implements Consumer {
    public final RelatedProductsFragment fragment;

    public RelatedProductsStateConsumer(RelatedProductsFragment relatedProductsFragment) {
        this.fragment = relatedProductsFragment;
    }

    @Override
    public final void accept(Object obj) {
        RelatedProductsFragment relatedProductsFragment = this.fragment;
        PagingState.InitialState initialState = (PagingState.InitialState) obj;
        Intrinsics.checkNotNullParameter(relatedProductsFragment, "this$0");
        // The branches are checked in order and only one runs per emission.
        if (initialState instanceof PagingState.InitialState.InitialLoading) {
            ContentManager contentManager = relatedProductsFragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (initialState instanceof PagingState.InitialState.InitialSuccess) {
            // A count of 0 selects the empty placeholder; any other count, e.g. 5, falls through
            // to showing content.
            if (((PagingState.InitialState.InitialSuccess) initialState).fetchedItemsCount == 0) {
                ContentManager contentManager2 = relatedProductsFragment.getContentManager();
                if (contentManager2 != null) {
                    ContentManager.showPlaceholder(contentManager2, null, new RelatedProductsEmptyHandler(relatedProductsFragment), 1);
                }
                RelatedProductsBinding relatedProductsBinding = relatedProductsFragment.binding;
                // A null binding raises Kotlin's uninitialized-property exception naming
                // "binding"; the throw null after it is never reached, because that call always
                // throws.
                if (relatedProductsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the empty case refreshes the adapter, and a RecyclerView without an adapter
                // is skipped.
                RecyclerView.Adapter adapter = relatedProductsBinding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                ContentManager contentManager3 = relatedProductsFragment.getContentManager();
                if (contentManager3 != null) {
                    ContentManager.showContent(contentManager3, null, null, 3);
                }
            }
        } else if (initialState instanceof PagingState.InitialState.InitialFailure) {
            ContentManager contentManager4 = relatedProductsFragment.getContentManager();
            if (contentManager4 != null) {
                // The failure's throwable is handed to ErrorPlaceholderBinder, which fills the
                // error placeholder.
                ContentManager.showPlaceholder(contentManager4, null, new ErrorPlaceholderBinder(((PagingState.InitialState.InitialFailure) initialState).throwable), 1);
            }
        }
    }
}
