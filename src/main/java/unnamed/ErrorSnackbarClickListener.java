/*
 * Click handler that shows the throwable's localized error message in an error-colored snackbar
 * anchored on the stored view, with a snackbar action built from that same view.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorSnackbarClickListener implements View.OnClickListener {
    public final View view;
    public final Throwable throwable;

    public ErrorSnackbarClickListener(View view, Throwable throwable) {
        this.view = view;
        this.throwable = throwable;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        Throwable throwable = this.throwable;
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(throwable, "$throwable");
        // Disabling the clicked view first keeps further taps from raising more snackbars.
        clickedView.setEnabled(false);
        // localizedErrorMessage gives a string resource id, which is resolved through the stored
        // view's context.
        String string = view.getContext().getString(AppUtils.localizedErrorMessage(throwable));
        Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(localizedErrorMessage(throwable))");
        UiMessages.showSnackbar(view, string, R.attr.colorErrorSnackbar, new SnackbarActionListener(view), 0, 16);
    }
}
