/*
 * Subscribes on the main thread to a paged source's first-page stream, bound by
 * AttachedFilesListObserver. It switches the fragment's ContentManager between progress, content
 * and placeholders.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.extensions_android.components.ui.ContentManager;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

import io.reactivex.functions.Consumer;

/**
 * The first page of the attached files list as the screen shows it: the progress while it loads, the list (or the
 * no-files placeholder) once loaded, the error placeholder when it failed.
 */
public final class AttachedFilesInitialStateConsumer implements Consumer<PagingState.InitialState<Integer, Item>> {
    public final ProductAttachedFilesFragment fragment;

    public AttachedFilesInitialStateConsumer(ProductAttachedFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(PagingState.InitialState<Integer, Item> state) {
        ContentManager contentManager = fragment.getContentManager();
        // Both are absent while the fragment's view is not set up, and a state arriving then is
        // ignored rather than failing.
        if (contentManager == null || fragment.binding == null) {
            return;
        }
        if (state instanceof PagingState.InitialState.InitialLoading) {
            ContentManager.showProgress(contentManager, null, null, 3);
        } else if (state instanceof PagingState.InitialState.InitialSuccess) {
            // A first page with zero fetched items means there are no files, so the no-files
            // placeholder replaces the list.
            if (((PagingState.InitialState.InitialSuccess) state).fetchedItemsCount == 0) {
                ContentManager.showPlaceholder(contentManager, null, new AttachedFilesPlaceholderAction(fragment), 1);
                // The adapter is refreshed as well, so the recycler view redraws against the empty
                // page.
                RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Any nonzero count shows the list itself.
                ContentManager.showContent(contentManager, null, null, 3);
            }
        } else if (state instanceof PagingState.InitialState.InitialFailure) {
            // The failure state itself is handed over so the placeholder action can read its
            // throwable.
            ContentManager.showPlaceholder(contentManager, null, new AttachedFilesErrorPlaceholderAction(state, fragment), 1);
        }
    }
}
