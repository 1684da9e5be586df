/*
 * Click handler that clears a product combination's availability date in both the view model and
 * the form.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCombinationAvailabilityDateClickListener implements View.OnClickListener {
    public final ProductCombinationEditFragment fragment;

    public ClearCombinationAvailabilityDateClickListener(ProductCombinationEditFragment fragment) {
        this.fragment = fragment;
    }

    // Resets the availability date and hides the clear button.
    @Override
    public final void onClick(View view) {
        ProductCombinationEditFragment fragment = this.fragment;
        // The view model is updated first, with 0L, so its value is reset even if a binding check
        // below throws.
        fragment.getViewModel().updateAttributeValue(0L);
        FragmentProductCombinationEditBinding binding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException through the Kotlin helper;
        // the throw null after it is never reached and only closes the branch.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.availabilityDateEditText.setText("");
        // The field is read again instead of reusing binding, so this access gets its own null
        // check.
        FragmentProductCombinationEditBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View clearButton = currentBinding.clearAvailabilityDateImageView;
        Intrinsics.checkNotNullExpressionValue(clearButton, "binding.clearAvailabilityDateImageView");
        // GONE, so the hidden button also gives up its layout space.
        clearButton.setVisibility(View.GONE);
    }
}
