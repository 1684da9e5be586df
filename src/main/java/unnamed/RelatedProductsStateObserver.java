package unnamed;

import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the related products state: a loaded list (also the last one known when a reload fails,
 * with the error in a snackbar) goes to the adapter, and its source's pages drive the progress, the
 * list and the placeholder; a failure with nothing loaded shows the error placeholder.
 */
public final class RelatedProductsStateObserver extends Lambda<Unit> implements Function1<Result2<PagedList<ProductItem>>, Unit> {
    public final RelatedProductsFragment fragment;

    public RelatedProductsStateObserver(RelatedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<ProductItem>> state) {
        if (fragment.binding == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        fragment.binding.swipeRefreshLayout.setRefreshing(false);
        PagedList<ProductItem> list = state.getData();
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
                new RelatedProductsErrorConsumer(fragment).accept(error);
            }
        }
        return Unit.INSTANCE;
    }

    private void bindList(PagedList<ProductItem> list) {
        RelatedProductsDataSource dataSource = (RelatedProductsDataSource) list.getDataSource();
        dataSource.addInvalidatedCallback(fragment);
        // Paging never calls a callback added to a source that is already invalid (its rows changed while
        // the list was on its way): the screen is told here, so the list is loaded again.
        if (dataSource.isInvalid()) {
            fragment.onInvalidated();
        }
        dataSource.addDisposables(dataSource.initialState.observeOn(AppSchedulers.main)
                .subscribe(new RelatedProductsStateConsumer(fragment), new RelatedProductsErrorConsumer(fragment)));
        RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
        if (adapter instanceof ProductRelatedAdapter) {
            ProductRelatedAdapter relatedAdapter = (ProductRelatedAdapter) adapter;
            dataSource.addDisposables(dataSource.beforeState.observeOn(AppSchedulers.main)
                    .subscribe(new RelatedProductsResultConsumer(relatedAdapter, dataSource, fragment), new RelatedProductsPageErrorConsumer(fragment)::accept));
            relatedAdapter.getDiffer().submitList(list, new RelatedProductsScrollRunnable(dataSource, fragment));
        }
    }
}
