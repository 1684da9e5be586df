/*
 * A one-argument Kotlin lambda that takes a View and fills it with the no-content image and the
 * there_are_no_products message when it is a Placeholder. Any other view, or null, is ignored, and
 * Unit is returned in every case.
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

public final class EmptyPlaceholderUpdater extends Lambda implements Function1 {

    public final SearchProductsToAddToPackFragment fragment;

    public EmptyPlaceholderUpdater(SearchProductsToAddToPackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Object view = (View) obj;
        // Anything that is not a Placeholder, including null, becomes null, so the update below is
        // skipped.
        if (!(view instanceof Placeholder)) {
            view = null;
        }
        Placeholder placeholder = (Placeholder) view;
        if (placeholder != null) {
            PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
            // The text is resolved through the fragment's resources, so the fragment must be
            // attached to a context when this lambda runs.
            String message = this.fragment.getString(com.melvirix.assistant.prestashop.R.string.there_are_no_products);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.there_are_no_products)");
            AppUtilsKt.showMessagePlaceholder(placeholder, placeholderImage, message);
        }
        return Unit.INSTANCE;
    }
}
