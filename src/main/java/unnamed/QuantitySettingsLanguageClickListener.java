package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * The change-language item of the quantity settings screen (an action view, whose clicks do not reach the
 * menu listener): opens the screen's language popup under it.
 */
public final class QuantitySettingsLanguageClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsLanguageClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        LanguageSelectorPopup popup = fragment.getHelper();
        // The popup is created in onViewCreated; before that, nothing opens.
        if (popup != null) {
            popup.showAsDropDown(view);
        }
    }
}
