package unnamed;

import android.widget.RadioGroup;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.shipping.view.ProductEditShippingFragment;

/**
 * Stores the checked delivery time type in the shared product DTO: none 0, the default delivery time
 * 1, a delivery time specific to this product 2 (the values ProductEditShippingUpdater checks the
 * buttons from). A check of no button changes nothing.
 */
public final class DeliveryTimeTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final ProductEditShippingFragment fragment;

    public DeliveryTimeTypeListener(ProductEditShippingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Integer type;
        if (checkedId == R.id.noneRadioButton) {
            type = 0;
        } else if (checkedId == R.id.defaultDeliveryTimeRadioButton) {
            type = 1;
        } else if (checkedId == R.id.specificDeliveryTimeToThisProductRadioButton) {
            type = 2;
        } else {
            return;
        }
        fragment.getSharedViewModel().productBasicDto.setDeliveryTime(type);
    }
}
