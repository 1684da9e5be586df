/*
 * Opens the product type selector under the product type field when the field is clicked. If the
 * shared view model's product type state holds data, it builds a popup as wide as the field, sets
 * a dismiss listener, shows the popup as a drop-down anchored to the field and animates the field.
 * With no state or no data, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditDropDownClickListener implements View.OnClickListener {
    public final ProductEditFragment fragment;

    public ProductEditDropDownClickListener(ProductEditFragment productEditFragment) {
        this.fragment = productEditFragment;
    }

    @Override
    public final void onClick(View v) {
        ProductEditFragment fragment = this.fragment;
        Result2<ProductTypeItem> productTypeState = (Result2) fragment.getSharedViewModel().getProductTypeLive().getValue();
        if (productTypeState != null) {
            ProductTypeItem data = productTypeState.getData();
            if (data != null) {
                ProductEditBinding productEditBinding2 = fragment.binding;
                // The binding must be set at both reads, otherwise an uninitialized-property
                // exception is thrown.
                if (productEditBinding2 != null) {
                    int width = productEditBinding2.productTypeLayout.getWidth();
                    // The width is the field's current measured width, so it is 0 if the field has
                    // not been laid out yet.
                    BasePopupWindow popupWindow = new ProductTypeSelectorPopup(fragment, data, width);
                    popupWindow.setOnDismissListener(new ProductEditDismissListener(fragment));
                    ProductEditBinding productEditBinding22 = fragment.binding;
                    if (productEditBinding22 != null) {
                        popupWindow.showAsDropDown(productEditBinding22.productTypeLayout);
                        fragment.animateProductType(true);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
