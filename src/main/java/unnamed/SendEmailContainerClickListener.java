package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;

/**
 * A tap anywhere on the row toggles the send-e-mail box; its own listener stores the change.
 */
public final class SendEmailContainerClickListener implements View.OnClickListener {
    public final ProductQuantitySettingsEditFragment fragment;

    public SendEmailContainerClickListener(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.binding.sendEmailCheckBox.toggle();
    }
}
