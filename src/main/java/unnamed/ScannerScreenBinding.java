/*
 * Holds the views of the barcode scanner screen: the root ConstraintLayout, a RecyclerView, the
 * ZBarScannerView and the Toolbar. Each field is set once in the constructor.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import me.dm7.barcodescanner.zbar.ZBarScannerView;

public final class ScannerScreenBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ZBarScannerView scannerView;
    public final Toolbar toolbar;

    public ScannerScreenBinding(ConstraintLayout constraintLayout, Guideline guideline, RecyclerView recyclerView, ZBarScannerView zBarScannerView, Toolbar toolbar) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.scannerView = zBarScannerView;
        this.toolbar = toolbar;
    }
}
