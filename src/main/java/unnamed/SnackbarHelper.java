package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/** The messages of UiMessages under the name the settings and restore password screens call them by. */
public final class SnackbarHelper {
    private SnackbarHelper() {
    }

    public static void showSnackbar(View view, String message, int color, Snackbar.Callback callback, int duration, int mask) {
        UiMessages.showSnackbar(view, message, color, callback, duration, mask);
    }

    public static void showErrorText(String errorText, TextView errorTextView) {
        UiMessages.showErrorText(errorText, errorTextView);
    }
}
