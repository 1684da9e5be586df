/*
 * No-argument Kotlin lambda that opens the barcode scanner from the product options fragment,
 * accepting every barcode format, with 1002 as the final argument to start. It returns Unit.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;
import com.melvirix.assistant.ui.qr.BarcodeScannerActivity;

import java.util.List;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanBarcodeAction extends Lambda implements Function0 {
  public final ProductOptionsEditFragment fragment;

  public ScanBarcodeAction(final ProductOptionsEditFragment fragment) {
    // Arity 0, matching Function0.
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    final BarcodeScannerActivity.Companion companion = BarcodeScannerActivity.companion;
    final ProductOptionsEditFragment fragment = this.fragment;
    final List<BarcodeFormat> allFormats = BarcodeFormat.ALL_FORMATS;
    companion.start(fragment, allFormats, 1002);
    return Unit.INSTANCE;
  }
}
