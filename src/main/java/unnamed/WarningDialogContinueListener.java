/*
 * Click listener for the continue button of SkipAuthorizationDialog: it logs the positive-tap
 * analytics event, calls onWarningAccepted on the dialog's callback when one is set, then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.core.components.analytics.ContentType;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WarningDialogContinueListener implements View.OnClickListener {

    public final SkipAuthorizationDialog dialog;

    public WarningDialogContinueListener(SkipAuthorizationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SkipAuthorizationDialog dialog = this.dialog;
        int DEFAULT_FLAG = SkipAuthorizationDialog.DEFAULT_FLAG;
        Objects.requireNonNull(dialog);
        AppComponent component = AppComponentHolder.component;
        // With no app component, the click throws an uninitialized-property exception, and nothing
        // is logged, notified or dismissed.
        if (component != null) {
            component.getComponents().analytics().logEvent(ContentType.TAPPED_POSITIVE_DIALOG_SKIPPING_AUTHORIZATION);
            SkipAuthorizationDialog.Callback callback = dialog.listener;
            if (callback != null) {
                callback.onWarningAccepted();
            }
            // Dismissal comes after the callback, so the callback runs while the dialog is still
            // showing.
            dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("component");
        throw null;
    }
}
