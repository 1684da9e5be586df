/*
 * Callback given a View. If the view is a Placeholder, it shows the "no customization fields"
 * message with the NO_CUSTOMIZATION_FIELDS image. Any other view, or null, is left alone, and
 * every call returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomizationPlaceholderFunction extends Lambda
        implements Function1 {
    public final ProductCustomizationFieldsFragment fragment;

    public CustomizationPlaceholderFunction(ProductCustomizationFieldsFragment productCustomizationFieldsFragment) {
        // The 1 passed to Lambda is the arity and matches the single argument of Function1.
        super(1);
        fragment = productCustomizationFieldsFragment;
    }

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        // instanceof is false for null, so a null view takes the same silent path as any view that
        // is not a Placeholder.
        Placeholder view2 = view instanceof Placeholder ? (Placeholder) view : null;
        if (view2 != null) {
            Placeholder placeholder = view2;
            // The text is looked up on every call through the fragment, which must be attached to
            // a context at that time.
            String message = this.fragment.getString(R.string.no_customization_fields);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.no_customization_fields)");
            AppUtilsKt.showMessagePlaceholder(placeholder, PlaceholderImage.NO_CUSTOMIZATION_FIELDS, message);
        }
        // Unit.INSTANCE is returned whether or not a message was shown.
        return Unit.INSTANCE;
    }
}
