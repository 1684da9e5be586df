package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment;

/**
 * "Where is the QR code?" on the wizard's QR code step: logs the tap and opens the help page in a
 * custom tab; a failure to open it shows an error snackbar.
 */
public final class UseQrCodeHelpClickListener implements View.OnClickListener {
    public final UseQrCodeFragment fragment;

    public UseQrCodeHelpClickListener(UseQrCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppComponentHolder.appComponent.getComponents().analytics().logContentSelect(ContentType.TAPPED_STEP_USE_QR_CODE_HOW_TO_DO);
        try {
            AppUtils.openCustomTab(view.getContext(), fragment.getString(R.string.melvirix_help_url));
        } catch (Exception e) {  // openCustomTab (Kotlin) throws ExpectedException undeclared
            Logger2.tree.logError(e);
            UiMessages.showErrorSnackbar(view, e, null, 0, 12);
        }
    }
}
