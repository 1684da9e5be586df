/*
 * Click handler for the scan button of the use-QR-code wizard step. It logs the tap to analytics
 * and then asks the fragment's listener to start scanning.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.wizard.step3.UseQrCodeFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class QrScanClickListener implements View.OnClickListener {
    public final UseQrCodeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UseQrCodeFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        AppComponent appComponent = AppComponentHolder.appComponent;
        // The app component must be set before any click. If it is null, the click throws an
        // uninitialized-property exception instead of logging.
        if (appComponent != null) {
            appComponent.getComponents().analytics().logContentSelect(ContentType.TAPPED_STEP_USE_QR_CODE_BUTTON_SCAN);
            UseQrCodeFragment.QrCodeListener qrCodeListener = fragment.listener;
            // With no listener attached, the tap is still logged but nothing else happens.
            if (qrCodeListener != null) {
                qrCodeListener.onScanRequested();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }

    public QrScanClickListener(UseQrCodeFragment fragment) {
        this.fragment = fragment;
    }
}
