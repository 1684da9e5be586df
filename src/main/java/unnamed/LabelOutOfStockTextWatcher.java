/*
 * Keeps the out-of-stock label in a product's quantity settings in step with an edit field. After
 * each change, afterTextChanged looks for the language entry that matches the current shop and the
 * saved language id in the view model's settings. It sets that entry's label, or appends a new
 * entry when none matches. The other two watcher callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

import java.util.Iterator;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelOutOfStockTextWatcher implements TextWatcher {

    public final ProductQuantitySettingsEditFragment fragment;


    public LabelOutOfStockTextWatcher(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        ProductQuantitySettingsEditViewModel model = fragment.getViewModel();

        // A null editable becomes an empty string, so the label is cleared rather than left stale.
        String value = editable != null ? editable.toString() : "";

        // A null shop id maps to -1, which is then compared against the entries like any other id.
        long shopId = model.shopId == null ? -1L : model.shopId.longValue();
        ProductQuantitySettingsDto quantitySettings = model.quantitySettingsDto;
        // The settings must already be loaded when the user types; otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (quantitySettings == null) {

            Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
            throw null;
        }

        Iterable<ProductQuantitySettingsLanguageValuesDto> languages = quantitySettings.getLanguages();
        ProductQuantitySettingsLanguageValuesDto item = null;
        // The first entry with a matching shop id and language wins. Later entries with the same shop id stay
        // untouched.
        if (languages != null) {
            Iterator<ProductQuantitySettingsLanguageValuesDto> it = languages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ProductQuantitySettingsLanguageValuesDto element = it.next();
                // savedQuantityFlag is the value matched against each entry's language id.
                boolean check = element.getShopId() == shopId && element.getLanguageId() == model.savedQuantityFlag;
                if (check) {
                    item = element;
                    break;
                }
            }
        }
        if (item == null) {
            ProductQuantitySettingsDto vSettingsDto = model.quantitySettingsDto;


            if (vSettingsDto == null) {

                Intrinsics.throwUninitializedPropertyAccessException("quantitySettingsDto");
                throw null;
            }


            // With no matching entry, a new entry is appended and the entries of other shops are
            // kept.
            java.util.List<ProductQuantitySettingsLanguageValuesDto> setOfLangNotNull = new java.util.ArrayList<>();
            if (languages != null) {
                for (ProductQuantitySettingsLanguageValuesDto element : languages) {
                    setOfLangNotNull.add(element);
                }
            }
            setOfLangNotNull.add(new ProductQuantitySettingsLanguageValuesDto(
                    shopId,
                    model.savedQuantityFlag,
                    null,
                    value,
                    4));
            // Replaces the list with a copy that includes the new entry, so the next keystroke
            // finds this entry and updates it in place: for shop 1 and language 2, the first
            // keystroke appends and later ones hit the else branch.
            vSettingsDto.setLanguages(setOfLangNotNull);

        } else {

            // Updates the matched entry directly, so the languages list itself is left unchanged.
            item.setLabelOutOfStock(value);
        }


    }
}
