/*
 * Copies the price typed into the product editor's field into the fragment's shared view model
 * after each edit; the other two callbacks only run a non-null check on this watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PriceTextWatcher implements TextWatcher {
    public final ProductEditBasicFragment fragment;

    public PriceTextWatcher(ProductEditBasicFragment productEditBasicFragment) {
        this.fragment = productEditBasicFragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = false;
        if ((s != null ? s.length() : 0) == 0) {
            empty = true;
        }
        // An empty field leaves the price unchanged
        if (empty) {
            return;
        }
        // A lone decimal point is a partial number that parseFloat would reject, so it is stored
        // as 0.
        if (Intrinsics.areEqual(s.toString(), ".")) {
            this.fragment.getSharedViewModel().setPrice(0.0f);
        } else {
            // Any other text goes through Float.parseFloat, e.g. "12.5" sets 12.5f; text it cannot
            // parse throws NumberFormatException.
            this.fragment.getSharedViewModel().setPrice(Float.parseFloat(s.toString()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNull(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(this, "this");
    }
}
