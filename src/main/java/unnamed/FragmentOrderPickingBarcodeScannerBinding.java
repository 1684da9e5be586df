/*
 * Groups the barcode scanning screen's views under one object whose fields never change after
 * construction: a ZBar camera scanner view, an app bar, a flash image, a hint text and a list with
 * its placeholder and progress view. The constructor is the only way in and copies each argument
 * unchecked, so a null passed by the caller surfaces only when that field is first used.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

/**
 * Views of res/layout/fragment_order_picking_barcode_scanner.xml, written by hand from the layout: BarcodeScannerOrderPickingFragment.java builds it
 * (it looks the views up and passes them in the order of this constructor).
 */
public final class FragmentOrderPickingBarcodeScannerBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBarLayout;
    public final ImageView flashImageView;
    public final TextView hintTextView;
    public final Placeholder placeholder;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final ZBarScannerView scannerView;

    /**
     * Every parameter has a different type, so passing the views in the wrong order fails to
     * compile rather than mixing up fields.
     */
    public FragmentOrderPickingBarcodeScannerBinding(ConstraintLayout root, AppBarLayout appBarLayout, ImageView flashImageView, TextView hintTextView, Placeholder placeholder, ProgressView progressView, RecyclerView recyclerView, ZBarScannerView scannerView) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.flashImageView = flashImageView;
        this.hintTextView = hintTextView;
        this.placeholder = placeholder;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.scannerView = scannerView;
    }

    /**
     * Returns the first constructor argument unchanged, which may be null if the caller passed
     * null.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
