/*
 * When invoked with a Placeholder view, shows the no-content image and the there_are_no_products
 * text in it; for any other view it does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The related products search's placeholder when nothing was found (SearchResultObserver).
 */
public final class SearchRelatedProductsEmptyHandler extends Lambda implements Function1 {
    public final SearchRelatedProductsFragment fragment;

    public SearchRelatedProductsEmptyHandler(SearchRelatedProductsFragment fragment) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to View, so a non-View argument throws ClassCastException. Views
        // other than Placeholder are skipped, and the result is Unit either way.
        View view = (View) obj;
        if (view instanceof Placeholder) {
            AppUtilsKt.showMessagePlaceholder((Placeholder) view, PlaceholderImage.NO_CONTENT,
                    fragment.getString(R.string.there_are_no_products));
        }
        return Unit.INSTANCE;
    }
}
