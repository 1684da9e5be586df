package unnamed;

import android.view.Window;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implemented by HostActivity: asks for a runtime permission (with a rationale when the user has
 * refused it before: PermissionResultCallback shows PermissionRationaleDialog) and runs the action once the
 * permission is granted; a refusal shows PermissionDeniedSnackbarHandler's snackbar on its window.
 */
public interface PermissionRequester {
    /** The request code used when the caller passes none. */
    int DEFAULT_REQUEST_CODE = 1;

    void requestPermission(String permission, String rationale, int requestCode, Function0<Unit> onGranted);

    Window getWindow();

    String getString(int resId);

    /** Where the rationale dialog is shown. */
    FragmentManager hostFragmentManager();

    default void requestPermission(String permission, String rationale, Function0<Unit> onGranted) {
        requestPermission(permission, rationale, DEFAULT_REQUEST_CODE, onGranted);
    }

    /** Kotlin's default-argument form: bit 4 of mask leaves the request code at its default. */
    static void requestPermission(PermissionRequester requester, String permission, String rationale, int requestCode,
                                  Function0<Unit> onGranted, int mask, Object marker) {
        requester.requestPermission(permission, rationale, (mask & 4) != 0 ? DEFAULT_REQUEST_CODE : requestCode, onGranted);
    }

    static void requestPermission$default(PermissionRequester requester, String permission, String rationale, int requestCode,
                                          Function0<Unit> onGranted, int mask, Object marker) {
        requestPermission(requester, permission, rationale, requestCode, onGranted, mask, marker);
    }
}
