/*
 * Handles a click by asking the host activity for camera permission with a barcode-scanning
 * rationale. Once permission is granted, control passes to a callback bound to the combination
 * edit fragment.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.edit.view.ProductCombinationEditFragment;

public final class CombinationEan13ScanClickListener implements View.OnClickListener {
    public final ProductCombinationEditFragment fragment;

    public CombinationEan13ScanClickListener(ProductCombinationEditFragment productCombinationEditFragment) {
        this.fragment = productCombinationEditFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductCombinationEditFragment productCombinationEditFragment = this.fragment;
        // getActivity returns null when the fragment is not attached. The instanceof test then
        // fails and the click does nothing, which also happens when the activity does not
        // implement PermissionRequester.
        FragmentActivity activity = productCombinationEditFragment.getActivity();
        PermissionRequester permissionRequester = (activity instanceof PermissionRequester) ? (PermissionRequester) activity : null;
        if (permissionRequester != null) {
            // The rationale text comes from the fragment's string resources. CameraGrantedCallback
            // receives the fragment, so the follow-up work runs against the same screen that was
            // clicked.
            PermissionRequester.requestPermission$default(permissionRequester, "android.permission.CAMERA", productCombinationEditFragment.getString(R.string.permission_rationale_scanning_barcode_code), 0, new CameraGrantedCallback(productCombinationEditFragment), 4, null);
        }
    }
}
