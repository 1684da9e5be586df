package unnamed;

import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import me.dm7.barcodescanner.zbar.BarcodeFormat;

/** Opens the barcode scanner for the options screen's UPC field (request 1003, as the screen reads it back). */
public final class UpcScanAction extends Lambda implements Function0 {
    public final ProductOptionsEditFragment fragment;

    public UpcScanAction(ProductOptionsEditFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        List<BarcodeFormat> formats = BarcodeFormat.ALL_FORMATS;
        BarcodeScannerActivity.companion.start(fragment, formats, 1003);
        return Unit.INSTANCE;
    }
}
