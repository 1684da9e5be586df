package unnamed;

import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.view.PackItemsFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the pack items state: a loaded list (also the last one known when a reload fails, with the
 * error in a snackbar) goes to the adapter, and its source's first page decides between the list,
 * the progress and the placeholder; a failure with nothing loaded shows the error placeholder.
 */
public final class PackItemsStateObserver extends Lambda<Unit> implements Function1<Result2<PagedList<PackItemRecord>>, Unit> {
    public final PackItemsFragment fragment;

    public PackItemsStateObserver(PackItemsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<PackItemRecord>> state) {
        PagedList<PackItemRecord> list = state.getData();
        if (state instanceof Result2.Success && list != null) {
            bindList(list);
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            if (list != null && !AppUtils.isForbiddenOrNoConnection(error)) {
                View view = fragment.getView();
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
                bindList(list);
            } else {
                new PackItemsErrorHandler(fragment).accept(error);
            }
        }
        return Unit.INSTANCE;
    }

    private void bindList(PagedList<PackItemRecord> list) {
        final ProductPackDataSource dataSource = (ProductPackDataSource) list.getDataSource();
        dataSource.addInvalidatedCallback(fragment);
        // Paging never calls a callback added to a source that is already invalid (its rows changed while
        // the list was on its way): the screen is told here, so the list is loaded again.
        if (dataSource.isInvalid()) {
            fragment.onInvalidated();
        }
        dataSource.addDisposables(dataSource.initialState.observeOn(AppSchedulers.main)
                .subscribe(new InitialStateConsumer(), new PackItemsErrorHandler(fragment)));
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof ProductPackProductsAdapter) {
            ProductPackProductsAdapter packAdapter = (ProductPackProductsAdapter) adapter;
            dataSource.addDisposables(dataSource.afterState.observeOn(AppSchedulers.main)
                    .subscribe(new PackItemsResultConsumer(packAdapter, dataSource, fragment), new PackItemsErrorConsumer(fragment)));
            packAdapter.getDiffer().submitList(list, new PackItemsScrollRunnable(dataSource, fragment));
        }
    }

    /** The first page: progress while it loads, the list or the empty placeholder when it came, the error placeholder when it failed. */
    private final class InitialStateConsumer implements Consumer<PagingState.InitialState> {
        @Override
        public void accept(PagingState.InitialState state) throws Exception {
            ContentManager manager = fragment.getContentManager();
            if (manager == null) {
                return;
            }
            if (state instanceof PagingState.InitialState.InitialLoading) {
                ContentManager.showProgress(manager, null, null, 3);
            } else if (state instanceof PagingState.InitialState.InitialSuccess) {
                if (((PagingState.InitialState.InitialSuccess) state).fetchedItemsCount == 0) {
                    ContentManager.showPlaceholder(manager, null, null, 3);
                } else {
                    ContentManager.showContent(manager, null, null, 3);
                }
            } else if (state instanceof PagingState.InitialState.InitialFailure) {
                new PackItemsErrorHandler(fragment).accept(((PagingState.InitialState.InitialFailure) state).throwable);
            }
        }
    }
}
