/*
 * Clears the fragment's barcodeHandled flag when run, so the fragment stops treating a barcode as
 * already handled; it throws instead if the captured fragment is null.
 */
package unnamed;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ScanFlagResetter implements Runnable {
    public final BarcodeScannerOrderPickingFragment fragment;

    @Override
    public final void run() {
        BarcodeScannerOrderPickingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        fragment.barcodeHandled = false;
    }

    public ScanFlagResetter(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }
}
