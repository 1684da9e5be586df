/*
 * One-argument lambda that fills an empty-state view on the screen for searching products to add
 * to a pack. When the given View is a Placeholder, it shows the NO_CONTENT image together with the
 * fragment's there_are_no_products string through AppUtilsKt.showMessagePlaceholder. Any other
 * view is left untouched, and Unit is returned either way.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view.SearchProductsToAddToPackFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyPlaceholderBinder extends Lambda implements Function1 {

    public final SearchProductsToAddToPackFragment fragment;

    public EmptyPlaceholderBinder(SearchProductsToAddToPackFragment fh) {
        super(1);
        fragment = fh;
    }

    @Override
    public Object invoke(Object o) {
        // A non-View argument throws ClassCastException here; null passes the cast, then fails the
        // instanceof test, so nothing is shown.
        Object input = (View) o;
        Placeholder placeholder = null;

        if (input instanceof Placeholder) {
            placeholder = (Placeholder) input;
        }

        if (placeholder != null) {
            // Fragment.getString needs the fragment attached to a context; the string is read only
            // once a placeholder has been found.
            String message = fragment.getString(com.melvirix.assistant.prestashop.R.string.there_are_no_products);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.there_are_no_products)");
            AppUtilsKt.showMessagePlaceholder(placeholder,
                    PlaceholderImage.NO_CONTENT,
                    message);
        }

        return Unit.INSTANCE;
    }
}
