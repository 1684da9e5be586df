package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;

/** The combination edit screen's cost price (the selected shop's wholesale_price) field: each edit goes into the combination's changes. */
public final class StockTitleController implements TextWatcher {
    public final ProductCombinationEditFragment fragment;

    public StockTitleController(ProductCombinationEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CombinationShopValue.of(fragment.getViewModel()).setWholesalePrice(CombinationShopValue.floatOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
