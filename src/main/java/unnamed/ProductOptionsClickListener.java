/*
 * Click handler for leaving the product options editor. When the fragment's view model reports
 * unsaved changes, it shows a ReturnConfirmationDialog through the child fragment manager and
 * stays on the screen. Otherwise it finds the fragment's NavController and navigates up.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionsClickListener implements View.OnClickListener {

    public final ProductOptionsEditFragment fragment;

    public ProductOptionsClickListener(final ProductOptionsEditFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ProductOptionsEditFragment fragment = this.fragment;
        if(fragment.getViewModel().hasChanges()) {
            // Returns right after showing the dialog, so navigation never happens in the same
            // click while changes remain.
            new ReturnConfirmationDialog().show(fragment.getChildFragmentManager(), null);
            return;
        }

        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        // Same lookup as FragmentViewUtils.findNavController.
        final NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
    }
}
