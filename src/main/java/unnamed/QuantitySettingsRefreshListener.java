package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Pull-to-refresh of the quantity settings screen: with unsaved edits a dialog asks first
 * (onRefreshConfirmed reloads), else the settings are loaded from the shop again.
 */
public final class QuantitySettingsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsRefreshListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (fragment.getViewModel().hasChanges()) {
            new SimpleDialogFragment().show(fragment.getChildFragmentManager(), null);
        } else {
            fragment.refreshQuantitySettings();
        }
    }
}
