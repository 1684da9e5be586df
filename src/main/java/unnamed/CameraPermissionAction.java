package unnamed;

import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import me.dm7.barcodescanner.zbar.BarcodeFormat;

/**
 * Runs once the camera permission is granted in the edit shipment dialog: opens the barcode scanner
 * for every format; the scanned tracking number comes back under request code 100.
 */
public final class CameraPermissionAction implements Function0<Unit> {
    public final OrderDetailsEditShipmentFragment fragment;

    public CameraPermissionAction(OrderDetailsEditShipmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BarcodeScannerActivity.start(fragment, BarcodeFormat.ALL_FORMATS, 100);
        return Unit.INSTANCE;
    }
}
