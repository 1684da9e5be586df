package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;

/**
 * Base of the pricing screen's field watchers: a typed value goes into the edited settings of the
 * selected shop (an empty field leaves the stored value as it was).
 */
public abstract class PricingShopSettingsTextWatcher implements TextWatcher {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingShopSettingsTextWatcher(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null && editable.length() > 0) {
            apply(fragment.getViewModel().getEditedShopSettings(), editable.toString());
        }
    }

    /** Puts the typed text into the shop's settings. */
    public abstract void apply(ProductPricingSettings settings, String text);
}
