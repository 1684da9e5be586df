package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import me.dm7.barcodescanner.zbar.BarcodeFormat;

/**
 * A code field's scan button on the combination edit screen: opens the barcode scanner with the request code that
 * the screen's onActivityResult reads back into the field (1001 EAN-13, 1002 ISBN, 1003 UPC).
 */
public final class CombinationScanClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int requestCode;

    public CombinationScanClickListener(Fragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View view) {
        BarcodeScannerActivity.companion.start(fragment, BarcodeFormat.ALL_FORMATS, requestCode);
    }
}
