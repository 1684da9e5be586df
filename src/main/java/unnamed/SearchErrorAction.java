/*
 * Kotlin one-argument function applied to a view with the captured error. It fills the view in
 * only when it is a Placeholder, and always returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view.SearchRelatedProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The related products search's error placeholder (RelatedProductsSearchErrorConsumer): the image and message of the error.
 */
public final class SearchErrorAction extends Lambda implements Function1 {
    public final SearchRelatedProductsFragment fragment;
    public final Throwable error;

    public SearchErrorAction(SearchRelatedProductsFragment fragment, Throwable error) {
        super(1);
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        // Any view other than a Placeholder is left unchanged, and no error is shown.
        if (view instanceof Placeholder) {
            // The error captured at construction is passed on; the last two arguments are given as
            // null.
            AppUtilsKt.showErrorPlaceholder((Placeholder) view, error, null, null);
        }
        return Unit.INSTANCE;
    }
}
