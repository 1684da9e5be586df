package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.view.ProductEditBasicFragment;

/**
 * The reference field of the product editor's basic tab (the tab's second text watcher, beside the
 * name's): the text is stored as the product's reference.
 */
public final class ReferenceTextWatcher implements TextWatcher {
    public final ProductEditBasicFragment fragment;

    public ReferenceTextWatcher(ProductEditBasicFragment fragment) {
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
        ProductBasicDto productBasicDto = fragment.getSharedViewModel().productBasicDto;
        if (productBasicDto != null) {
            productBasicDto.setReference(editable == null ? "" : editable.toString());
        }
    }
}
