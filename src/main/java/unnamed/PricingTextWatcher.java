/*
 * Text watcher on a price field that writes each parsable entry into the view model's pricing
 * settings for the currently selected group. Only afterTextChanged acts; it updates the matching
 * shop entry in place, or appends a new entry when none matches.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PricingTextWatcher implements TextWatcher {
    public final ProductPricingSettingsEditFragment fragment;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public PricingTextWatcher(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Null or empty text leaves the settings unchanged, so clearing the field does not reset
        // the stored price.
        boolean z = false;
        if (editable != null && editable.length() > 0) {
            z = true;
        }
        if (z == Boolean.TRUE) {
            ProductPricingSettingsEditFragment fragment = this.fragment;
            ProductPricingSettingsEditViewModel model = fragment.getViewModel();
            Float price;
            try {
                price = Float.parseFloat(editable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            Long selectedGroupId = model.selectedId;
            // With no selected group the id -1 is used, so the price is stored under shop id -1.
            long groupId = selectedGroupId == null ? -1L : selectedGroupId.longValue();
            ProductPricingSettingsDto settings = model.pricingSettingsDto;
            if (settings == null) {
                // pricingSettingsDto must be assigned before the first edit, or this throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
                throw null;
            }
            // look for the rule of the selected group
            Iterable rules = settings.getShops();
            ProductPricingSettings rule = null;
            if (rules != null) {
                for (Object o : rules) {
                    // Only the first entry with this shop id is updated; later duplicates keep
                    // their old price.
                    if (((ProductPricingSettings) o).getShopId() == groupId) {
                        rule = (ProductPricingSettings) o;
                        break;
                    }
                }
            }
            if (rule == null) {
                ProductPricingSettingsDto current = model.pricingSettingsDto;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
                    throw null;
                }
                // Example: shops [shop 3], selected group 7, text "12.5" gives shops [shop 3, shop
                // 7 at 12.5]; with null shops the list holds only the new entry.
                current.setShops(CollectionsKt.listOf(new ProductPricingSettings[]{new ProductPricingSettings(groupId, price, null, null, null, null, null, null, null, null, null, null, 4092)}));
                // The entries of other shops are kept, before the new one.
                if (rules != null) current.setShops(CollectionsKt.plus(rules, current.getShops()));
            } else {
                rule.setPrice(price);
            }
        }
    }
}
