/*
 * Copies the stock location typed on the quantity settings screen into the view model's quantity
 * settings DTO after each edit. The entry for the selected shop id is found by a linear search of
 * the DTO's shop list. A matching entry has its stock location replaced; otherwise a new entry
 * carrying the text is created. quantitySettingsDto must be initialised before typing starts, or a
 * Kotlin uninitialized-property exception is thrown.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StockLocationTextWatcher implements TextWatcher {
    public final ProductQuantitySettingsEditFragment fragment;

    public StockLocationTextWatcher(ProductQuantitySettingsEditFragment productQuantitySettingsEditFragment) {
        this.fragment = productQuantitySettingsEditFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        ProductQuantitySettingsEditFragment fragment = this.fragment;
        int classMarker = ProductQuantitySettingsEditFragment.classMarker;
        ProductQuantitySettingsEditViewModel model = fragment.getViewModel();
        String text;
        // A null editable counts as empty text, so the entry is still written.
        if (editable == null || (text = editable.toString()) == null) {
            text = "";
        }
        Long selectedEntryId = model.shopId;
        // With no shop selected, the id -1 is used, so typing creates or updates an entry keyed
        // -1.
        long entryId = selectedEntryId == null ? -1L : selectedEntryId.longValue();
        ProductQuantitySettingsDto dto = model.quantitySettingsDto;
        if (dto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
            throw null;
        }
        Iterable entries = dto.getShops();
        QuantityItem entry = null;
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                QuantityItem candidate = (QuantityItem) iterator.next();
                // The first match wins; if two entries share an id, only the earlier one is
                // edited.
                if (candidate.getShopId() == entryId) {
                    entry = candidate;
                    break;
                }
            }
        }
        // When nothing matches, the new entry is added after the other entries, which are kept.
        if (entry == null) {
            ProductQuantitySettingsDto currentDto = model.quantitySettingsDto;
            if (currentDto == null) {
                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
            }
            // No entry for the selected id yet: store a new one holding the text.
            currentDto.setShops(CollectionsKt.listOf(new QuantityItem[]{new QuantityItem(entryId, null, text, null, null, null, null, null, null, 506)}));
            // entries is the collection read before setShops ran, and plus puts its items ahead of
            // the new one; if there was no earlier list, the new entry stands alone. Example:
            // entries [shop 3] with selected id 5 give [shop 3, shop 5].
            if (entries != null) currentDto.setShops(CollectionsKt.plus(entries, currentDto.getShops()));
        } else {
            // The matched entry is edited in place; the list itself is not replaced.
            entry.setStockLocation(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
