/*
 * Handles a refresh outcome on the product description screen: it stops the swipe-refresh spinner
 * and, when the given view is a Placeholder, shows the stored failure's error on it.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDescriptionRefreshFunction extends Lambda implements Function1 {
    public final ProductDescriptionEditFragment fragment;
    public final Result2<Object> result;

    public ProductDescriptionRefreshFunction(ProductDescriptionEditFragment fragment, Result2<Object> result) {
        super(1);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Object invoke(Object arg) {
        View view = (View) arg;
        ProductDescriptionBinding binding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException from Intrinsics; the throw
        // null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The spinner stops before the view type is checked, so it stops even when no placeholder
        // is shown.
        binding.swipeRefreshLayout.setRefreshing(false);
        Placeholder placeholder;
        if (view instanceof Placeholder) {
            placeholder = (Placeholder) view;
        } else {
            placeholder = null;
        }
        // result must be a Result2.Failure here, or the cast throws ClassCastException; a
        // non-Placeholder view skips this step.
        if (placeholder != null) {
            // 6 is the default-argument mask for the two omitted parameters
            AppUtilsKt.showErrorPlaceholder(placeholder, ((Result2.Failure) result).error, null, null);
        }
        return Unit.INSTANCE;
    }
}
