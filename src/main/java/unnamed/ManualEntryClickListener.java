package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment;

/**
 * "Enter manually" on the wizard's QR code step: logs the tap and asks the wizard for the
 * add-connection form without scanned data.
 */
public final class ManualEntryClickListener implements View.OnClickListener {
    public final UseQrCodeFragment fragment;

    public ManualEntryClickListener(UseQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.appComponent.getComponents().analytics().logContentSelect(ContentType.TAPPED_STEP_USE_QR_CODE_BUTTON_ENTER_MANUALLY);
        UseQrCodeFragment.QrCodeListener listener = fragment.listener;
        if (listener != null) {
            listener.onManualEntryRequested();
        }
    }
}
