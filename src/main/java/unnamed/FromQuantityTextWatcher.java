/*
 * Copies the number typed into a text field into the view model's specific price DTO as
 * fromQuantity. Only afterTextChanged does any work; the two other callbacks change nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.view.ProductSpecificPriceEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FromQuantityTextWatcher implements TextWatcher {
    public final ProductSpecificPriceEditFragment fragment;


    @Override
    public void afterTextChanged(Editable e)
    {
        // Null or empty text does nothing, so clearing the field keeps the last stored
        // fromQuantity. Text "12" stores 12.
        if(Intrinsics.areEqual(e == null ? null : e.length() > 0, Boolean.valueOf(true)))
        {
            ProductSpecificPriceEditFragment fragment = this.fragment;
            ProductSpecificPriceEditViewModel viewModel = fragment.getViewModel();
            // Non-digit text or a value beyond int range, for example "3000000000", leaves
            // fromQuantity unchanged.
            Integer fromQuantity;
            try {
                fromQuantity = Integer.parseInt(e.toString());
            } catch (NumberFormatException ex) {
                return;
            }
            // Parsing happens before this check, so text that cannot be parsed returns before the
            // DTO is touched.
            ProductSpecificPriceSaveDto specificPriceDto = viewModel.getSpecificPriceDto();
            if(specificPriceDto == null)
            {
                // An unset DTO ends the call with Kotlin's uninitialized property exception.
                Intrinsics.throwUninitializedPropertyAccessException("specificPriceDto");
                throw null;
            }
            specificPriceDto.setFromQuantity(fromQuantity);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence cs, int i, int i1, int i2)
    {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence cs, int i, int i1, int i2)
    {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public FromQuantityTextWatcher(ProductSpecificPriceEditFragment fragment)
    {
        this.fragment = fragment;
    }

}
