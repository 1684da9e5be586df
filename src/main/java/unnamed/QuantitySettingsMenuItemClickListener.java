package unnamed;

import android.view.MenuItem;
import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * The quantity settings screen's toolbar menu: Save sends the edited settings to the shop;
 * QuantitySettingsSaveObserver shows the progress and the outcome.
 */
public final class QuantitySettingsMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsMenuItemClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        QuantitySettingsSaveObserver observer = new QuantitySettingsSaveObserver(fragment);
        fragment.getViewModel().save().observe(fragment.getViewLifecycleOwner(), observer::invoke);
        return true;
    }
}
