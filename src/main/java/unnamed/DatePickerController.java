/*
 * A TextWatcher whose only work is in afterTextChanged: the final text, made into a string by
 * CombinationShopValue.textOf, replaces the UPC on the view model's combinationDto.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;

/** The combination edit screen's UPC field: each edit goes into the combination's changes. */
public final class DatePickerController implements TextWatcher {
    public final ProductCombinationEditFragment fragment;

    public DatePickerController(ProductCombinationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The view model and its dto are looked up on every edit, so the text lands in whichever
        // dto is current at that moment.
        fragment.getViewModel().combinationDto.setUpc(CombinationShopValue.textOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
