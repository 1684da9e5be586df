package unnamed;

import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.extensions_android.components.ui.ContentManager;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the attached files state: a loaded list (also the last one known when a reload fails, with the error in a
 * snackbar) goes to the adapter, and its source's first page drives the progress, the list and the placeholders; a
 * failure with nothing loaded shows the error placeholder.
 */
public final class AttachedFilesListObserver extends Lambda<Unit> implements Function1<Result2<PagedList<Item>>, Unit> {
    public final ProductAttachedFilesFragment fragment;

    public AttachedFilesListObserver(ProductAttachedFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<Item>> state) {
        if (fragment.binding == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        PagedList<Item> list = state.getData();
        ContentManager contentManager = fragment.getContentManager();
        if (state instanceof Result2.Loading) {
            if (list == null && contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (state instanceof Result2.Success && list != null) {
            bindList(list, contentManager);
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            if (list != null) {
                UiMessages.showErrorSnackbar(fragment.getView(), error, null, 0, 12);
                bindList(list, contentManager);
            } else if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderBinder(error), 1);
            }
        }
        return Unit.INSTANCE;
    }

    private void bindList(PagedList<Item> list, ContentManager contentManager) {
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof AttachedFileAdapter && ((AttachedFileAdapter) adapter).getDiffer().getCurrentList() == list) {
            // A failure that keeps the list shown: the list and its source are bound already.
            return;
        }
        ProductAttachedFilesSource dataSource = (ProductAttachedFilesSource) list.getDataSource();
        dataSource.addInvalidatedCallback(fragment);
        // Paging never calls a callback added to a source that is already invalid: the screen is told here.
        if (dataSource.isInvalid()) {
            fragment.onInvalidated();
        }
        // The first page's state drives the progress, the list and the placeholders.
        dataSource.addDisposables(dataSource.initialState.observeOn(AppSchedulers.main)
                .subscribe(new AttachedFilesInitialStateConsumer(fragment), new ProductAttachedFilesErrorHandler(fragment)));
        if (adapter instanceof AttachedFileAdapter) {
            AttachedFileAdapter filesAdapter = (AttachedFileAdapter) adapter;
            dataSource.addDisposables(dataSource.beforeState.observeOn(AppSchedulers.main)
                    .subscribe(new AttachedFilesStateConsumer(filesAdapter, dataSource, fragment), new ProductAttachedFilesErrorHandler(fragment)));
            filesAdapter.getDiffer().submitList(list);
        }
    }
}
