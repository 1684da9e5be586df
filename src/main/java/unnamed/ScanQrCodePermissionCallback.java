package unnamed;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.dm7.barcodescanner.zbar.BarcodeFormat;

/**
 * Runs once the camera permission is granted on the add-connection screen: opens the scanner for
 * QR codes only; the result (request code 100) comes back to AddConnectionFragment.onActivityResult.
 */
public final class ScanQrCodePermissionCallback implements Function0<Unit> {
    public final AddConnectionFragment fragment;

    public ScanQrCodePermissionCallback(AddConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BarcodeScannerActivity.start(fragment, Collections.singletonList(BarcodeFormat.QRCODE), 100);
        return Unit.INSTANCE;
    }
}
