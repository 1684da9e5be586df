/*
 * Keeps the per-shop option entry of the view model's options DTO in step with a check box: each
 * change either updates the first entry whose id matches in place or adds a new entry for that
 * shop.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The options screen's show-price box: its state goes into the edits of the screen's shop (shop id -1
 * when none is selected), creating its entry when the edits hold none yet.
 */
public final class ShowConditionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductOptionsEditFragment fragment;

    public ShowConditionCheckListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ProductOptionsEditViewModel viewModel = fragment.getViewModel();
        // A null shopId becomes -1, so the no-shop case still matches by id; e.g. shopId null and
        // an entry with id -1 present means that entry is updated.
        long shopId = viewModel.shopId == null ? -1L : viewModel.shopId;
        ProductOption entry = null;
        if (viewModel.optionsDto.getOptions() != null) {
            for (ProductOption option : viewModel.optionsDto.getOptions()) {
                // Only the first entry with this id is changed; later duplicates stay as they are.
                if (option.getId() == shopId) {
                    entry = option;
                    break;
                }
            }
        }
        if (entry == null) {
            // The existing entries are copied into a fresh list, which also covers a null options
            // list; the DTO then gets the new list through setOptions.
            List<ProductOption> options = new ArrayList<>();
            if (viewModel.optionsDto.getOptions() != null) options.addAll(viewModel.optionsDto.getOptions());
            options.add(new ProductOption(shopId, null, null, checked, null, null, null, 118));
            viewModel.optionsDto.setOptions(options);
        } else {
            entry.setShowPrice(checked);
        }
    }
}
