/*
 * Handles toolbar menu clicks for an AddConnectionFragment. A tap on the scan-QR-code item logs
 * TAPPED_SCAN_QR_CODE to analytics. When the fragment's activity is a PermissionRequester, that
 * tap also requests the camera permission with the QR-scanning rationale string and a
 * ScanQrCodePermissionCallback built on the same fragment. Every other item returns false.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class AddConnectionMenuListener implements Toolbar.OnMenuItemClickListener {
    public final AddConnectionFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AddConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled;
        if (item.getItemId() == R.id.action_scan_qr_code) {
            // The app-wide component must be set before this click; while it is still null the
            // call throws instead of skipping the analytics event.
            AppComponent component = AppComponentHolder.appComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("component");
                throw null;
            }
            component.getComponents().getAnalytics().logEvent(ContentType.TAPPED_SCAN_QR_CODE);
            FragmentActivity activity = fragment.getActivity();
            // Only a PermissionRequester host can prompt for the camera permission. Other hosts get no
            // prompt, yet the click still counts as handled.
            PermissionRequester baseActivity = activity instanceof PermissionRequester ? (PermissionRequester) activity : null;
            if (baseActivity != null) {
                // The callback is given the fragment, so whatever it does with the permission
                // result acts on the fragment that showed this menu.
                PermissionRequester.requestPermission$default(baseActivity, "android.permission.CAMERA",
                        fragment.getString(R.string.permission_rationale_scanning_qr_code), 0,
                        new ScanQrCodePermissionCallback(fragment), 4, null);
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    
    public AddConnectionMenuListener(AddConnectionFragment fragment) {
        this.fragment = fragment;
    }
}
