package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.orders.picking.transitions.search.view.BarcodeScannerOrderPickingFragment;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * The barcode scanner's flash icon (flashImageView): turns the scanner's flash on, or off when it is on.
 * The toolbar's back arrow has its own listener.
 */
public final class ScannerFlashClickListener implements View.OnClickListener {
    public final BarcodeScannerOrderPickingFragment fragment;

    public ScannerFlashClickListener(BarcodeScannerOrderPickingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ZBarScannerView scannerView = fragment.binding.scannerView;
        scannerView.setFlash(!scannerView.getFlash());
    }
}
