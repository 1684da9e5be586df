package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text watcher for the shipping fees input: the additional shipping cost of the selected shop
 */
public final class ShippingFeesTextWatcher implements TextWatcher {
    public final ProductEditShippingFragment fragment;

    public ShippingFeesTextWatcher(ProductEditShippingFragment productEditShippingFragment) {
        this.fragment = productEditShippingFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text or a lone dot cannot be parsed, so both set the fee to 0; other text goes to
        // Float.parseFloat, e.g. ".5" gives 0.5 and "12." gives 12.0.
        if (editable != null && editable.length() != 0 && !Intrinsics.areEqual(editable.toString(), ".")) {
            ProductEditShippingFragment productEditShippingFragment = this.fragment;
            int fragmentId = ProductEditShippingFragment.FRAGMENT_ID;
            productEditShippingFragment.getSharedViewModel().setDeliveryPrice(Float.parseFloat(editable.toString()));
        } else {
            ProductEditShippingFragment productEditShippingFragment = this.fragment;
            int fragmentId = ProductEditShippingFragment.FRAGMENT_ID;
            productEditShippingFragment.getSharedViewModel().setDeliveryPrice(0.0F);
        }
    }

    /**
     * Only afterTextChanged reacts; this and onTextChanged just call tpc.e.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
