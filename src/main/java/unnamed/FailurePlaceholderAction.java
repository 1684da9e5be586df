package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The related products search's placeholder when the first page of the results failed to load (SearchResultObserver):
 * the image and message of the failure's error.
 */
public final class FailurePlaceholderAction extends Lambda implements Function1 {
    public final PagingState.InitialState state;
    public final SearchRelatedProductsFragment fragment;

    public FailurePlaceholderAction(PagingState.InitialState state, SearchRelatedProductsFragment fragment) {
        super(1);
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        if (view instanceof Placeholder) {
            AppUtilsKt.showErrorPlaceholder((Placeholder) view,
                    ((PagingState.InitialState.InitialFailure) state).throwable, null, null);
        }
        return Unit.INSTANCE;
    }
}
