package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view.RelatedProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The outcome of a pull to refresh of the related products: the refresh indicator stops when it
 * ends, and a failure is shown in a snackbar.
 */
public final class RelatedProductsRetryListener extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {
    public final RelatedProductsFragment fragment;

    public RelatedProductsRetryListener(RelatedProductsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<Object> state) {
        if (fragment.binding == null) {
            return Unit.INSTANCE;
        }
        fragment.binding.swipeRefreshLayout.setRefreshing(state instanceof Result2.Loading);
        if (state instanceof Result2.Failure) {
            View view = fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
