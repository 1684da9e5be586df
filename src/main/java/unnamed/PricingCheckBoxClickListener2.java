/*
 * Toggles the pricing settings check box when the view this listener is attached to is clicked,
 * then reports the new checked state to the fragment's view model.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PricingCheckBoxClickListener2
  implements View.OnClickListener
{
  public final ProductPricingSettingsEditFragment fragment;
  
  public PricingCheckBoxClickListener2(ProductPricingSettingsEditFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    ProductPricingSettingsEditFragment fragment = this.fragment;
    PricingSettingsBinding binding = fragment.binding;
    // binding is null until the fragment's views are bound; a click then throws an
    // uninitialized-property error instead of toggling.
    if (binding != null)
    {
      CheckBox checkBox = binding.checkBox;
      // XOR with true inverts the state, so checked becomes unchecked, and the view model reads
      // the value after the flip.
      checkBox.setChecked(checkBox.isChecked() ^ true);
      fragment.getPricingSettingsViewModel().onCheckedChanged(checkBox.isChecked());
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    // Never reached, because the call above always throws.
    throw null;
  }
}
