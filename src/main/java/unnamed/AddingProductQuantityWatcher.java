/*
 * Keeps the quantity of the product being added to a pack in step with the quantity text field.
 * After every edit it parses the text into the product held by the fragment's view model and, if
 * the field then holds text, clears any error shown on the field's layout. The fragment's binding
 * must already be set, or each edit throws an uninitialized-property exception after the quantity
 * is stored. The before- and on-change callbacks do no work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.addingProductInPackDialog.viewModel.AddingProductInPackDialogViewModel;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class AddingProductQuantityWatcher implements TextWatcher {
    public final AddingProductToPackFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        int i2;
        AddingProductInPackDialogViewModel viewModel = this.fragment.getViewModel();
        // An empty field counts as quantity 0. Integer.parseInt throws NumberFormatException on
        // non-digit text or on values outside the int range; such text also counts as 0.
        if (editable == null || editable.length() == 0) {
            i2 = 0;
        } else {
            try {
                i2 = Integer.parseInt(editable.toString());
            } catch (NumberFormatException e) {
                i2 = 0;
            }
        }
        // The parsed value, 0 included, overwrites the product's quantity: "12" stores 12, while
        // "" or "abc" stores 0.
        viewModel.getProductToAdd().quantity = i2;
        AddProductInPackDialogBinding addProductInPackDialogBinding = this.fragment.binding;
        if (addProductInPackDialogBinding != null) {
            // The text is read again from the binding rather than from the editable. An empty
            // field keeps any error already shown and just returns.
            CharSequence text = addProductInPackDialogBinding.quantityEditText.getText();
            // Typed text clears a previously shown error
            if (text != null && text.length() != 0) {
                AddProductInPackDialogBinding addProductInPackDialogBinding2 = this.fragment.binding;
                if (addProductInPackDialogBinding2 != null) {
                    TextInputLayout textInputLayout = addProductInPackDialogBinding2.quantityEditTextLayout;
                    textInputLayout.setError(null);
                    textInputLayout.setErrorEnabled(false);
                    return;
                }
                // Reached only when the second binding read is null; the throw null after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    public AddingProductQuantityWatcher(AddingProductToPackFragment addingProductToPackFragment) {
        this.fragment = addingProductToPackFragment;
    }
}
