/*
 * Checkbox listener for the show-price option of a product in one shop. It finds the option entry
 * whose id equals the view model's shopId, updates its availableForOrder flag or adds a new entry,
 * and then shows the price layout only when the box is unchecked.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class ShowPriceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProductOptionsEditFragment fragment;

    public ShowPriceCheckListener(ProductOptionsEditFragment productOptionsEditFragment) {
        this.fragment = productOptionsEditFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ProductOptionsEditFragment fragment = this.fragment;
        ProductOptionsEditViewModel viewModel = fragment.getViewModel();
        Boolean checkedValue = checked;
        Long selectedId = viewModel.shopId;
        // A missing shopId becomes -1, which is then used both as the search key and as the new
        // entry's id.
        long id = selectedId == null ? -1L : selectedId.longValue();
        ProductOptionsDto options = viewModel.optionsDto;
        Iterable entries = options.getOptions();
        ProductOption entry = null;
        // Null options skip the search, so a new entry is created.
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (((ProductOption) next).getId() == id) {
                    entry = (ProductOption) next;
                    break;
                }
            }
        }
        if (entry == null) {
            // No entry for this id yet: store a new one holding the checked state
            viewModel.optionsDto.setOptions(CollectionsKt.mutableListOf(
                    new ProductOption[]{new ProductOption(id, null, checkedValue, null, null, null, null, 122)}));
            // The previous entries are inserted at index 0, so they keep their order and the new
            // entry ends up last. With entries [A, B], the result is [A, B, new].
            if (entries != null) viewModel.optionsDto.getOptions().addAll(0, CollectionsKt.toList(entries));
        } else {
            entry.setAvailableForOrder(checkedValue);
        }
        FragmentProductOptionsEditBinding binding = fragment.binding;
        View showPriceLayout = binding.showPriceLayout;
        // Checked hides the price layout with GONE, which frees its space, and unchecked shows it.
        showPriceLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
    }
}
