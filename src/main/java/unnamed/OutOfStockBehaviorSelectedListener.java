package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * The out-of-stock behaviour spinner: the selected position (0 deny orders, 1 allow orders, 2 the shop's
 * default) is stored on the edited settings of the view model's shop and highlighted in the list.
 */
public final class OutOfStockBehaviorSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public OutOfStockBehaviorSelectedListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.getViewModel().getEditedShopSettings().setOutOfStock(position);
        SimpleTextListAdapter adapter = (SimpleTextListAdapter) fragment.binding.outOfStockBehaviorSpinner.getAdapter();
        adapter.selectedValue = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
