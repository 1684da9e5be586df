/*
 * Watches a price field and writes each non-empty value that parses as a float into the view
 * model's price item for the selected group. Empty or unparsable text is ignored. If an item for
 * that group exists, its price is updated in place; otherwise a new item for the group is added.
 * Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PricingTextWatcher2 implements TextWatcher {
    public final ProductPricingSettingsEditFragment pricingFragment;

    public PricingTextWatcher2(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        this.pricingFragment = productPricingSettingsEditFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable yields null and an empty one yields FALSE, so only text with at least
        // one character passes.
        if (Intrinsics.areEqual(editable == null ? null : Boolean.valueOf(editable.length() > 0), Boolean.TRUE)) {
            ProductPricingSettingsEditFragment productPricingSettingsEditFragment = this.pricingFragment;
            int i = ProductPricingSettingsEditFragment.DEFAULT_POSITION;
            ProductPricingSettingsEditViewModel viewModel = productPricingSettingsEditFragment.getPricingSettingsViewModel();
            Float price;
            try {
                // Partial input such as "-" or "." fails to parse and is dropped silently, leaving
                // the stored price unchanged.
                price = Float.parseFloat(editable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            Long selectedGroupId = viewModel.selectedGroupId;
            // With no group selected the id -1 is used, so only an item stored under -1 can match.
            long groupId = selectedGroupId == null ? -1L : selectedGroupId.longValue();
            PricingSettingsDto settings = viewModel.pricingSettingsDto;
            if (settings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
                throw null;
            }
            // When getPriceItems returns null, no match is possible and a new one-item list is
            // set.
            Iterable iterable = settings.getPriceItems();
            PriceItemDto match = null;
            if (iterable != null) {
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    PriceItemDto item = (PriceItemDto) iterator.next();
                    // The first item with the group id wins, and any later duplicates are left
                    // untouched.
                    if (item.getGroupId() == groupId) {
                        match = item;
                        break;
                    }
                }
            }
            // Example: group 3 selected, text "12.5", items only for groups 1 and 2, so the list
            // becomes items 1 and 2 followed by a new item (3, 12.5).
            if (match == null) {
                PricingSettingsDto pricingSettings = viewModel.pricingSettingsDto;
                if (pricingSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pricingSettingsDto");
                    throw null;
                }
                // 4092 marks the omitted optional constructor arguments
                pricingSettings.setPriceItems(CollectionsKt.listOf(new PriceItemDto[]{new PriceItemDto(groupId, price, null, null,
                        null, null, null, null, null, null, null, null, 4092)}));
                // The price items of other groups are kept, before the new one.
                if (iterable != null) pricingSettings.setPriceItems(CollectionsKt.plus(iterable, pricingSettings.getPriceItems()));
            } else {
                // match comes from the DTO's own price items, so setting its price changes the DTO
                // directly.
                match.setPrice(price);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
