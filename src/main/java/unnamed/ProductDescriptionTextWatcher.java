/*
 * Sends the finished text of each edit to the description fragment's view model. The before-change
 * and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;

public final class ProductDescriptionTextWatcher implements TextWatcher {
	public final ProductDescriptionEditFragment fragment;

	@Override
	public void afterTextChanged(Editable editable) {
		ProductDescriptionEditFragment productDescriptionEditFragment = this.fragment;
		int i = ProductDescriptionEditFragment.initialRequestCode;
		// A null editable is sent as an empty string, so updateDescription never receives null.
		productDescriptionEditFragment.getViewModel().updateDescription(editable == null ? "" : editable.toString());
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	public ProductDescriptionTextWatcher(ProductDescriptionEditFragment fragment) {
		this.fragment = fragment;
	}
}
