/*
 * Click handler for the back icon on the product details screen. It logs a content-select
 * analytics event for the tapped back icon, then navigates up through the fragment's navigation
 * controller.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;

    public BackButtonListener(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(productDetailsFragment, "this$0");
        AppComponent component = AppComponentHolder.component;
        // The global component must be set before any click. If it is not, an
        // uninitialized-property exception is thrown and no navigation happens.
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        // Analytics is logged before navigating, so an exception here also stops the navigation.
        component.getComponents().getAnalytics().logContentSelect(ContentType.TAPPED_NAVIGATION_BACK_ICON);
        Intrinsics.checkNotNullParameter(productDetailsFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(productDetailsFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // navigateUp leaves the current destination for its parent in the fragment's navigation
        // graph.
        navController.navigateUp();
    }
}
