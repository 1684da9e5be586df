/*
 * Handles a click on the attached-files screen. When the screen's view model reports a selection,
 * it shows a confirmation dialog and stays put; otherwise it looks up the fragment's navigation
 * controller and navigates up one destination.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.attachedFiles.view.ProductAttachedFilesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFilesClickListener implements View.OnClickListener {
    public final ProductAttachedFilesFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductAttachedFilesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The early return keeps navigation from happening while a selection exists, so the user
        // must answer the dialog first.
        if (fragment.getViewModel().hasSelection()) {
            new ReturnConfirmationDialog().show(fragment.getChildFragmentManager(), null);
            return;
        }
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        controller.navigateUp();
    }

    public AttachedFilesClickListener(ProductAttachedFilesFragment fragment) {
        this.fragment = fragment;
    }
}
