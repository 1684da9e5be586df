/*
 * On a spinner selection, takes the condition text at that position, finds the option whose id
 * matches the view model's shop id, and either changes that option's condition or appends a new
 * option to the options DTO.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.viewModel.ProductOptionsEditViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * The options screen's condition spinner: the chosen condition goes into the edits of the screen's shop
 * (shop id -1 when none is selected), creating its entry when the edits hold none yet.
 */
public final class ConditionsItemListener implements AdapterView.OnItemSelectedListener {
    public final ProductOptionsEditFragment fragment;

    public ConditionsItemListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SimpleTextAdapter adapter = (SimpleTextAdapter) parent.getAdapter();
        // Each adapter item is a pair, and its first element is the condition text.
        String condition = (String) adapter.getItems().get(position).getFirst();
        ProductOptionsEditViewModel viewModel = fragment.getViewModel();
        // An unset shop id becomes -1, so options stored under -1 also match.
        long shopId = viewModel.shopId == null ? -1L : viewModel.shopId;
        ProductOption entry = null;
        if (viewModel.optionsDto.getOptions() != null) {
            for (ProductOption option : viewModel.optionsDto.getOptions()) {
                if (option.getId() == shopId) {
                    entry = option;
                    break;
                }
            }
        }
        if (entry == null) {
            // The options are copied into a fresh ArrayList so the add works, and setOptions then
            // installs the new list.
            List<ProductOption> options = viewModel.optionsDto.getOptions() == null
                    ? new ArrayList<>() : new ArrayList<>(viewModel.optionsDto.getOptions());
            options.add(new ProductOption(shopId, null, null, null, null, condition, null, 94));
            viewModel.optionsDto.setOptions(options);
        } else {
            entry.setCondition(condition);
        }
        // The adapter's selected value is set only after the DTO holds the condition.
        adapter.selectedValue = condition;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
