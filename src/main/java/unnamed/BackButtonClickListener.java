/*
 * Handles a tap on the back icon of the product quantity settings screen: logs an analytics event
 * through the application component, then pops the fragment's navigation back stack one level.
 */
package unnamed;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductQuantitySettingsEditFragment fragment = this.fragment;
        int classMarker = ProductQuantitySettingsEditFragment.classMarker;
        AppComponent component = ComponentHolder.component;
        // The component must be set before any tap; if it is null, a Kotlin uninitialized-property
        // exception is thrown and no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    public BackButtonClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }
}
