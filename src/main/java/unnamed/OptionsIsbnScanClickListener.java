/*
 * Click handler that asks the hosting activity for camera permission, with a barcode-scanning
 * rationale, and passes a BarcodeScanLauncher for the fragment as the callback.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

public final class OptionsIsbnScanClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public OptionsIsbnScanClickListener(ProductOptionsEditFragment productOptionsEditFragment) {
        this.fragment = productOptionsEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductOptionsEditFragment this_with = this.fragment;
        FragmentActivity activity = this_with.getActivity();
        // When the fragment has no activity, or its activity is not a PermissionRequester, the
        // click does nothing.
        PermissionRequester permissionRequester = activity instanceof PermissionRequester ? (PermissionRequester) activity : null;
        if (permissionRequester != null) {
            // Kotlin default-argument bridge: mask 4 sets bit 2, so the third argument takes its
            // default and the 0 given here is ignored.
            PermissionRequester.requestPermission$default(permissionRequester, "android.permission.CAMERA", this_with.getString(R.string.permission_rationale_scanning_barcode_code), 0, new BarcodeScanLauncher(this_with), 4, null);
        }
    }
}
