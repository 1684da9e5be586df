/*
 * When the field holds text that parses as a float, that value becomes the wholesale price of the
 * pricing entry whose shop id matches the view model's selected id. A null selection is treated as
 * id -1. If no entry matches, a new one is created.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the typed wholesale price into the view model's pricing settings as the user edits. Only
 * afterTextChanged does any work.
 */
public final class PricingSettingsTextWatcher implements TextWatcher {

    /**
     * The view model is fetched from this fragment on every change rather than being cached.
     */
    public final ProductPricingSettingsEditFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        // A null or empty field does nothing, so clearing the input leaves the stored price as it
        // was.
        if (Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE)) {
            ProductPricingSettingsEditViewModel model = this.fragment.getPricingSettingsViewModel();
            Float price;
            try {
                // Text such as "1,5" or "." throws and returns with no change. Input like "1e3"
                // parses as 1000.0.
                price = Float.parseFloat(editable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            Long selectedId = model.selectedId;
            // Without a selection, the id is -1, so an entry with shop id -1 is matched or
            // created.
            long id = selectedId == null ? -1L : selectedId.longValue();
            ProductPricingSettingsDto settings = model.pricingSettingsDto;
            Iterable entries = settings.getShops();
            ProductPricingSettings entry = null;
            if (entries != null) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ProductPricingSettings candidate = (ProductPricingSettings) iterator.next();
                    // Only the first entry with a matching shop id is used.
                    if (candidate.getShopId() == id) {
                        entry = candidate;
                        break;
                    }
                }
            }
            // No entry for this id yet: add a new one holding only the price after the others
            if (entry == null) {
                model.pricingSettingsDto.setShops(CollectionsKt.mutableListOf(new ProductPricingSettings[]{new ProductPricingSettings(id, null, null, null, null, null, price, null, null, null, null, null, 4030)}));
                // The old entries are inserted at the front of the new mutable list. With old
                // entries A and B, the list becomes A, B, then the new entry. When the shop list
                // was null, only the new entry remains.
                if (entries != null) model.pricingSettingsDto.getShops().addAll(0, CollectionsKt.toList(entries));
            } else {
                // A matching entry is updated in place, and the list itself is not replaced.
                entry.setWholesalePrice(price);
            }
        }
    }

    public PricingSettingsTextWatcher(ProductPricingSettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
