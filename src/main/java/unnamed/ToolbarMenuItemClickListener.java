package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * The pricing screen's toolbar menu: Save sends the edited settings to the shop; PricingStateObserver
 * shows the progress and the outcome.
 */
public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ProductPricingSettingsEditFragment fragment;

    public ToolbarMenuItemClickListener(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.action_save) {
            return false;
        }
        PricingStateObserver observer = new PricingStateObserver(fragment);
        fragment.getViewModel().save().observe(fragment.getViewLifecycleOwner(), observer::invoke);
        return true;
    }
}
