/*
 * Callback for the product features screen that receives a view and, when it is a Placeholder,
 * fills it with the no-product-features image and a message resolved through the held fragment.
 * Any other view is left untouched, and Unit is returned in both cases so it fits a Kotlin
 * one-argument function.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.view.ProductFeaturesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The features screen's placeholder when the product has no features: the no-features image with its message.
 */
public final class EmptyPlaceholderAction implements Function1<View, Unit> {
    public final ProductFeaturesFragment fragment;

    public EmptyPlaceholderAction(ProductFeaturesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // Views of other types are skipped silently.
        if (view instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) view;
            AppUtilsKt.showMessagePlaceholder(placeholder, PlaceholderImage.NO_PRODUCT_FEATURES,
                    fragment.getString(R.string.product_has_no_features));
        }
        return Unit.INSTANCE;
    }
}
