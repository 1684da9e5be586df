/*
 * Holds the scanner screen's views as given: the root layout, the ZBar camera scanner and the
 * toolbar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Views of res/layout/activity_qr_scanner.xml; BarcodeScannerActivity looks them up.
 */
public final class BarcodeScannerBinding {
    public final ConstraintLayout root;
    /**
     * Camera preview that decodes barcodes with ZBar.
     */
    public final ZBarScannerView scannerView;
    public final Toolbar toolbar;

    public BarcodeScannerBinding(ConstraintLayout root, ZBarScannerView scannerView, Toolbar toolbar) {
        this.root = root;
        this.scannerView = scannerView;
        this.toolbar = toolbar;
    }
}
