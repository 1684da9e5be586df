/*
 * Handles a tap on the product customization fields screen's back icon. It sends a back-tap
 * analytics event through the app-wide component, then navigates up from the fragment. If the
 * component is unset, the click throws before either step.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view.ProductCustomizationFieldsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCustomizationBackListener implements View.OnClickListener {
    public final ProductCustomizationFieldsFragment fragment;

    public ProductCustomizationBackListener(ProductCustomizationFieldsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ProductCustomizationFieldsFragment fragment = this.fragment;
        int defaultCode = ProductCustomizationFieldsFragment.defaultCode;
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().sendEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        // Navigation runs after the event is sent, so the event is recorded even if finding the
        // NavController fails.
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp();
    }
}
