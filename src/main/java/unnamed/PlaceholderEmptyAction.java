/*
 * Invoked with a view: when that view is a Placeholder, it asks StringUtils2.showPlaceholder to
 * show the no-customization-fields string and image on it. Any other view, including null, is left
 * alone. It returns Unit.INSTANCE in both cases, so callers cannot tell whether anything was
 * shown.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the customization fields screen's placeholder when the product has no fields: "No customization fields".
 * CustomizationFieldsStateHandler runs it.
 */
public final class PlaceholderEmptyAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductCustomizationFieldsFragment fragment;

    public PlaceholderEmptyAction(ProductCustomizationFieldsFragment fragment) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        if (view instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) view;
            StringUtils2.showPlaceholder(placeholder, com.melvirix.assistant.prestashop.R.string.no_customization_fields,
                    "getString(R.string.no_customization_fields)", placeholder, PlaceholderImage.NO_CUSTOMIZATION_FIELDS);
        }
        return Unit.INSTANCE;
    }
}
