/*
 * Click handler that asks for the camera permission on behalf of a shipment-editing fragment. It
 * goes through the fragment's host, and only when that host can request permissions. The
 * fragment's rationale text explains the barcode scanning, and a CameraPermissionAction bound to
 * the same fragment is passed along as the callback.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;

public final class CameraPermissionClickListener implements View.OnClickListener {

    public final OrderDetailsEditShipmentFragment fragment;

    public CameraPermissionClickListener(OrderDetailsEditShipmentFragment orderDetailsEditShipmentFragment) {

        this.fragment = orderDetailsEditShipmentFragment;
    }

    @Override
    public final void onClick(View view){

        OrderDetailsEditShipmentFragment orderDetailsEditShipmentFragment = this.fragment;

        Object host = orderDetailsEditShipmentFragment.getHost();

        // A host that does not implement PermissionRequester yields null, so the click then does
        // nothing at all.
        PermissionRequester permissionRequester = host instanceof PermissionRequester ? (PermissionRequester) host : null;

        if (permissionRequester != null) {

            CameraPermissionAction cameraPermissionAction = new CameraPermissionAction(orderDetailsEditShipmentFragment);
            String permission = "android.permission.CAMERA";
            String text = orderDetailsEditShipmentFragment.getString(R.string.permission_rationale_scanning_barcode_code);

            int requestCode = 0;

            // Request code 0 is passed together with the callback; the trailing 4 and null are
            // handed on unchanged.
            PermissionRequester.requestPermission(permissionRequester, permission, text, requestCode, cameraPermissionAction, 4, null);

        }
    }
}
