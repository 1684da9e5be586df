package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * Clears the expiration date of the download: 0 is stored as the date, the field is emptied and the clear
 * button hidden.
 */
public final class ClearExpirationDateClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public ClearExpirationDateClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().setExpirationDate(0L);
        fragment.binding.expirationDateEditText.setText("");
        fragment.binding.clearExpirationDateImageView.setVisibility(View.GONE);
    }
}
