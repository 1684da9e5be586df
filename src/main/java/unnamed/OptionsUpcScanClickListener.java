package unnamed;

import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.view.ProductOptionsEditFragment;

/**
 * The scan button of the options screen's UPC field: once the camera may be used, the barcode
 * scanner opens (UpcScanAction) and its code comes back to the field.
 */
public final class OptionsUpcScanClickListener implements View.OnClickListener {
    public final ProductOptionsEditFragment fragment;

    public OptionsUpcScanClickListener(ProductOptionsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        PermissionRequester permissionRequester = activity instanceof PermissionRequester ? (PermissionRequester) activity : null;
        if (permissionRequester != null) {
            PermissionRequester.requestPermission$default(permissionRequester, "android.permission.CAMERA",
                    fragment.getString(R.string.permission_rationale_scanning_barcode_code), 0, new UpcScanAction(fragment), 4, null);
        }
    }
}
