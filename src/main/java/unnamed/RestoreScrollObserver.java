package unnamed;

import android.view.View;

import androidx.paging.PagedList;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.view.ProductCategoriesFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes the categories page that ProductCategoriesFragment restores: a loaded list is applied (applySelectedItems);
 * a failure with a list still applies it and shows the error, a failure without one shows the error placeholder.
 */
public final class RestoreScrollObserver implements Function1<Result2<PagedList<ChildCategoryInfo>>, Unit> {
    public final ProductCategoriesFragment fragment;

    public RestoreScrollObserver(ProductCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<PagedList<ChildCategoryInfo>> state) {
        if (state instanceof Result2.Success) {
            fragment.applySelectedItems(state.getData());
        } else if (state instanceof Result2.Failure) {
            Throwable error = state.getThrowable();
            PagedList<ChildCategoryInfo> list = state.getData();
            if (list != null) {
                fragment.applySelectedItems(list);
                View view = fragment.getView();
                if (view != null && !state.pending) {
                    UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                }
            } else {
                ContentManager contentManager = fragment.getContentManager();
                if (contentManager != null) {
                    contentManager.showPlaceholder(null, new ErrorPlaceholderAction(error));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
