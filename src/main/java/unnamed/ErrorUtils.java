package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * The error helpers under the name the screens call them by: a fatal error (no access or no
 * connection), an error's message resource, the error snackbar and a menu item's error click.
 */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static boolean isFatal(Throwable throwable) {
        return AppUtils.isForbiddenOrNoConnection(throwable);
    }

    public static int localizedErrorMessage(Throwable throwable) {
        return AppUtils.localizedErrorMessage(throwable);
    }

    public static void showErrorSnackbar(View view, Throwable throwable, Snackbar.Callback callback, int duration, int mask) {
        UiMessages.showErrorSnackbar(view, throwable, callback, duration, mask);
    }

    public static void setMenuErrorClickListener(MenuItem menuItem, View view, Throwable throwable) {
        UiMessages.setMenuErrorClickListener(menuItem, view, throwable);
    }
}
