/*
 * Toggles the low-stock-alert checkbox of a product-combination edit screen when a view is
 * clicked. The fragment's view binding must be set before any click arrives.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxToggleListener implements View.OnClickListener {
    public final ProductCombinationEditFragment fragment;

    public CheckBoxToggleListener(ProductCombinationEditFragment productCombinationEditFragment) {
        this.fragment = productCombinationEditFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FragmentProductCombinationEditBinding productFormBinding = this.fragment.binding;
        // A binding that is not yet set raises Kotlin's uninitialized-property exception naming
        // `binding`. The `throw null` below only satisfies the compiler.
        if (productFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CheckBox checkBox = productFormBinding.lowStockAlertCheckBox;
        // Flips the current state, so two clicks leave the box as it was.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
