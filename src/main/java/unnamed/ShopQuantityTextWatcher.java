/*
 * Keeps the quantity typed for the current shop in the view model's quantity settings DTO. After
 * each edit, the text is parsed and written to the entry whose id matches viewModel.shopId, or
 * added as a new entry when none matches. Only afterTextChanged acts; the other two callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShopQuantityTextWatcher implements TextWatcher {
    public final ProductQuantitySettingsEditFragment fragment;

    public ShopQuantityTextWatcher(ProductQuantitySettingsEditFragment productQuantitySettingsEditFragment) {
        this.fragment = productQuantitySettingsEditFragment;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Null or empty text is ignored, so clearing the field leaves the stored quantity as it
        // was.
        if (Intrinsics.areEqual((editable == null ? null : Boolean.valueOf(editable.length() > 0)), Boolean.TRUE)) {
            ProductQuantitySettingsEditFragment fragment = this.fragment;
            ProductQuantitySettingsEditViewModel viewModel = fragment.getViewModel();
            Integer parseInt;
            try {
                // Text that is not an int, such as "12a" or "3000000000", ends the call with no
                // change.
                parseInt = Integer.parseInt(editable.toString());
            } catch (NumberFormatException e) {
                return;
            }
            // With no shop selected the key is -1, so the entry looked up or created has shop id
            // -1.
            Long l = viewModel.shopId;
            long j = -1;
            if (l != null) {
                j = l.longValue();
            }
            ProductQuantitySettingsDto productQuantitySettingsDto = viewModel.quantitySettingsDto;
            if (productQuantitySettingsDto != null) {
                Iterable<QuantityItem> shops = productQuantitySettingsDto.getShops();
                QuantityItem item = null;
                if (shops != null) {
                    Iterator<QuantityItem> it = shops.iterator();
                    // The first entry with the matching shop id wins; later duplicates are left
                    // untouched.
                    while (true) {
                        if (it.hasNext()) {
                            QuantityItem next = it.next();
                            if (next.getShopId() == j) {
                                item = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Example: typing 12 with shopId 3 and shops [1, 2] yields shops [1, 2, 3], with
                // 12 on shop 3.
                if (item == null) {
                    ProductQuantitySettingsDto productQuantitySettingsDto2 = viewModel.quantitySettingsDto;
                    if (productQuantitySettingsDto2 != null) {
                        // The new entry is built from the shop id and the parsed quantity.
                        productQuantitySettingsDto2.setShops(ArraysKt.toList(new QuantityItem[]{new QuantityItem(j, null, null, null, parseInt, null, null, null, null, 494)}));
                        // The entries of other shops are kept, before the new one.
                        if (shops != null) productQuantitySettingsDto2.setShops(CollectionsKt.plus(shops, productQuantitySettingsDto2.getShops()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                        throw null;
                    }
                } else {
                    // The entry is changed in place, so the DTO holds the update without being
                    // reassigned.
                    item.setQuantity(parseInt);
                }
            } else {
                // Reached when the DTO was never set; the edit then fails instead of being
                // dropped.
                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
            }
        }
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
