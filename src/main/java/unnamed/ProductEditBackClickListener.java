/*
 * Back-icon click handler for the product edit screen. It logs the tap to analytics, then shows a
 * ReturnConfirmationDialog when the shared view model reports pending changes; otherwise it
 * navigates up through the NavController.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditBackClickListener implements View.OnClickListener {

    public final ProductEditFragment fragment;

    @Override 
    public final void onClick(View view) {
        ProductEditFragment this$0 = this.fragment;
        AppComponent appComponent = AppComponentHolder.appComponent;
        // The app component must be set before any click. If it is null, an uninitialized-property
        // exception is thrown, and nothing is logged and no navigation happens.
        if (appComponent != null) {
            appComponent.getComponents().getAnalytics().logEvent(ContentType.TAPPED_NAVIGATION_BACK_ICON);
            if (this$0.getSharedViewModel().hasPendingChanges()) {
                // With pending changes, only the dialog is shown here and no navigation takes
                // place in this branch.
                new ReturnConfirmationDialog().show(this$0.getChildFragmentManager(), null);
            } else {
                Intrinsics.checkNotNullParameter(this$0, "$this$findNavController");
                NavController findNavController = NavHostFragment.findNavController(this$0);
                Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.navigateUp();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
    }

    public ProductEditBackClickListener(ProductEditFragment productEditFragment) {
        this.fragment = productEditFragment;
    }
}
