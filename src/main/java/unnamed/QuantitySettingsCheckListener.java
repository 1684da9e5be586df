/*
 * Forwards each checked-state change of a compound button to the quantity settings edit fragment's
 * view model through setChecked. The view model is fetched from the fragment at every change
 * instead of being kept by this listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

public final class QuantitySettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ProductQuantitySettingsEditFragment fragment;

  public QuantitySettingsCheckListener(ProductQuantitySettingsEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    ProductQuantitySettingsEditFragment productQuantitySettingsEditFragment = this.fragment;
    productQuantitySettingsEditFragment.getViewModel().setChecked(z);
  }
}
