/*
 * A no-argument Kotlin lambda that opens the barcode scanner activity from the given
 * product-options edit fragment, accepting every barcode format, and returns Unit. Scan results
 * are not handled here.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BarcodeScanLauncher extends Lambda implements Function0
{
    public final ProductOptionsEditFragment fragment;

    /**
     * @param fragment The fragment to use as host.
     */
    public BarcodeScanLauncher(final ProductOptionsEditFragment fragment)
    {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke()
    {
        BarcodeScannerActivity.Companion companion = BarcodeScannerActivity.companion;
        ProductOptionsEditFragment fragment = this.fragment;
        List<BarcodeFormat> formats = BarcodeFormat.ALL_FORMATS;
        // This throws if ALL_FORMATS is null, before the scanner is started.
        Intrinsics.checkNotNullExpressionValue(formats, "ALL_FORMATS");
        companion.start(fragment, formats, 1001);
        return Unit.INSTANCE;
    }
}
