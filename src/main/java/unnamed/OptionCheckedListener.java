/*
 * Reacts to a checkbox in the product options editor by writing its checked state into the options
 * DTO held by the fragment's view model. The option whose id equals the view model's shopId gets
 * its show condition updated in place. When no such option exists, a new one for that shop is
 * appended to a copy of the list, which then replaces the DTO's options. optionsDto must be set
 * before any change event, or the listener throws UninitializedPropertyAccessException.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductOptionsEditFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ProductOptionsEditFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ProductOptionsEditViewModel currentViewModel = fragment.getViewModel();

        // Despite its name, oldValue holds the new checked state.
        boolean oldValue = isChecked;
        // A null shopId becomes -1, so it then matches an option whose id is -1.
        long shopId = currentViewModel.shopId == null ? -1L : currentViewModel.shopId;

        ProductOptionsDto productOptionsDto = currentViewModel.optionsDto;
        if (productOptionsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
            throw null;
        }

        Iterable<ProductOption> dtoOptions = productOptionsDto.getOptions();

        ProductOption match = null;
        if (dtoOptions != null) {
            Iterator<ProductOption> iterator = dtoOptions.iterator();
            while (iterator.hasNext()) {
                ProductOption option = iterator.next();
                // The first option with a matching id wins; later duplicates are left untouched.
                if (option.getId() == shopId) {
                    match = option;
                    break;
                }
            }
        }

        // With no match, or with null options, one new option is added for this shop.
        // Options for other shops are kept.
        if (match == null) {
            ProductOptionsDto dto = currentViewModel.optionsDto;
            if (dto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("optionsDto");
                throw null;
            }
            // toMutableList copies the options, so the DTO's list is replaced whole rather than
            // changed in place.
            List<ProductOption> newOptions = dtoOptions == null ? new ArrayList<ProductOption>() : CollectionsKt.toMutableList(dtoOptions);
            newOptions.add(new ProductOption(shopId, null, null, null, null, null, oldValue, 62));
            dto.setOptions(newOptions);
        } else {
            match.setShowCondition(oldValue);
        }
    }

    public OptionCheckedListener(ProductOptionsEditFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
