package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Clears the availability date of the shop: 0 is stored as the date (as the combination screen does), the
 * field is emptied and the clear button hidden.
 */
public final class ClearAvailabilityDateClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public ClearAvailabilityDateClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().setAvailabilityDate(0L);
        fragment.binding.availabilityDateEditText.setText("");
        fragment.binding.clearAvailabilityDateImageView.setVisibility(View.GONE);
    }
}
