package unnamed;

import android.view.View;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

/**
 * Shows the search results of the pack's product search screen: the found products in the list
 * (its source's first page showing through SearchResultConsumer), an error for a failed search.
 */
public final class SearchResultsObserver extends Lambda<Unit> implements Function1<Result2<PagedList<PackProduct>>, Unit> {
    public final SearchProductsToAddToPackFragment fragment;

    public SearchResultsObserver(SearchProductsToAddToPackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<PackProduct>> state) {
        if (fragment.binding == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        ContentManager contentManager = fragment.getContentManager();
        PagedList<PackProduct> list = state.getData();
        if (state instanceof Result2.Success && list != null) {
            ProductsPagedDataSource dataSource = (ProductsPagedDataSource) list.getDataSource();
            dataSource.addInvalidatedCallback(fragment);
            // Paging never calls a callback added to a source that is already invalid (its rows changed while
            // the list was on its way): the screen is told here, so the list is loaded again.
            if (dataSource.isInvalid()) {
                fragment.onInvalidated();
            }
            // The source's first page drives the progress, the list and the placeholders.
            dataSource.addDisposables(dataSource.initialState.observeOn(AppSchedulers.main)
                    .subscribe(new SearchResultConsumer(fragment)::accept, Timber::e));
            RecyclerView.Adapter adapter = fragment.binding.recyclerView.getAdapter();
            if (adapter instanceof ProductFeaturesAddAdapter) {
                ((ProductFeaturesAddAdapter) adapter).getDiffer().submitList(list);
            }
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            View view = fragment.getView();
            if (list != null && view != null) {
                UiMessages.showErrorSnackbar(view, error, null, 0, 12);
            } else if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new PlaceholderStateBinder((Result2) state), 1);
            }
        }
        return Unit.INSTANCE;
    }
}
