package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import me.dm7.barcodescanner.zbar.BarcodeFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The combination edit screen's EAN-13 scan once the camera is granted (CombinationEan13ScanClickListener): opens the
 * barcode scanner with the request code the screen reads back into the field (1001).
 */
public final class CameraGrantedCallback extends Lambda implements Function0 {
    public final ProductCombinationEditFragment fragment;

    public CameraGrantedCallback(ProductCombinationEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BarcodeScannerActivity.companion.start(fragment, BarcodeFormat.ALL_FORMATS, 1001);
        return Unit.INSTANCE;
    }
}
