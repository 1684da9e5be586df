/*
 * Click handler that clears the end date of the specific price being edited. It stores 0 as the
 * DTO's available-to value, empties the date-to text field and hides that field's clear button.
 * The view model's DTO and the fragment's binding must both be set before a click, or the handler
 * throws.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ClearDateToClickListener implements View.OnClickListener
{
    public final ProductSpecificPriceEditFragment fragment;

    public ClearDateToClickListener(final ProductSpecificPriceEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final ProductSpecificPriceEditFragment fragment = this.fragment;
        final ProductSpecificPriceEditViewModel viewModel = fragment.getViewModel();
        // Zero, not null, is written as the cleared available-to value.
        final Long availableTo = 0L;
        final ProductSpecificPriceSaveDto specificPriceDto = viewModel.getSpecificPriceDto();
        // This is the Kotlin lateinit check: an unset DTO throws
        // UninitializedPropertyAccessException before any field or view is touched.
        if (specificPriceDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
            throw null;
        }
        specificPriceDto.setAvailableTo(availableTo);
        final ProductSpecificPriceEditBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.dateToEditText.setText("");
        // The binding is read again instead of being reused, so the same lateinit check runs a
        // second time.
        final ProductSpecificPriceEditBinding binding2 = fragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View e = binding2.clearDateToImageImage;
        Intrinsics.checkNotNullExpressionValue(e, "binding.clearDateToImageImage");
        // GONE, so the button also gives up its layout space.
        e.setVisibility(View.GONE);
    }
}
